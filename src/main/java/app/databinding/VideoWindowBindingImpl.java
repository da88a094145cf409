/*
 * Binds the video window layout. mapBindings fills a three-slot array, slot 1 becomes cameraFrame
 * and slot 2 becomes closeCameraText, and a full rebind attaches one click callback to
 * cameraFrame. The ControlListener arrives through setListener, for instance from
 * VideoChatBindingImpl's executeBindings. A tap on the frame calls switchVideoWindows on whatever
 * listener is set at that moment.
 */
package app.databinding;

import android.view.View;

import com.heyo.joyme.R;

public class VideoWindowBindingImpl extends VideoWindowBinding implements callback.ClickListener.ClickHandler  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only closeCameraTv is found by id. cameraFrame in slot 1 is located without one, and its
        // tag is cleared in the constructor.
        sViewsWithIds.put(R.id.closeCameraTv, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    // bit 0x1: listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public VideoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cameraFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * A full rebind is bit 0x2; the next executeBindings() installs the click callback on cameraFrame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is the listener, the same id VideoChatBindingImpl uses. Other ids return false.
        if (2 == variableId) {
            setListener((com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields (local field count 0), so nothing here can mark the binding dirty.
        return false;
    }

    /**
     * Bit 0x1 is not tested in executeBindings(). The new listener takes effect because clicks read mListener
     * when they fire.
     */
    @Override
    public void setListener(com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) attaches the callback. For example, flags 0x1 after setListener
        // leave cameraFrame untouched, and the bits are simply cleared.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cameraFrame.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // A tap with no listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.switchVideoWindows();
        }
    }
}
