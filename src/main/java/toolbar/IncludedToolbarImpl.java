/*
 * Binds the included title bar: the back button, title and right button are found by id, each
 * button gets one click listener on the first binding pass, and each click goes to whatever
 * toolbar listener is set at that moment. A dirty-bit word guarded by the object's lock records
 * what changed between passes. invalidateAll and setListener set bits and ask for a rebind, and
 * executeBindings takes the bits and clears them.
 */
package toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.heyo.joyme.R;

public class IncludedToolbarImpl extends IncludedToolbar implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, so the
        // public constructor asks for 4 slots.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rightButton, 3);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public IncludedToolbarImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludedToolbarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.toolBarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values that onClick switches on: 1 is the back button
        // and 2 is the right button.
        mCallback2 = new ClickListener(this, 2);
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
        if (2 == variableId) {
            setListener((OnToolbarClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(OnToolbarClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only flag 0x1 is set here, and executeBindings does not act on it. onClick reads
            // mListener at click time, so a new listener takes effect without touching the views.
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
            // The word is copied and cleared under the lock, so a bit set while the views are
            // being bound is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only when flag 0x2 is set, which only invalidateAll does.
            // They are set on the first pass and not again when the listener changes.
            this.backBtn.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The listener is read once into a local, so the null check and the call see the same one.
        // With no listener set a click does nothing, and any other sourceId matches neither case.
        OnToolbarClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        switch (sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickBack();
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onClickAction();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
