/*
 * Declares the thirteen views of a pay-item row and the DragCallbacks object that subclasses call
 * when those views are clicked. Subclasses find the views in the layout, pass them through this
 * constructor and implement setPayItem to record the callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import floatwindow.DragCallbacks;

public abstract class PayItemBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat consumeLayout;
    public final AppCompatTextView consumeTv;
    public final AppCompatImageView ivIcon;
    public final LinearLayoutCompat infoLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView priceTv;
    public final LinearLayoutCompat consumeContainer;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivCoin;
    public final AppCompatTextView smallName;
    public final LinearLayoutCompat timeLayout;
    public final AppCompatTextView timeTv;
    public final AppCompatImageView ivClose;

    /**
     * Null until setPayItem runs; PayItemBinding reads it at click time instead of on bind.
     */
    protected DragCallbacks mPayItem;

    /**
     * Each view is matched by position, so two same-typed views passed in swapped order would
     * compile but bind the wrong views.
     */
    protected PayItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayoutCompat consumeLayout, AppCompatTextView consumeTv, AppCompatImageView ivIcon,
                                 LinearLayoutCompat infoLayout, ConstraintLayout rootLayout, AppCompatTextView priceTv,
                                 LinearLayoutCompat consumeContainer, AppCompatImageView ivArrow, AppCompatImageView ivCoin,
                                 AppCompatTextView smallName, LinearLayoutCompat timeLayout, AppCompatTextView timeTv,
                                 AppCompatImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeLayout = consumeLayout;
        this.consumeTv = consumeTv;
        this.ivIcon = ivIcon;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.priceTv = priceTv;
        this.consumeContainer = consumeContainer;
        this.ivArrow = ivArrow;
        this.ivCoin = ivCoin;
        this.smallName = smallName;
        this.timeLayout = timeLayout;
        this.timeTv = timeTv;
        this.ivClose = ivClose;
    }

    public abstract void setPayItem(@Nullable DragCallbacks payItem);

}
