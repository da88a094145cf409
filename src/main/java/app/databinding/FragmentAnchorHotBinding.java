/*
 * Declares the binding type for the anchor-hot screen: five public final references, one of them
 * the included no-internet binding, and a fragment variable. AnchorHotBindingImpl supplies the
 * constructor arguments from its mapped array and implements setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.home.fragment.AnchorHotFragment;
import layouts.NoInternetBinding;

/**
 * @see AnchorHotBindingImpl
 */
@SuppressWarnings("all")
public abstract class FragmentAnchorHotBinding extends ViewDataBinding {
    @NonNull
    public final NoInternetBinding noInternetLayout;
    /**
     * Filled from the view with id rvAnchorHot.
     */
    @NonNull
    public final RecyclerView anchorHotList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View skeletonView;
    /**
     * Filled from the view with id srlAnchorHot, which wraps the list.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    protected AnchorHotFragment fragment;
    /**
     * The impl passes the data container as rootLayout, the include as noInternetLayout and the
     * skeleton view as skeletonView. Each is stored as given.
     */
    protected FragmentAnchorHotBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , NoInternetBinding noInternetLayout
        , View skeletonView
        , RecyclerView anchorHotList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noInternetLayout = noInternetLayout;
        this.skeletonView = skeletonView;
        this.anchorHotList = anchorHotList;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The impl stores the fragment, flags it and requests a rebind that passes it to
     * noInternetLayout.
     */
    public abstract void setFragment(@Nullable com.dalvetro.funchat.client.home.fragment.AnchorHotFragment fragment);

}
