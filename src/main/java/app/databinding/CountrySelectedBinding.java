/*
 * Binds the country list screen: the root layout, the list and an included toolbar whose own
 * binding is nested in this one. The toolbar callback variable is handed to the toolbar binding's
 * listener on rebind, and invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.heyo.joyme.R;
import toolbar.IncludedToolbar;
import toolbar.OnToolbarClickListener;

public class CountrySelectedBinding extends CountrySelectedBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root (0) includes include_toolbar into slot 1, and the list takes slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryList, 2);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CountrySelectedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountrySelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (IncludedToolbar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one; executeBindings runs it through
        // executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind; 0x4 & 0x6 is nonzero, so the next pass sets the
            // toolbar listener even if no callback was set.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the toolbar callback; any other id returns false.
        if (2 == variableId) {
            setToolbarCallback((OnToolbarClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarCallback(OnToolbarClickListener ToolbarCallback) {
        this.mToolbarCallback = ToolbarCallback;
        synchronized (this) {
            // 0x2 marks the callback changed before observers of id 2 are told and a rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((IncludedToolbar) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludedToolbar Toolbar, int fieldId) {
        // Only field id 0 sets 0x1, which executeBindings does not test, so it just makes a rebind
        // pending.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under one lock, so a flag set during this pass waits for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnToolbarClickListener toolbarCallback = mToolbarCallback;
        // 0x6 matches a new callback (0x2) or a full rebind (0x4); flags of 0x1 alone skip
        // setListener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setListener(toolbarCallback);
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
