package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.IncludedToolbar;
import toolbar.OnToolbarClickListener;

/**
 * Holds the country list screen's views: the included toolbar and the list. The toolbar callback
 * is handed on to the toolbar.
 */
public abstract class CountrySelectedBindingBase extends ViewDataBinding {

    public final RecyclerView countryList;

    public final IncludedToolbar toolbar;

    protected OnToolbarClickListener mToolbarCallback;

    protected CountrySelectedBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView countryList
        , IncludedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryList = countryList;
        this.toolbar = toolbar;
    }

    public abstract void setToolbarCallback(OnToolbarClickListener toolbarCallback);

    public OnToolbarClickListener getToolbarCallback() {
        return mToolbarCallback;
    }
}
