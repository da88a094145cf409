/*
 * Declares the views of the language dialog and the dialog model that subclasses bind through
 * setDialogModel. The base stores the views exactly as passed; DialogLanguageBinding finds them in
 * the layout and sends the cancel and subtitle clicks to the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final ConstraintLayout dialogBg;
    public final View horizontalLine;
    public final RecyclerView rvLanguages;
    public final TextView tvCancel;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final View verticalLine;

    /**
     * Read at click time by DialogLanguageBinding; null until setDialogModel is called.
     */
    protected com.dalvetro.funchat.dialog.LanguageDialog dialogModel;

    /**
     * Views are matched by position, so two same-typed views passed in swapped order would compile
     * but bind the wrong views.
     */
    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout dialogBg, View horizontalLine, RecyclerView rvLanguages,
                                TextView tvCancel, TextView tvSubtitle, TextView tvTitle, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBg = dialogBg;
        this.horizontalLine = horizontalLine;
        this.rvLanguages = rvLanguages;
        this.tvCancel = tvCancel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.verticalLine = verticalLine;
    }

    public abstract void setDialogModel(@Nullable com.dalvetro.funchat.dialog.LanguageDialog dialogModel);
}
