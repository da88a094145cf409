/*
 * Holds the views of a message-selection screen and one bound value, the fragment's ClickHandler.
 * SelectMessageBindingImpl supplies the views and implements setCallback. Clicks on the title view
 * and on the send-message view are routed through that handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment;

public abstract class SelectMessageBinding extends ViewDataBinding {

    public final ImageView bgImg;
    public final LinearLayout bgLayout;
    public final TextView emptyTv;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final TextView sendMessageTv;
    public final TextView titleTextView;
    public final TextView titleTv;
    /**
     * Stays null until setCallback runs. Clicks made before then are ignored by the subclass.
     */
    protected SelectMessageFragment.ClickHandler mCallback;

    /**
     * The parameter order differs from the field order. For example, titleTextView comes third and
     * titleTv comes last, so the arguments must follow the parameters.
     */
    protected SelectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView bgImg, LinearLayout bgLayout, TextView titleTextView,
                                   TextView emptyTv, TextView sendMessageTv, LinearLayout layout,
                                   RecyclerView recyclerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.bgLayout = bgLayout;
        this.titleTextView = titleTextView;
        this.emptyTv = emptyTv;
        this.sendMessageTv = sendMessageTv;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    /**
     * The handler is read at click time, so replacing it takes effect for the next click without
     * any view update.
     */
    public abstract void setCallback(SelectMessageFragment.ClickHandler callback);
}
