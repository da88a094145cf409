/*
 * Binds layout_no_internet to an OnClickCallback. mDirtyFlags tracks what must be rebound: bit 0x1
 * when a new fragment is set, bit 0x2 on invalidateAll; executeBindings takes and clears the flags
 * under the lock, then attaches the click listener only while bit 0x2 is set. Clicks read
 * mFragment when they happen, so a later setFragment takes effect without reattaching the
 * listener.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import callback.OnClickCallback;
import com.heyo.joyme.R;

public class NoInternetBindingImpl extends NoInternetBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noInternetView, 1);
    }

    /**
     * One listener for the binding's life, built with this binding as handler and source id 1.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public NoInternetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets bit 0x2 and requests a rebind so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the id setFragment notifies for the fragment; any other id returns false so the
        // caller knows it was not taken.
        if (2 == variableId) {
            setFragment((OnClickCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(OnClickCallback Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here lets hasPendingBindings report false until the next setFragment or
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.noInternetView.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        OnClickCallback fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set a click does nothing; the source id is not checked since only one
        // listener exists.
        if (fragmentJavaLangObjectNull) {
            fragment.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
