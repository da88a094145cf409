/*
 * Wires the settings screen to a click-handler object supplied through setListener. Three fixed
 * views send clicks to onClick, which switches on each listener's source id. Three text views
 * share one reused FaceUnityClickHandler that passes the clicked view to onCategoryClick.
 * executeBindings attaches the fixed listeners only on the bit-2 pass from invalidateAll, and
 * refreshes or clears the shared handler whenever bit 1 or bit 2 is set. onClick reads mListener
 * at click time, whereas the shared handler uses the value copied into it on the last bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.heyo.joyme.R;
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity;
import com.dalvetro.uikit.seekbar.DiscreteSeekBar;

/**
 * Binds the face-unity settings layout. Fixed clicks go through onClick by source id, and
 * three text views share one category-click handler.
 */
public class FaceUnitySettingBinding2 extends FaceUnitySettingBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eleven views without binding expressions are found by id into slots 7 to 17; slots 0 to
        // 6 are found through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.videoLayout, 8);
        sViewsWithIds.put(R.id.compareImg, 9);
        sViewsWithIds.put(R.id.ly, 10);
        sViewsWithIds.put(R.id.checkGroup, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.resetLayout, 13);
        sViewsWithIds.put(R.id.resetImg, 14);
        sViewsWithIds.put(R.id.tv_beauty_recover, 15);
        sViewsWithIds.put(R.id.listView, 16);
        sViewsWithIds.put(R.id.bar, 17);
    }

    private final ConstraintLayout rootLayout;
    private final ImageView backgroundImage;
    private final View dividerView;
    private final android.view.View.OnClickListener resetListener;
    private final android.view.View.OnClickListener saveListener;
    private final android.view.View.OnClickListener closeListener;

    @Nullable
    private FaceUnityClickHandler clickHandler;

    private long mDirtyFlags = -1L;

    public FaceUnitySettingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover every view: 0 to 6 found by tag, 7 to 17 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FaceUnitySettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is never an observable to report and onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (DiscreteSeekBar) bindings[17]
                , (LinearLayout) bindings[12]
                , (HorizontalScrollView) bindings[11]
                , (ImageView) bindings[9]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[16]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[8]
        );
        this.titleText.setTag(null);
        // The root, background image and divider are kept as private fields here; the last two get
        // click listeners in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.rightLayout.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.resetListener = new ClickListener(this, 3);
        this.saveListener = new ClickListener(this, 1);
        this.closeListener = new ClickListener(this, 2);
        invalidateAll();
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
            // Variable id 2 is the only one accepted; any other id returns false and changes
            // nothing.
            setListener((com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside both the 3 mask and the 2 mask, so a full invalidate sets the
            // shared text handler and the three fixed listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(
            @Nullable com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler Listener) {
        // Writes mListener, which the base class declares, and marks bit 1; on the next bind that
        // refreshes only the shared text handler.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Listener Stub 点击回调
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads the listener once; a null listener or an unknown source id leaves the click
        // unhandled.
        com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            switch (sourceId)
            {
                case 1: {
                    listener.hidePanel();
                    break;
                }
                case 2: {
                    listener.finishActivity();
                    break;
                }
                case 3: {
                    listener.showResetDialog();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler faceUnityCallback = mListener;
        FaceUnityClickHandler faceUnityTitleClickV = null;

        // Example: setListener(null) sets bit 1, both checks below fail, faceUnityTitleClickV
        // stays null and the three text views lose their click listener. A later non-null listener
        // brings back the same cached handler carrying the new value.
        if ((dirtyFlags & 3) != 0) {
            if(faceUnityCallback != null) {
                // Created on first need and then reused, so the handler object stays the same
                // across binds and only its value changes.
                if (this.clickHandler == null) {
                    this.clickHandler = new FaceUnityClickHandler();
                }
                faceUnityTitleClickV = this.clickHandler;
            }
            if(faceUnityCallback != null) {
                // setValue returns the handler itself here because the value is non-null.
                faceUnityTitleClickV = faceUnityTitleClickV.setValue(faceUnityCallback);
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(faceUnityTitleClickV);
            this.valueText.setOnClickListener(faceUnityTitleClickV);
            this.nameText.setOnClickListener(faceUnityTitleClickV);
        }
        // These listeners never change, so they are set only on a full invalidate: backgroundImage
        // hides the panel, dividerView finishes the screen and rightLayout asks to reset.
        if ((dirtyFlags & 2) != 0) {
            this.backgroundImage.setOnClickListener(saveListener);
            this.dividerView.setOnClickListener(closeListener);
            this.rightLayout.setOnClickListener(resetListener);
        }
    }

    public static class FaceUnityClickHandler implements android.view.View.OnClickListener{
        /**
         * Set on each bind that carries a non-null callback; after a null callback clears the
         * views, it keeps the last value.
         */
        private com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler value;
        public FaceUnityClickHandler setValue(com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null value means the result can be attached directly to a view
            // and so clears that view's listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check: views only receive this handler after setValue was given a non-null
            // value. The clicked view is passed on unchanged.
            this.value.onCategoryClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
