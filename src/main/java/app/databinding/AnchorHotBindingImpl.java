/*
 * Binds the anchor-hot screen layout, a FrameLayout root holding a skeleton view, a
 * ConstraintLayout with a SmartRefreshLayout and RecyclerView, and an included no-internet layout.
 * The constructor maps the inflated tree into a six-slot array, hands the slots to
 * FragmentAnchorHotBinding in its parameter order, attaches the included binding and invalidates
 * everything. setFragment marks a flag and requests a rebind, and executeBindings then passes the
 * fragment down to the no-internet binding and runs that binding's own pending work. mDirtyFlags
 * is the state shared by these methods and is read and written under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heyo.joyme.R;

public class AnchorHotBindingImpl extends FragmentAnchorHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, skeleton 1, the included layout 2, data container 3, refresh layout 4
        // and list 5. The include is declared inside slot 0 and fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {R.layout.layout_no_internet});
        // Views reached by id rather than by a binding tag, each mapped to its slot in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchorHotSkeleton, 1);
        sViewsWithIds.put(R.id.anchorHotData, 3);
        sViewsWithIds.put(R.id.srlAnchorHot, 4);
        sViewsWithIds.put(R.id.rvAnchorHot, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    public AnchorHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view with both tables and returns the six-entry array that
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnchorHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the included no-internet binding,
        // which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (layouts.NoInternetBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Makes the included binding a child of this one, so its pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.noInternetLayout);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapping, and setRootTag then stores this binding
        // on the root view.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only flag 2 (0x4), the full-invalidation bit, and wipes
                // the rest. That bit lies inside the 0x6 mask in executeBindings, so a full rebind
                // still resends the fragment.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a single requestRebind refreshes both bindings.
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because it runs during this
        // binding's pass.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the fields
        // untouched.
        if (2 == variableId) {
            setFragment((com.dalvetro.funchat.client.home.fragment.AnchorHotFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalvetro.funchat.client.home.fragment.AnchorHotFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Flag 1 (0x2) marks a new fragment, which executeBindings passes to the include on
            // its next run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the no-internet include, registered through the count of 1 passed
            // to the superclass.
            case 0 :
                return onChangeLayoutNoInternet((layouts.NoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(layouts.NoInternetBinding LayoutNoInternet, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true to ask for a rebind. 0x1 lies outside the
            // 0x6 mask, so this pass only runs executeBindingsOn and does not resend the fragment.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include follows the same lifecycle.
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set while binding runs are kept for the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.home.fragment.AnchorHotFragment fragment = this.fragment;
        // 0x6 covers a new fragment (0x2) or a full invalidation (0x4). Right after construction
        // the flags are 0x4, so 0x4 & 0x6 is nonzero and the fragment, possibly still null, is
        // passed to the include.
        if ((dirtyFlags & 0x6L) != 0) {

                this.noInternetLayout.setFragment(fragment);
        }
        // Runs on every pass whatever the flags, so the include's own pending changes are applied.
        executeBindingsOn(noInternetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
