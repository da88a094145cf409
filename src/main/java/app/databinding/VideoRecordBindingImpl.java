/*
 * Maps the video recording layout into VideoRecordBinding's views, including a nested toolbar
 * binding inflated from an included layout. During a full refresh it attaches four listeners; each
 * carries a source id that onClick maps to one activity method. The toolbar is treated as an
 * observed local field. Invalidation, pending-binding checks, lifecycle owner and rebinding are
 * all forwarded to it, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heyo.joyme.R;
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity;

import toolbar.IncludedToolbar;
import callback.ClickListener;

public class VideoRecordBindingImpl extends VideoRecordBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the same seventeen slots that mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar layout is included inside the view in slot 0, and its binding is placed in
        // slot 5. That slot is the one the constructor casts to IncludedToolbar.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{R.layout.include_toolbar});
    }

    static {
        // Id-only views take slots 6 to 16. Slots 1 to 4 are the tagged thumbnail and buttons, and
        // slot 5 is the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVideoRecordHint, 6);
        sViewsWithIds.put(R.id.flVideoRecordBg, 7);
        sViewsWithIds.put(R.id.flVideoRecord, 8);
        sViewsWithIds.put(R.id.videoRecordLayout, 9);
        sViewsWithIds.put(R.id.flVideoThumbnail, 10);
        sViewsWithIds.put(R.id.tv_reject, 11);
        sViewsWithIds.put(R.id.hintTv, 12);
        sViewsWithIds.put(R.id.videoRecordProgress, 13);
        sViewsWithIds.put(R.id.tvRecordStatus, 14);
        sViewsWithIds.put(R.id.tvVideoRecordRestart, 15);
        sViewsWithIds.put(R.id.tvVideoRecordUpload, 16);
    }

    /**
     * The root ConstraintLayout is kept privately because the base class exposes no field for it.
     */
    private final ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener ids map as follows: 1 to openPreview, 2 to onRecordButtonClick, 3 to returnResult
     * and 4 to resetRecordingUi.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 the activity and 0x4 the constant bindings.
     */
    private long mDirtyFlags = -1L;

    public VideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding, which is then
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (FrameLayout) bindings[8]
                , (CardView) bindings[7]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[12]
                , (ImageView) bindings[1]
                , (IncludedToolbar) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[9]
                , (ProgressBar) bindings[13]
        );
        // The tags on these views only served to find them during mapping, so they are cleared
        // once each view is in its slot.
        this.VideoRecordRecord.setTag(null);
        this.VideoRecordUpload.setTag(null);
        this.btnReject.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers the toolbar as a child binding, so that its changes and pending work are
        // tied to this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // All four listeners must exist before this call, since the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the constant bit is set here. The toolbar is invalidated separately on the next
            // line, because its own flags are not covered by this field.
            mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so that an outer rebind also
        // flushes the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, and it matches the property id that setActivity notifies.
        if (6 == variableId) {
            setActivity((VideoRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one registered, so every other id returns false.
                return onChangeToolbar((IncludedToolbar) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(IncludedToolbar Toolbar, int fieldId) {
        // Only fieldId 0 is treated as a change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActivity(VideoRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings, because the click handlers read mActivity
            // directly.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four listeners are attached only during a full refresh (bit 0x4). Later rebinds
        // leave them in place.
        if ((dirtyFlags & 4) != 0) {
            this.VideoRecordRecord.setOnClickListener(mCallback2);
            this.VideoRecordUpload.setOnClickListener(mCallback3);
            this.btnReject.setOnClickListener(mCallback4);
            this.ivThumbnail.setOnClickListener(mCallback1);
        }
        // The toolbar is rebound on every pass, whatever bits are set, so its own pending changes
        // are applied along with this binding.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // An unknown source id matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                VideoRecordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from ivThumbnail through the listener with id 1. The local copy
                    // keeps the null check and the call on the same object.
                    activity.openPreview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                VideoRecordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from the VideoRecordRecord button through the listener with id 2.
                    activity.onRecordButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                VideoRecordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from the VideoRecordUpload button through the listener with id 3.
                    activity.returnResult();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                VideoRecordActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from btnReject through the listener with id 4.
                    activity.resetRecordingUi();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
