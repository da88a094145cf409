/*
 * Maps an audit detail layout into the views declared by AuditDetailBinding and keeps them in step
 * with the bound response and presenter. The setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only the
 * views that depend on them. A single click listener on itemLayout calls back into onClick, which
 * forwards the click to the presenter held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.view.AuditViewBindings;

import com.dc.pb.proto.PbAudit;
import com.heyo.joyme.R;

import callback.ClickListener;
import toggle.AuditPresenter;

public class AuditDetailBindingImpl extends AuditDetailBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, slots 5 to 10. Slots 0 to 4 hold
     * the root and the four tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_video_title, 8);
        sViewsWithIds.put(R.id.iv_ok, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }

    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the presenter, 0x2 marks the response and 0x4 marks the constant bindings. The
     * constructor's call to invalidateAll replaces the initial -1 before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public AuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots are needed because the highest index in use is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view was given. A wrong index would fail with a
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[3]
        );
        // The tags on these views only served to find them during mapping, so they are cleared
        // once each view is in its slot.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.okText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This runs last, so that the listener is assigned before the first rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set here, yet it still satisfies both masks in executeBindings, so a
            // full invalidation refreshes every bound view.
            mDirtyFlags = 4L;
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
        // Any id other than 2 or 9 leaves the binding unchanged and returns false. This lets a
        // caller detect that the layout lacks that variable.
        if (2 == variableId) {
            setAuditItem((AuditPresenter) variable);
        }
        else if (9 == variableId) {
            setAuditResp((PbAudit.PbGetAnchorAuditResp) variable);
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
        // Nothing is observed, because the superclass constructor received a local field count of
        // 0.
        return false;
    }

    @Override
    public void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp) {
        this.mAuditResp = AuditResp;
        synchronized (this) {
            // Flags are changed under the lock, so a rebind running on another thread either sees
            // the new bit or leaves it for the next pass.
            mDirtyFlags |= 2L;
        }
        // The property id matches the one that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAuditItem(AuditPresenter AuditItem) {
        this.mAuditItem = AuditItem;
        synchronized (this) {
            // The 0x1 bit is not tested in executeBindings. The presenter needs no view refresh
            // because onClick reads the field directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset atomically. A setter that runs while the views update
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PbAudit.PbGetAnchorAuditResp AuditResp = mAuditResp;
        // The mask 0x6 covers the response bit and the constant bit. For example, after
        // setAuditResp alone the flags are 0x2, 0x2 & 0x6 is nonzero, and both status texts
        // refresh. Because 0x2 & 0x4 is zero, the title and the listener are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            AuditViewBindings.bindRejectedStatusText(this.statusText, AuditResp);
            AuditViewBindings.bindHiddenStatusText(this.okText, AuditResp);
        }
        // The constant bit is set only by invalidateAll, so the title text and the click listener
        // are set again only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            AuditViewBindings.setAsteriskText(this.titleText, this.titleText.getResources().getString(R.string.album));
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // auditItem != null
        boolean auditItemJavaLangObjectNull = false;
        // auditItem
        AuditPresenter auditItem = mAuditItem;


        // The presenter is copied into a local first, so a concurrent setAuditItem(null) cannot
        // clear it between the check and the call.
        auditItemJavaLangObjectNull = (auditItem) != (null);
        if (auditItemJavaLangObjectNull) {


            // sourceId is not examined, because only one listener, with id 1, exists in this
            // binding.
            auditItem.onAlbumClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): auditItem
        flag 1 (0x2L): auditResp
        flag 2 (0x4L): null
    flag mapping end*/
}
