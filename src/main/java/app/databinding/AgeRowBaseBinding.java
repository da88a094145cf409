/*
 * Abstract binding for an age row. It holds the arrow icon, divider and two text views that a
 * concrete subclass passes in, plus the presenter that the subclass calls when the row is clicked.
 * Setting the presenter is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import toggle.AuditPresenter;

public abstract class AgeRowBaseBinding extends ViewDataBinding {

    public final AppCompatImageView arrowIcon;

    /**
     * Protected so the subclass's click handler can read it; it stays null until setItem is
     * called.
     */
    protected AuditPresenter item;

    public final View divider;

    public final AppCompatTextView ageText;

    public final AppCompatTextView labelText;

    protected AgeRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrowIcon
        , View divider
        , AppCompatTextView ageText
        , AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.divider = divider;
        this.ageText = ageText;
        this.labelText = labelText;
    }

    public abstract void setItem(AuditPresenter item);
}
