/*
 * Binds a send-message layout to the click callback: the constructor takes the 12 views that
 * mapBindings finds and hands them to the base class. It also creates two click stubs, numbered 1
 * and 2. A full invalidation attaches those stubs to tipIcon and countTv on the next
 * executeBindings pass. Each click is routed through onClick to whatever callback is set at that
 * moment. Flags in mDirtyFlags are changed only under the object's lock and are read and cleared
 * once per binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment;
import com.heyo.joyme.R;

/**
 * Binding of fragment_send_message: the send button (countTv, disabled at the daily limit) sends the
 * greeting and the voice icon plays the chosen voice, through the callback.
 */
public class SendMessageFragmentBinding extends SendMessageBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the highest slot is 12 and the array size passed below is 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.avatarImg, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.timeTv, 4);
        sViewsWithIds.put(R.id.listContainer, 5);
        sViewsWithIds.put(R.id.messageList, 6);
        sViewsWithIds.put(R.id.emptyTv, 7);
        sViewsWithIds.put(R.id.inputLayout, 8);
        sViewsWithIds.put(R.id.tipIcon, 9);
        sViewsWithIds.put(R.id.contentTv, 10);
        sViewsWithIds.put(R.id.countTv, 11);
        sViewsWithIds.put(R.id.sendLayout, 12);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set until invalidateAll narrows it; bit 0x1 marks a new callback and
     * bit 0x2 a full invalidation, as the mapping at the end of the class lists.
     */
    private long mDirtyFlags = -1L;

    public SendMessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SendMessageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot given in sViewsWithIds, in the order the base constructor
        // declares its views; for example, avatarImg comes first and sits in slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2, which is the only bit executeBindings tests, so the
            // listeners are attached on the next pass.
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
        // Variable id 2 is the callback; any other id returns false, so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setCallback((SendMessageFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(SendMessageFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // After the flag is set, observers of property 2 are told and a binding pass is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no change is ever reported from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a flag set while the views are being bound
            // starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.tipIcon.setOnClickListener(mCallback1);
            this.countTv.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The local copy makes the null check and the call use the same callback, even if it is
        // replaced in between.
        SendMessageFragment.ClickHandler callback = mCallback;
        boolean callbackJavaLangObjectNull = (callback) != (null);
        switch (sourceId) {
            case 1: {
                if (callbackJavaLangObjectNull) {
                    callback.playVoice();
                }
                break;
            }
            case 2: {
                if (callbackJavaLangObjectNull) {
                    callback.sendGreeting();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
