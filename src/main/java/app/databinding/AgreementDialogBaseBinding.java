/*
 * Abstract binding for the agreement dialog layout. It holds the dismiss area, background, agree
 * and disagree buttons, their container and the web view, all supplied by a concrete subclass,
 * plus the dialog object whose handlers that subclass calls on clicks.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.client.login.fragment.AgreementDialog;

public abstract class AgreementDialogBaseBinding extends ViewDataBinding {

    public final FrameLayout dismissLayout;

    public final LinearLayout bgLayout;

    public final AppCompatTextView agreeButton;

    /**
     * Protected so the subclass can read it when a click arrives; it may be null until setDialog
     * is called, and the subclass checks for that before each call.
     */
    protected AgreementDialog dialog;

    public final AppCompatTextView disagreeButton;

    public final LinearLayout agreementBtnLayout;

    public final WebView webView;

    protected AgreementDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout dismissLayout
        , LinearLayout bgLayout
        , AppCompatTextView agreeButton
        , AppCompatTextView disagreeButton
        , LinearLayout agreementBtnLayout
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissLayout = dismissLayout;
        this.bgLayout = bgLayout;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.agreementBtnLayout = agreementBtnLayout;
        this.webView = webView;
    }

    public abstract void setDialog(AgreementDialog dialog);
}
