package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heyo.joyme.R;

/**
 * View binding of title_bar, the bar that TitleBar inflates into itself: the status bar spacer,
 * back icon, title, right text and bottom divider.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final View divider;

  private TitleBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.statusBar = rootView.findViewById(R.id.statusBar);
    this.backIcon = rootView.findViewById(R.id.backIcon);
    this.titleView = rootView.findViewById(R.id.titleView);
    this.rightView = rootView.findViewById(R.id.rightView);
    this.divider = rootView.findViewById(R.id.divider);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** With attachToParent the bar is added to parent, as the last child. */
  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TitleBarBinding((LinearLayout) root);
  }
}
