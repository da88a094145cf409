/*
 * Binds the login screen, which embeds an included check-item layout as a nested binding. The
 * login callback is handed to the nested binding and wrapped in two Function0 adapters, one
 * calling onGoogleLoginClick and one calling onLoginClick. ClickGuard installs these adapters as
 * debounced click listeners on three views. Bit 0x1 marks a change reported by the nested binding,
 * 0x2 a new callback and 0x4 a full rebind; invalidation and lifecycle owner are passed through to
 * the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ClickGuard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.heyo.joyme.R;
import com.dalvetro.funchat.client.login.activity.LoginActivity;
import com.dalvetro.uikit.custom.LoopScrollFrameLayout;

public class LoginBinding extends LoginBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven binding slots; the root in slot 0 includes the include_login_common layout, whose
        // binding goes into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0,
                new String[] {"include_login_common"},
                new int[] {4},
                new int[] {R.layout.include_login_common});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bgLayout, 5);
        viewsWithIds.put(R.id.imageViewIcon, 6);
    }

    /**
     * Adapter from the callback to a no-argument function. invoke returns null as its Unit and
     * calls the handler without a null check, so bindHandler hands out the adapter only for a
     * non-null handler.
     */
    public static class LoginActionD implements Function0<Unit> {
        private LoginActivity.AgreementClickHandler handler;

        @Override
        public Unit invoke() {
            handler.onGoogleLoginClick();
            return null;
        }

        public LoginActionD bindHandler(LoginActivity.AgreementClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the caller gets a null action instead of an
            // adapter holding nothing.
            return handler == null ? null : this;
        }
    }

    public static class LoginActionE implements Function0<Unit> {
        private LoginActivity.AgreementClickHandler handler;

        @Override
        public Unit invoke() {
            handler.onLoginClick();
            return null;
        }

        public LoginActionE bindHandler(LoginActivity.AgreementClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
    }

    private final ConstraintLayout mboundView0;

    /**
     * Adapters are created on first use and then reused, re-pointed at the current callback on
     * each rebind that has one.
     */
    private LoginActionD loginCallbackD;

    private LoginActionE loginCallbackE;
    private long dirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LoginBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 1: the nested check-item binding is the one observed field, reported
        // through onFieldChange with local id 0.
        super(bindingComponent, root, 1
                , (CheckItemBaseBinding) bindings[4]
                , (LoopScrollFrameLayout) bindings[5]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[1]
        );
        setContainedBinding(checkItemBinding);
        this.listContainer.setTag(null);
        this.closeImg.setTag(null);
        this.titleTv.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field id 0 means a general change of the nested binding and sets bit 0x1; other field ids
     * are not handled and return false.
     */
    private boolean onCheckItemChanged(CheckItemBaseBinding CheckItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckItemChanged((CheckItemBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so its own observers follow this screen's
        // lifecycle.
        checkItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoginCallback(LoginActivity.AgreementClickHandler loginCallback) {
        this.loginCallback = loginCallback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginActivity.AgreementClickHandler loginCallback = this.loginCallback;
        LoginBinding.LoginActionD googleLoginAction = null;
        LoginActionD loginCallbackD = null;
        LoginBinding.LoginActionE loginCallbackE = null;
        LoginActionE loginCallbackE1 = null;
        // 0x2: callback changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null callback both actions stay null, so the listeners installed below are
            // null as well.
            if (loginCallback != null) {
                // read loginCallback.onGoogleLoginClick
                loginCallbackD = (this.loginCallbackD == null) ? (this.loginCallbackD = new LoginActionD()) : this.loginCallbackD;
                loginCallbackD = loginCallbackD.bindHandler(loginCallback);
                googleLoginAction = loginCallbackD;
                // read loginCallback.onLoginClick
                loginCallbackE = (this.loginCallbackE == null) ? (this.loginCallbackE = new LoginActionE()) : this.loginCallbackE;
                loginCallbackE1 = loginCallbackE.bindHandler(loginCallback);
                loginCallbackE = loginCallbackE1;
            }
        }
        // Same test as above: a new callback (0x2) or a full rebind (0x4) rewires everything,
        // while a nested change alone skips it; for example, flags 0x1 give 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkItemBinding.setCheckItem(loginCallback);
            // The list container and the close image both get the Google login action; only the
            // title text gets the plain login action.
            ClickGuard.setDebouncedClickListener(this.listContainer, googleLoginAction);
            ClickGuard.setDebouncedClickListener(this.closeImg, googleLoginAction);
            ClickGuard.setDebouncedClickListener(this.titleTv, loginCallbackE);
        }
        // Runs the nested binding's pending work on every pass, including passes where none of
        // this binding's own bits matched.
        executeBindingsOn(this.checkItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.checkItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLoginCallback((LoginActivity.AgreementClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the nested binding as well, so both rebind fully on the next pass.
        this.checkItemBinding.invalidateAll();
        requestRebind();
    }
}
