/*
 * Holds the views of a send-message screen: a header with avatar, name and time, a message list
 * with its container and empty text, and input, count, tip and send controls. It also carries one
 * bound value, the fragment's ClickHandler. A subclass supplies every view through the constructor
 * and implements setCallback to store the handler. That subclass can then route clicks from these
 * views to the handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment;

/**
 * The public final fields are assigned once and give callers direct access to each view.
 */
public abstract class SendMessageBinding extends ViewDataBinding {

    public final ImageView avatarImg;
    public final TextView contentTv;
    public final TextView countTv;
    public final TextView emptyTv;
    public final LinearLayout headerLayout;
    public final LinearLayout inputLayout;
    public final LinearLayout listContainer;
    public final RecyclerView messageList;
    public final TextView nameTv;
    public final LinearLayout sendLayout;
    public final TextView timeTv;
    public final ImageView tipIcon;
    /**
     * Stays null until setCallback runs. Any code that forwards clicks must check it before use.
     */
    protected SendMessageFragment.ClickHandler mCallback;

    /**
     * The twelve views follow parameter order, not field order. For example, headerLayout comes
     * second and timeTv comes last. A subclass must keep to this order because each argument is
     * stored unchanged.
     */
    protected SendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView avatarImg, LinearLayout headerLayout, TextView contentTv,
                                 LinearLayout inputLayout, RecyclerView messageList, LinearLayout listContainer,
                                 LinearLayout sendLayout, TextView countTv, TextView emptyTv,
                                 TextView nameTv, ImageView tipIcon, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.headerLayout = headerLayout;
        this.contentTv = contentTv;
        this.inputLayout = inputLayout;
        this.messageList = messageList;
        this.listContainer = listContainer;
        this.sendLayout = sendLayout;
        this.countTv = countTv;
        this.emptyTv = emptyTv;
        this.nameTv = nameTv;
        this.tipIcon = tipIcon;
        this.timeTv = timeTv;
    }

    public abstract void setCallback(SendMessageFragment.ClickHandler callback);
}
