/*
 * Binds the user list layout, which includes the no-internet layout, and passes the fragment down
 * to that included binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to the child. A change inside the child comes back through onFieldChange as local
 * field 0. executeBindings first hands the fragment to the child when it or a full invalidation is
 * flagged. It then runs the child's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.home.fragment.UserHotFragment;
import com.heyo.joyme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import layouts.NoInternetBinding;

public class UserHotFragmentBinding extends UserHotFragmentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the include at the root puts the no-internet binding in slot 2, and the views
        // with ids take slots 1, 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_internet"},
            new int[] {2},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHotSkeleton, 1);
        sViewsWithIds.put(R.id.userHotData, 3);
        sViewsWithIds.put(R.id.srlUserHot, 4);
        sViewsWithIds.put(R.id.rvUserHot, 5);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public UserHotFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserHotFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be watched as local field 0.
        super(bindingComponent, root, 1
            , (NoInternetBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[1]
        );
        // Registers the child so that its changes reach onFieldChange and so that it is tracked as
        // part of this binding.
        setContainedBinding(this.layoutNoInternet);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it falls inside the 0x6 mask that executeBindings
            // tests, so the fragment is passed on again.
            mDirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included one still has flags
        // set.
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((UserHotFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(UserHotFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it binds follows the same lifecycle.
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutNoInternet((NoInternetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutNoInternet(NoInternetBinding LayoutNoInternet, int fieldId) {
        // A change of field 0 in the child sets bit 0x1 and returns true, so a binding pass is
        // requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHotFragment fragment = mFragment;
        // 0x6 covers the fragment bit 0x2 and the full bit 0x4; for example, after setFragment the
        // flags are 0x2, 0x2 & 0x6 is not 0, and the child receives the fragment.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutNoInternet.setFragment(fragment);
        }
        // The child's pending bindings run in this same pass, so its views see the new fragment at
        // once.
        executeBindingsOn(layoutNoInternet);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoInternet
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
