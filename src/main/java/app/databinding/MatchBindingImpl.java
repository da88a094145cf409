/*
 * Binds the matching screen layout, which has no variables and no observed fields. The constructor
 * maps seven slots, passes six id-mapped views to PagTitleBarBinding and keeps the root
 * ConstraintLayout. The binding pass has nothing to apply and only clears mDirtyFlags, so
 * hasPendingBindings becomes false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heyo.joyme.R;

public class MatchBindingImpl extends PagTitleBarBinding  {

    /**
     * The layout has no includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six child views found by id in slots 1 to 6. The root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchBgIv, 1);
        sViewsWithIds.put(R.id.matchTitleBar, 2);
        sViewsWithIds.put(R.id.pag_bg, 3);
        sViewsWithIds.put(R.id.pag_avatar, 4);
        sViewsWithIds.put(R.id.matchingTv, 5);
        sViewsWithIds.put(R.id.matchHintTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the table order: slots 1 (background image), 6 (hint text), 2
        // (title bar), 5 (matching text), 4 (avatar PAG view) and 3 (background PAG view).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dalvetro.uikit.titlebar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (org.libpag.PAGView) bindings[4]
            , (org.libpag.PAGView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, which makes hasPendingBindings true until the next pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
