package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.OnClickCallback;

/**
 * Binding of layout_no_internet, the page shown when loading failed: a click on its text asks the
 * page, through the fragment callback, to load again.
 */
public abstract class NoInternetBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView noInternetView;

    protected OnClickCallback mFragment;

    protected NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView noInternetView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.noInternetView = noInternetView;
    }

    public abstract void setFragment(OnClickCallback fragment);

    public OnClickCallback getFragment() {
        return mFragment;
    }
}
