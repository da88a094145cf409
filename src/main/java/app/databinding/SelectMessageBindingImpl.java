/*
 * Maps the message-selection layout into SelectMessageBinding's views and wires two clickable
 * texts to the bound ClickHandler. The listeners are attached once during a full refresh. Each
 * holds a source id, and onClick uses that id to pick the handler method. Because the handler is
 * read only at click time, setCallback just records the change and triggers a rebind, without
 * re-attaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heyo.joyme.R;
import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment;

import callback.ClickListener;

public class SelectMessageBindingImpl extends SelectMessageBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
    }

    static {
        // Id-only views take slots 3 to 8. Slots 1 and 2 hold the tagged sendMessageTv and
        // titleTextView, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgImg, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.bgLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyTv, 8);
    }

    /**
     * The root ConstraintLayout is kept privately because the base class exposes no field for it.
     */
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 1 leads to showSendMessage and source id 2 to openChatAssistant, through the
     * switch in onClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public SelectMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SelectMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds titleTextView and slot 1 feeds sendMessageTv. Swapping them would swap
        // which click opens which action.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // The tags on these views only served to find them during mapping, so they are cleared
        // once each view is in its slot.
        this.titleTextView.setTag(null);
        this.sendMessageTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The listeners must exist before invalidateAll, since the first rebind attaches them.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the constant-binding flag, and it is the only bit executeBindings tests.
            mDirtyFlags = 2L;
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
        // Only id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setCallback((SelectMessageFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCallback(SelectMessageFragment.ClickHandler Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x1 marks the handler as changed. executeBindings ignores it because onClick
            // reads mCallback directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only when bit 0x2 is set, which happens after invalidateAll.
        // A rebind caused only by setCallback leaves them untouched.
        if ((dirtyFlags & 2) != 0) {
            this.titleTextView.setOnClickListener(mCallback2);
            this.sendMessageTv.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The source id tells the two listeners apart. An unknown id falls through the switch
        // without doing anything.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelectMessageFragment.ClickHandler callback = mCallback;


                // The handler is copied to a local first, so a concurrent setCallback(null) cannot
                // clear it between the check and the call.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // This path is reached only from sendMessageTv, through the listener with id
                    // 1.
                    callback.showSendMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                SelectMessageFragment.ClickHandler callback = mCallback;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // This path is reached only from titleTextView, through the listener with id
                    // 2.
                    callback.openChatAssistant();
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
