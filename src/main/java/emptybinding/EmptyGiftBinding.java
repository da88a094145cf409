package emptybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.heyo.joyme.R;

/**
 * View binding of empty_gift, the empty view of a list with nothing in it: a picture and a line of
 * text.
 */
public final class EmptyGiftBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView emptyImage;

    public final TextView emptyText;

    private EmptyGiftBinding(LinearLayout rootView, ImageView emptyImage, TextView emptyText) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyGiftBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.empty_gift, null, false);
        return new EmptyGiftBinding((LinearLayout) root, root.findViewById(R.id.emptyImage), root.findViewById(R.id.emptyText));
    }
}
