/*
 * Connects the video call layout to a VideoChatFragment.ControlListener. At construction it maps
 * the inflated views into a 33-slot array, casts the slots into the VideoChatBinding fields and
 * builds nine click callbacks, each tagged with an id. Its state is a dirty-flag word guarded by
 * synchronized(this). invalidateAll and setListener set bits and request a rebind, and
 * executeBindings later reads and clears them. It installs the click callbacks on a full rebind,
 * and it pushes the listener into both nested bindings whenever the listener or the whole binding
 * changed. Clicks return through onClick, which picks the action by callback id.
 */
package app.databinding;

import android.view.View;

import com.heyo.joyme.R;

public class VideoChatBindingImpl extends VideoChatBinding implements callback.ClickListener.ClickHandler  {

    /**
     * Describes the two layouts included under the root in slot 0. The toolbar lands in slot 10
     * and the video window in slot 11, which the constructor casts to PayItemBaseBinding and
     * VideoWindowBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"include_chat_toolbar", "layout_video_window"}
            , new int[]{10, 11}
            , new int[]{R.layout.include_chat_toolbar, R.layout.layout_video_window});
        // Maps view ids to slots 12 to 32. Slots 0 to 9 are not listed: they are the root and the
        // nine clickable views, which the constructor locates without ids and whose tags it
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.punishTv, 12);
        sViewsWithIds.put(R.id.videoLayout, 13);
        sViewsWithIds.put(R.id.video_view, 14);
        sViewsWithIds.put(R.id.avatarImg, 15);
        sViewsWithIds.put(R.id.maskImg, 16);
        sViewsWithIds.put(R.id.iv_opaqued_big, 17);
        sViewsWithIds.put(R.id.connectingTv, 18);
        sViewsWithIds.put(R.id.giftImg, 19);
        sViewsWithIds.put(R.id.listView, 20);
        sViewsWithIds.put(R.id.iv_show_entrance, 21);
        sViewsWithIds.put(R.id.iv_show_guide, 22);
        sViewsWithIds.put(R.id.countDownLayout, 23);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.progressTv, 25);
        sViewsWithIds.put(R.id.countDownHintTv, 26);
        sViewsWithIds.put(R.id.iv_opaqued, 27);
        sViewsWithIds.put(R.id.inputLayout, 28);
        sViewsWithIds.put(R.id.inputEt, 29);
        sViewsWithIds.put(R.id.cl_punish_tips, 30);
        sViewsWithIds.put(R.id.tv_punish_msg, 31);
        sViewsWithIds.put(R.id.ll_clean_punish, 32);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because only click callbacks use them: slot 7 leads to sendTextMessage and slot
     * 9 to openGiftPanel.
     */
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    // bit 0x1: video window changed, 0x2: toolbar changed, 0x8: listener changed, 0x10: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 33-slot array, and the private
     * constructor then only casts slots. A view moved to another slot must be matched in the
     * tables above and in the casts below.
     */
    public VideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private VideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view each field gets, for example slot 15 becomes avatarImage
        // and slot 4 becomes touchOverlay. The local field count of 2 reserves observation for the
        // two nested bindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (org.libpag.PAGImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (org.libpag.PAGImageView) bindings[21]
            , (org.libpag.PAGImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (PayItemBaseBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (VideoWindowBinding) bindings[11]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of slots 0 to 9, the views that were located without ids. setRootTag
        // then ties the root view to this binding.
        this.backImage.setTag(null);
        this.switchCameraImage.setTag(null);
        this.bottomBar.setTag(null);
        this.microphoneImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.endCallImage.setTag(null);
        this.refreshImage.setTag(null);
        // Links both nested bindings to this one before invalidateAll() resets them as well.
        setContainedBinding(toolbarBinding);
        setContainedBinding(videoWindowBinding);
        this.touchOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new callback.ClickListener(this, 7);
        mCallback5 = new callback.ClickListener(this, 5);
        mCallback3 = new callback.ClickListener(this, 3);
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback9 = new callback.ClickListener(this, 9);
        mCallback8 = new callback.ClickListener(this, 8);
        mCallback6 = new callback.ClickListener(this, 6);
        mCallback4 = new callback.ClickListener(this, 4);
        mCallback2 = new callback.ClickListener(this, 2);
        // Replaces the initial all-bits value with 0x10 and schedules the first executeBindings,
        // which installs all nine click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests 0x10 in both of its
                // branches, so a full rebind covers every other bit.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are reset too. Their pending work runs later through
        // executeBindingsOn inside this binding's executeBindings.
        toolbarBinding.invalidateAll();
        videoWindowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or if either nested
        // binding has any. The lock covers only the own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (videoWindowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the listener: setVariable(2, l) calls setListener(l) and returns true.
        // Any other id returns false and changes nothing. A value of another type under id 2 fails
        // the cast with ClassCastException.
        if (2 == variableId) {
            setListener((com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        videoWindowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the video window binding and 1 is the toolbar, matching the count of 2
        // passed to the superclass. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoWindow((VideoWindowBinding) variable, variableId);
            case 1 :
                return onChangeToolbar((PayItemBaseBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeVideoWindow(VideoWindowBinding VideoWindow, int fieldId) {
        // Only field id 0 sets bit 0x1, and other ids return false. executeBindings tests neither
        // 0x1 nor 0x2, so these bits only keep hasPendingBindings true until the next
        // executeBindings clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(PayItemBaseBinding Toolbar, int fieldId) {
        // Same scheme as onChangeVideoWindow, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next executeBindings() hand the listener to both nested bindings. The views keep their
     * click callbacks, since those read mListener when clicked.
     */
    @Override
    public void setListener(com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of that property see the
        // change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setListener that arrives during this
        // pass sets fresh bits and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mListener once so both nested bindings receive the same value even if setListener
        // runs meanwhile.
        com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener listener = mListener;
        // Bit 0x10 is set only by invalidateAll, so the nine callbacks are attached once per full
        // rebind. For example, endCallImage gets mCallback6, which reaches hangUp.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImage.setOnClickListener(mCallback4);
            this.switchCameraImage.setOnClickListener(mCallback5);
            this.bottomBar.setOnClickListener(mCallback8);
            this.microphoneImage.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback9);
            this.endCallImage.setOnClickListener(mCallback6);
            this.refreshImage.setOnClickListener(mCallback3);
            this.touchOverlay.setOnClickListener(mCallback1);
        }
        // 0x18 matches a listener change (0x8) or a full rebind (0x10). For example, flags 0x8
        // give 0x8 & 0x18 = 0x8, so the listener is pushed down, while 0x8 & 0x10 = 0 leaves the
        // click callbacks as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setPayItem(listener);
            this.videoWindowBinding.setListener(listener);
        }
        // Runs the nested bindings' pending work after they have received the listener, in the
        // same pass as this binding.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(videoWindowBinding);
    }

    // dispatches clicks of the views above by their callback id
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a listener set after the callbacks were installed is still used.
        // With no listener set, every case does nothing.
        com.dalvetro.funchat.client.chat.fragment.VideoChatFragment.ControlListener listener = mListener;
        // Ids match the callback constructors: 1 touchOverlay, 2 microphoneImage, 3 refreshImage,
        // 4 backImage, 5 switchCameraImage, 6 endCallImage, 7 slot 7, 8 bottomBar, 9 slot 9.
        switch (sourceId) {
            case 1:
                if (listener != null) {
                    listener.hideInputPopup();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.toggleMicrophone();
                }
                break;
            case 3:
                if (listener != null) {
                    listener.toggleSpeaker();
                }
                break;
            case 4:
                if (listener != null) {
                    listener.showInputPanel();
                }
                break;
            case 5:
                if (listener != null) {
                    listener.toggleCamera();
                }
                break;
            case 6:
                if (listener != null) {
                    listener.hangUp();
                }
                break;
            case 7:
                if (listener != null) {
                    listener.sendTextMessage();
                }
                break;
            case 8:
                if (listener != null) {
                    listener.hideCountDownLayout();
                }
                break;
            case 9:
                if (listener != null) {
                    listener.openGiftPanel();
                }
                break;
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
