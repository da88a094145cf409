/*
 * Abstract binding for the share dialog, holding the share layout and the Facebook and WhatsApp
 * text views passed in by a concrete subclass. It declares no variables, so callers work with the
 * views directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBaseBinding extends ViewDataBinding {

    public final AppCompatTextView facebookTv;

    public final ConstraintLayout shareLayout;

    public final AppCompatTextView whatsappTv;

    protected ShareDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView facebookTv
        , ConstraintLayout shareLayout
        , AppCompatTextView whatsappTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookTv = facebookTv;
        this.shareLayout = shareLayout;
        this.whatsappTv = whatsappTv;
    }
}
