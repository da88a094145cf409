/*
 * Looks up the views of the first-recharge header once, by id, from the inflated root: the
 * countdown, the price, the gold amount and the check icon. It hands them out as fields. Nothing
 * here sets their content.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.heyo.joyme.R;

/**
 * View binding of layout_first_recharge_header: the first-recharge offer that the recharge page and
 * the quick recharge popup put above their coin packages.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView goldNumText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  /**
   * The constructor is private, so instances come only from inflate, which supplies a root of the
   * header layout.
   */
  private HeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.discountText = rootView.findViewById(R.id.discountText);
    this.goldNumText = rootView.findViewById(R.id.goldNumText);
    this.priceText = rootView.findViewById(R.id.priceText);
    this.originalPriceText = rootView.findViewById(R.id.originalPriceText);
    this.checkedIcon = rootView.findViewById(R.id.checkedIcon);
    this.hourText = rootView.findViewById(R.id.hourText);
    this.minuteText = rootView.findViewById(R.id.minuteText);
    this.secondText = rootView.findViewById(R.id.secondText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller decides where the
    // header goes. No parent's layout params are applied at inflation.
    return new HeaderBinding((LinearLayout) inflater.inflate(R.layout.layout_first_recharge_header, null, false));
  }
}
