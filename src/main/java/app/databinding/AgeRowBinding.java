/*
 * Binds the age row layout: it locates the row's views, writes an asterisk-marked age label, and
 * routes a click on the root layout to the bound presenter's onAgeClick. Changes are tracked as
 * bits in dirtyFlags under the binding's own lock. Setters and invalidateAll set bits and schedule
 * a rebind, and executeBindings snapshots and clears the bits before touching views. Only a full
 * rebind (bit 0x2) does view work, so setting a new item never rewrites the views; the item is
 * read fresh at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audit.view.AuditViewBindings;
import callback.ClickListener;
import toggle.AuditPresenter;

import com.heyo.joyme.R;

public class AgeRowBinding extends AgeRowBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root, and slot 1, the age
        // text, are found by binding tag instead. R.id.tv_age lands in slot 2, which the
        // constructor passes as labelText, not ageText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_age, 2);
        viewsWithIds.put(R.id.iv_arrow, 3);
        viewsWithIds.put(R.id.line, 4);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public AgeRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AgeRowBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(AuditPresenter item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests only 0x2, so the rebind
            // that follows this setter finds no view to update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Reads the item once into a local so the null check and the call see the same object even
        // if setItem runs in between.
        final AuditPresenter item1 = item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {




            item1.onAgeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            AuditViewBindings.setAsteriskText(this.ageText,this.ageText.getResources().getString(R.string.age));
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
        if (2 == variableId) {
            setItem((AuditPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
