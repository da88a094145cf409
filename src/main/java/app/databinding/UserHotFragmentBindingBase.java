/*
 * Base for the user list binding: it exposes the layout's views as final fields, each set once in
 * the constructor. It also keeps the fragment variable, which the subclass's setFragment writes
 * and getFragment reads.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.home.fragment.UserHotFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import layouts.NoInternetBinding;

/**
 * Holds the user list page's views: the skeleton, the included no-internet page and the
 * refreshable list. The fragment is handed on to the no-internet page for its retry click.
 */
public abstract class UserHotFragmentBindingBase extends ViewDataBinding {

    public final NoInternetBinding layoutNoInternet;

    public final RecyclerView rvUserHot;

    public final SmartRefreshLayout srlUserHot;

    public final ConstraintLayout userHotData;

    public final View userHotSkeleton;

    /**
     * Null until setFragment is called.
     */
    protected UserHotFragment mFragment;

    protected UserHotFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , NoInternetBinding layoutNoInternet
        , RecyclerView rvUserHot
        , SmartRefreshLayout srlUserHot
        , ConstraintLayout userHotData
        , View userHotSkeleton
    ) {
        // The local field count is the number of observed children; the subclass passes 1 for the
        // included no-internet layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoInternet = layoutNoInternet;
        this.rvUserHot = rvUserHot;
        this.srlUserHot = srlUserHot;
        this.userHotData = userHotData;
        this.userHotSkeleton = userHotSkeleton;
    }

    public abstract void setFragment(UserHotFragment fragment);

    public UserHotFragment getFragment() {
        return mFragment;
    }
}
