/*
 * Binds a RecheckData item and a ButtonListener to the banner views. Each setter ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and does only the work they select: the click listeners after invalidateAll, and the eight
 * BindingAdapters calls when the item changed or a full invalidate is pending. Clicks come back
 * through ClickListener callbacks, and onClick routes them by callback id to the current handler.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;
import callback.ClickListener;
import recheck.RecheckData;
import res.BR;
import ui.dialog.ConfirmDialog.ButtonListener;

public class BannerBindingImpl extends BannerBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 9 views, and the private constructor relies on that exact
        // size, casting indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (org.libpag.PAGView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The constructor clears the tag of every mapped view, covering all nine slots, including
        // the four kept only in private fields.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pagView.setTag(null);
        this.actionRow.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 2);
        // onClick switches on these ids: mCallback3 (id 2, on mboundView8) leads to onConfirm, and
        // mCallback2 (id 1, on titleText) leads to onCancel.
        mCallback2 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, which lies inside mask 5, so the first
        // pass both wires the listeners and runs the adapters.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long instance;
        RecheckData recheckData;
        // Reading and clearing the flags in one locked block means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            instance = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        recheckData = this.item;
        // variable value reads
        int dataMissingAccessFlag = 5;
        // Mask 5 is 0x1 (item) plus 0x4 (invalidateAll); the handler bit 0x2 is left out because
        // the handler is read only at click time. Example: setItem alone leaves 0x1, so 0x1 & 0x4
        // is 0 and the listeners are skipped, while 0x1 & 5 is 1 and the adapters run.
        if ((instance & 0x4) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dataMissingAccessFlag & instance) != 0) {
            // Every adapter receives the same item, which is null if setItem has not been called.
            BindingAdapters.bindName(this.titleText, recheckData);
            BindingAdapters.bindAvatar(this.coverImage, recheckData);
            BindingAdapters.bindHint(this.mboundView2, recheckData);
            BindingAdapters.bindAvatarLayout(this.mboundView3, recheckData);
            BindingAdapters.bindImage(this.mboundView6, recheckData);
            BindingAdapters.bindTxtColor(this.mboundView8, recheckData);
            BindingAdapters.bindPagView(this.pagView, recheckData);
            BindingAdapters.bindSubtitle(this.descriptionText, recheckData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.handler or BR.item.
        if (BR.handler == variableId) {
            setHandler((ButtonListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((RecheckData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, so a pending item or handler bit is
                // dropped; the 0x4 pass reruns the adapters anyway.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setHandler(ButtonListener Handler) {
        // The handler bit 0x2 only makes hasPendingBindings true and schedules a pass;
        // executeBindings does no view work for it.
        this.handler = Handler;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(RecheckData Item) {
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // The handler field is read when the click happens, so a handler set after binding takes
        // effect without a rebind.
        ButtonListener handler;
        switch(callbackId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancel();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull_1 = false;
                // handler
                handler = this.handler;

                handlerJavaLangObjectNull_1 = (handler) != (null);
                if (handlerJavaLangObjectNull_1) {
                    handler.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
