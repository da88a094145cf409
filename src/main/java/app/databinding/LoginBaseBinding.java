/*
 * Declares the views of the login layout, including a nested check-item binding, and holds the
 * agreement click handler that subclasses bind through setLoginCallback. The base only stores the
 * handler and exposes it through getLoginCallback; how setting it triggers a rebind is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.client.login.activity.LoginActivity;
import com.dalvetro.uikit.custom.LoopScrollFrameLayout;

public abstract class LoginBaseBinding extends ViewDataBinding {

    /**
     * Binding for an included check-item row; that row's own views and SwitchListener are reached
     * through this field.
     */
    public final CheckItemBaseBinding checkItemBinding;
    public final LoopScrollFrameLayout loopScrollLayout;
    public final LinearLayoutCompat listContainer;
    public final AppCompatImageView closeImg;
    public final AppCompatImageView helpImg;
    public final AppCompatTextView titleTv;

    protected LoginActivity.AgreementClickHandler loginCallback;

    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckItemBaseBinding checkItemBinding, LoopScrollFrameLayout loopScrollLayout,
                               LinearLayoutCompat listContainer, AppCompatImageView closeImg,
                               AppCompatImageView helpImg, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkItemBinding = checkItemBinding;
        this.loopScrollLayout = loopScrollLayout;
        this.listContainer = listContainer;
        this.closeImg = closeImg;
        this.helpImg = helpImg;
        this.titleTv = titleTv;
    }

    public abstract void setLoginCallback(@Nullable LoginActivity.AgreementClickHandler loginCallback);

    @Nullable
    public LoginActivity.AgreementClickHandler getLoginCallback() {
        // Returns whatever the subclass last stored, or null before any call.
        return loginCallback;
    }
}
