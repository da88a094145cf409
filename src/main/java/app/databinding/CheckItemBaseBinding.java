/*
 * Declares the views of a check-item row and the SwitchListener item that subclasses bind through
 * setCheckItem. The constructor only stores the views it is given; CheckItemBinding finds them in
 * the layout and drives the check box, the title tap and the flags from the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import toggle.SwitchListener;

public abstract class CheckItemBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final AppCompatTextView titleTv;
    public final AppCompatTextView hintTv;
    public final ConstraintLayout rootLayout;

    /**
     * Null until setCheckItem runs; the subclass reads it again in every callback.
     */
    protected SwitchListener mCheckItem;

    protected CheckItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkBox, AppCompatTextView titleTv, AppCompatTextView hintTv,
                                   ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleTv = titleTv;
        this.hintTv = hintTv;
        this.rootLayout = rootLayout;
    }

    public abstract void setCheckItem(@Nullable SwitchListener checkItem);
}
