/*
 * Binds the audio-chat layout and routes its button clicks to a chat action listener. The
 * constructor maps a sixteen-slot view array, clears the binding tags, attaches the toolbar
 * include and builds one listener for each clickable view before invalidating everything.
 * executeBindings hands the callback to the toolbar when flag 0x4 or 0x8 is set, and attaches the
 * listeners only on a full invalidation. onClick reads the current callback at the moment of each
 * click.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heyo.joyme.R;

/**
 * Five clickable views each get their own ClickListener. Each listener is tagged with a source id
 * that onClick switches on.
 */
public class AudioChatBindingImpl extends AudioChatBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: root 0, the tagged clickable views 1 to 5, the toolbar include 6 and the
        // id-mapped views 7 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_chat_toolbar});
        // Views found by id and mapped to slots 7 to 15. Slots 1 to 5 are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_bg, 7);
        sViewsWithIds.put(R.id.bigAvatarImg, 8);
        sViewsWithIds.put(R.id.bigNameTv, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.giftImg, 11);
        sViewsWithIds.put(R.id.countDownLayout, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.progressTv, 14);
        sViewsWithIds.put(R.id.countDownHintTv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public AudioChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the sixteen-entry array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AudioChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the mute button, 2 the switch-camera button, 3 the close area, 4 the hang-up
        // button and 5 an image kept privately as mboundView5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (org.libpag.PAGImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (PayItemBaseBinding) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Each tagged view has its mapping tag cleared once it has been found.
        this.hangUpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.muteButton.setTag(null);
        this.switchCameraButton.setTag(null);
        // Makes the toolbar a child binding, so executeBindingsOn(toolbar) runs its pending work
        // during this pass.
        setContainedBinding(this.toolbar);
        this.closeArea.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickListener(this, 5);
        // Source ids follow the listeners: 5 on mboundView5 opens the gift panel, 3 on the close
        // area hides the countdown, 4 on hang-up, 1 on mute toggles the microphone and 2 on the
        // switch-camera button toggles the speaker.
        mCallback9 = new callback.ClickListener(this, 3);
        mCallback10 = new callback.ClickListener(this, 4);
        mCallback7 = new callback.ClickListener(this, 1);
        mCallback8 = new callback.ClickListener(this, 2);
        // Runs after the listeners exist, because the first pass attaches them under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is left, and it sits inside both masks in executeBindings, so
                // a full rebind resends the callback and reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Variable id 2 is the callback and 12 the presenter. Any other id returns false.
        if (2 == variableId) {
            setCallback((com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener) variable);
        }
        else if (12 == variableId) {
            setPresenter((app.selveren.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener callback) {
        this.callback = callback;
        synchronized(this) {
            // On rebind, 0x4 passes the callback to the toolbar again. The click listeners need no
            // reattaching, since onClick reads this.callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.selveren.CallViewModel presenter) {
        // Stores the value only. It sets no flag and asks for no rebind.
        this.presenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar include, the single observed field declared to the
            // superclass.
            case 0 :
                return onChangeToolbar((PayItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(PayItemBaseBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Sets 0x1, which lies outside both the 0xc and 0x8 masks, so the pass only runs
            // executeBindingsOn(toolbar).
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
        // The toolbar follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags raised during the pass carry over to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener callback = this.callback;
        // 0xc covers a new callback (0x4) or a full invalidation (0x8). After construction the
        // flags are 0x8, so 0x8 & 0xc is nonzero and the toolbar gets the callback even while it
        // is null.
        if ((dirtyFlags & 0xcL) != 0) {

                // The toolbar takes the same chat listener through its setPayItem.
                this.toolbar.setPayItem(callback);
        }
        // Listeners are attached only on full invalidation. They are final and look up the
        // callback at click time, so later setCallback calls need only 0x4.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hangUpButton.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback6);
            this.muteButton.setOnClickListener(mCallback7);
            this.switchCameraButton.setOnClickListener(mCallback8);
            this.closeArea.setOnClickListener(mCallback9);
        }
        // Runs on every pass whatever the flags.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A single read of the field. Each case checks it for null, so a click before setCallback
        // does nothing.
        com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // For example, a tap on closeArea fires the listener built with source 3, which reaches
        // the hideCountDown case below.
        switch(sourceId) {
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.openGiftPanel();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.hideCountDown();
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onHangUpClicked();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.toggleMicrophone();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.toggleSpeaker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
