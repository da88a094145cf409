/*
 * Exposes the views of a calling screen to data binding: avatar, icon and close images, title,
 * subtitle, name and timer text, a PAG animation view, a bottom layout and an action button. Two
 * bound variables, a fragment's call-actions handler and a call-switch store, are filled through
 * abstract setters that a subclass implements. The view fields are final and fixed at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selveren.CallSwitchStore;
import com.dalvetro.funchat.client.chat.fragment.CallingFragment;

import org.libpag.PAGView;

public abstract class CallingBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;
    public final TextView titleView;
    public final AppCompatImageView closeView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final PAGView effectView;
    public final TextView nameView;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView actionButton;
    public final TextView timerView;
    /**
     * Both bound variables start null and are filled only through setHandler and setViewModel.
     */
    protected CallingFragment.CallActions mHandler;
    protected CallSwitchStore mCallingViewModel;

    /**
     * Each view argument is stored as-is in its matching final field after the base constructor
     * has received the root and the local field count.
     */
    protected CallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView avatarView,
            TextView titleView,
            AppCompatImageView closeView,
            AppCompatImageView iconView,
            TextView subtitleView,
            PAGView effectView,
            TextView nameView,
            ConstraintLayout bottomLayout,
            AppCompatTextView actionButton,
            TextView timerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.closeView = closeView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.effectView = effectView;
        this.nameView = nameView;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        this.timerView = timerView;
    }

    public abstract void setHandler(CallingFragment.CallActions Handler);

    public abstract void setViewModel(CallSwitchStore ViewModel);
}
