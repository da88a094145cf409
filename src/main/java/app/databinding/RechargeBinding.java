/*
 * Declares the binding type for the recharge screen: eight public final views and a nullable
 * RechargeActivity variable. RechargeBindingImpl fills the views from its mapped array and
 * implements setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.recharge.RechargeActivity;
import com.dalvetro.uikit.titlebar.TitleBar;
import com.xj.marqueeview.MarqueeView;

/**
 * @see RechargeBindingImpl
 */
@SuppressWarnings("all")
public abstract class RechargeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * Filled from the view with id rechargeTv.
     */
    @NonNull
    public final TextView rechargeText;
    /**
     * Filled from the view with id rvRecommendPayType.
     */
    @NonNull
    public final RecyclerView payTypeList;
    /**
     * Filled from the view with id rvRecommendPrice.
     */
    @NonNull
    public final RecyclerView priceList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView goldsText;
    /**
     * Filled from the view with id tvRechargeRecord. MarqueeView comes from an external marquee
     * library.
     */
    @NonNull
    public final MarqueeView marqueeRecord;
    // variables
    @Nullable
    protected RechargeActivity activity;
    /**
     * Each value is stored as given, in parameter order.
     */
    protected RechargeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView rechargeText
        , androidx.recyclerview.widget.RecyclerView payTypeList
        , androidx.recyclerview.widget.RecyclerView priceList
        , com.dalvetro.uikit.titlebar.TitleBar titleBar
        , android.widget.TextView balanceText
        , android.widget.TextView goldsText
        , com.xj.marqueeview.MarqueeView marqueeRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.rechargeText = rechargeText;
        this.payTypeList = payTypeList;
        this.priceList = priceList;
        this.titleBar = titleBar;
        this.balanceText = balanceText;
        this.goldsText = goldsText;
        this.marqueeRecord = marqueeRecord;
    }
    /**
     * The impl only stores the activity.
     */
    public abstract void setActivity(@Nullable com.dalvetro.funchat.client.recharge.RechargeActivity activity);

}
