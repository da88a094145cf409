package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.heyo.joyme.R;

/**
 * View binding of empty_follow, the empty view of a follow or fans list: a line of text and a
 * button that goes to the chats.
 */
public final class EmptyFollowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyText;

    public final Button emptyButton;

    private EmptyFollowBinding(LinearLayout rootView, TextView emptyText, Button emptyButton) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyButton = emptyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyFollowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.empty_follow, null, false);
        return new EmptyFollowBinding((LinearLayout) root, root.findViewById(R.id.emptyText), root.findViewById(R.id.emptyButton));
    }
}
