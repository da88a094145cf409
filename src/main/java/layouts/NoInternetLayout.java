package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_home_skeleton, the placeholder shown while the home page loads.
 */
public abstract class NoInternetLayout extends ViewDataBinding {

    public final FrameLayout container;

    protected NoInternetLayout(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
