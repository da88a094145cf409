package toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_toolbar, the title bar that several screens include: back button, title and
 * an action button on the right, whose clicks go to the listener.
 */
public abstract class IncludedToolbar extends ViewDataBinding {

    public final ImageView backBtn;

    public final TextView rightButton;

    public final ConstraintLayout toolBarLayout;

    public final TextView tvTitle;

    protected OnToolbarClickListener mListener;

    protected IncludedToolbar(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , TextView rightButton
        , ConstraintLayout toolBarLayout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.rightButton = rightButton;
        this.toolBarLayout = toolBarLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(OnToolbarClickListener listener);

    public OnToolbarClickListener getListener() {
        return mListener;
    }
}
