/*
 * Binds the video preview layout, whose root nests an included toolbar binding.
 * setPreviewPresenter marks bit 0x2 and requests a rebind; executeBindings then passes the
 * listener to the toolbar and always runs the toolbar's own pending bindings. Lifecycle owner,
 * invalidation and pending checks are forwarded to mToolbar, so the pair acts as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;
import com.heyo.joyme.R;
import com.dalvetro.funchat.helpers.video_record.VideoPreviewActivity;
import toolbar.IncludedToolbar;

public class PlayerPreviewBindingImpl extends PlayerPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // One include entry per slot of the three-slot mapBindings result; setIncludes(0, ...)
        // records that root slot 0 holds include_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sViewsWithIds = new SparseIntArray();
        // The player view has no binding expression and is found by id in slot 2.
        sViewsWithIds.put(R.id.player_view, 2);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    public PlayerPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PlayerView) bindings[2], (IncludedToolbar) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks mToolbar as contained in this binding, so a rebind it requests is routed through
        // this one.
        setContainedBinding(this.mToolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onToolbarChanged(IncludedToolbar input, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (PlayerPreviewBindingImpl.this) {
                    // Bit 0x1 has no block of its own in executeBindings; setting it just
                    // schedules a pass, where executeBindingsOn handles the toolbar.
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((IncludedToolbar) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this binding's lifecycle owner.
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setPreviewPresenter(VideoPreviewActivity.BackListener PreviewPresenter) {
        this.mPreviewPresenter = PreviewPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        VideoPreviewActivity.BackListener presenter = mPreviewPresenter;

        // Mask 0x6 is the presenter bit or full invalidation, so the listener is also set on the
        // first pass, even while still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mToolbar.setListener(presenter);
        }
        // Runs on every pass, whatever bits were dirty, so pending toolbar changes are applied
        // whenever this binding rebinds.
        ViewDataBinding.executeBindingsOn(this.mToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone makes this binding pending.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPreviewPresenter((VideoPreviewActivity.BackListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }
}
