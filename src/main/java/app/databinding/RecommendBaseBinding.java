/*
 * Declares the close icon, payment-type list and title of the recommend layout; with no variables,
 * subclasses only find these three views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecommendBaseBinding extends ViewDataBinding {

    public final ImageView ivClose;
    public final RecyclerView rvRecommendPayType;
    public final TextView tvTitle;

    protected RecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivClose, RecyclerView rvRecommendPayType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvRecommendPayType = rvRecommendPayType;
        this.tvTitle = tvTitle;
    }
}
