/*
 * Binds the home fragment layout, which hosts two included bindings, and hands the HomeListener to
 * one of them. setHomeListener() marks 0x4 and requests a rebind; executeBindings() then passes
 * the listener to skeletonLayout before running the pending bindings of both includes, so the
 * include sees the new listener in the same pass. invalidateAll(), setLifecycleOwner() and
 * hasPendingBindings() each reach into both includes, so the tree behaves as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.heyo.joyme.R;
import com.dalvetro.funchat.client.home.fragment.HomeFragment;

import layouts.NoInternetBinding;
import layouts.NoInternetLayout;

import org.libpag.PAGImageView;

public class HomeFragmentBinding extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots in all; index 0 is the root, whose includes take slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Per this table slot 1 holds layout_home_skeleton and slot 2 layout_no_internet; the
        // constructor puts slot 2 into skeletonLayout and slot 1 into noInternetLayout.
        sIncludes.setIncludes( 0, new String[] {"layout_home_skeleton", "layout_no_internet"}, new int[] {1, 2}, new int[] {R.layout.layout_home_skeleton, R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeData, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.homeTabLayout, 5);
        sViewsWithIds.put(R.id.ll_home_btn, 6);
        sViewsWithIds.put(R.id.pag_home, 7);
        sViewsWithIds.put(R.id.tv_wallet, 8);
        sViewsWithIds.put(R.id.homeViewPage, 9);
        sViewsWithIds.put(R.id.homeNetworkIv, 10);
        sViewsWithIds.put(R.id.homeDndModeIv, 11);
    }

    private final FrameLayout mRootLayout;
    /**
     * Bits: 0x1 and 0x2 for the two include fields, 0x4 the listener, 0x8 full rebind. All bits
     * start set until invalidateAll() replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field ids, one for each included binding, matching cases 0
        // and 1 in onFieldChange().
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (NoInternetBinding) bindings[2], (NoInternetLayout) bindings[1], (TabLayout) bindings[5], (ViewPager2) bindings[9], (LinearLayout) bindings[6], (PAGImageView) bindings[7], (AppCompatTextView) bindings[8]);
        // Makes this binding the container of each include, so an include's rebind request is
        // routed through this binding.
        setContainedBinding(skeletonLayout);
        setContainedBinding(noInternetLayout);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The includes get a full rebind too, so one invalidateAll() call refreshes the whole tree.
        noInternetLayout.invalidateAll();
        skeletonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so any lifecycle-aware data they observe follows that
        // owner as well.
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
        skeletonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked under the lock, then each include is asked in turn, so one pending
        // include keeps the whole tree pending.
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (skeletonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 belongs to this layout; other ids return false.
        if (7 == variableId) {
            setHomeListener((HomeFragment.HomeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onChangeSkeleton((NoInternetBinding) object, fieldId);
            }
            case 1: {
                return onChangeNoInternet((NoInternetLayout) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSkeleton(NoInternetBinding Skeleton, int fieldId) {
        // fieldId 0 is the whole-object change id; other ids return false. onChangeNoInternet
        // below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoInternet(NoInternetLayout NoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHomeListener(HomeFragment.HomeListener HomeListener) {
        this.mHomeListener = HomeListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment.HomeListener homeListener = mHomeListener;

        // 0xc is the listener bit or a full rebind.
        if (((dirtyFlags & 0xc) != 0)) {

            this.skeletonLayout.setFragment(homeListener);
        }
        // These run on every pass whatever the bits, and after setFragment() above, so the include
        // binds with the listener set in this same pass.
        ViewDataBinding.executeBindingsOn(this.noInternetLayout);
        ViewDataBinding.executeBindingsOn(this.skeletonLayout);
    }
}
