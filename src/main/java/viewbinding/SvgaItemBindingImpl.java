/*
 * Wires a tap on iconImage to the CloseListener held in item. invalidateAll sets bit 0x2 and
 * setItem sets bit 0x1. executeBindings takes and clears the bits and attaches the click listener
 * only when 0x2 was pending, while the listener itself reads item on each tap.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import res.BR;
import res.IdRes;
import ui.dialog.LevelUpDialog.CloseListener;

public class SvgaItemBindingImpl extends SvgaItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by id, at slot 2. Slot 0 is the root and slot 1 is the
        // icon, and the constructor clears the tags of those two.
        sViewsWithIds.put(IdRes.svga_animation, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SvgaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SvgaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches the icon
        // listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long instance;
        synchronized(this) {
            instance = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // An item change (0x1) does no view work here, because onClick picks up the current item
        // when tapped; only a full invalidate attaches the listener.
        if ((instance & 0x2) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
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
        // The item is matched by BR.model rather than an item id, and setItem also notifies
        // BR.model, so callers must use BR.model to set it.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItem((CloseListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setItem(CloseListener Item) {
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Calls onClose on the current item, and ignores the tap if no item is set. The single
     * callback id is not checked.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CloseListener model = this.item;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClose();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
