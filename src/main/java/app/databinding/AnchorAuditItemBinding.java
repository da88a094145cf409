/*
 * Binds an anchor audit row: it fills the two status icons and the content text from the audit
 * response, writes an asterisk-marked avatar label, and sends a click on the root layout to the
 * presenter's onAvatarClick. dirtyFlags uses three bits: 0x1 for the item, 0x2 for the audit
 * response and 0x4 for a full rebind. executeBindings snapshots and clears them under the lock,
 * then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.google.android.material.imageview.ShapeableImageView;
import com.heyo.joyme.R;

import app.audit.view.AuditViewBindings;
import callback.ClickListener;
import toggle.AuditPresenter;

public class AnchorAuditItemBinding extends AnchorAuditBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the arrow, avatar image, tag icon and divider are found by id, in slots 5 to 8.
        // Slots 0 to 4 hold the root and the views located by binding tag, and the constructor
        // clears those tags.
        viewsWithIds.put(R.id.iv_arrow, 5);
        viewsWithIds.put(R.id.avatar, 6);
        viewsWithIds.put(R.id.ivTag, 7);
        viewsWithIds.put(R.id.line, 8);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private long dirtyFlags = -1L;

    public AnchorAuditItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private AnchorAuditItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The cast order must follow the base constructor's parameter order, not slot order; for
        // example, slot 6 becomes avatarImage and slot 1 becomes avatarLabel.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.statusIconLeft.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.statusIconRight.setTag(null);
        this.avatarLabel.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItem(AuditPresenter item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAnchorAudit(PbAudit.PbGetAnchorAuditResp anchorAudit) {
        this.anchorAudit = anchorAudit;
        synchronized(this) {
            // Bit 0x2 makes the next rebind refresh the status icons and content text, but not the
            // listener or the label.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        final AuditPresenter item1 = item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {




            item1.onAvatarClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setAnchorAudit arriving during this pass sets 0x2
        // again and triggers another pass.
        PbAudit.PbGetAnchorAuditResp anchorAudit = this.anchorAudit;

        // 0x2: audit response changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            AuditViewBindings.bindAuditVisibility(this.statusIconLeft, anchorAudit);
            AuditViewBindings.bindAuditVisibility(this.statusIconRight, anchorAudit);
            AuditViewBindings.bindAuditStatusText(this.contentText, anchorAudit);
        }
        // Only a full rebind reaches here. With flags 0x2 from setAnchorAudit alone, 0x2 & 0x4 is
        // zero, so the listener and avatar label stay as they were while the block above still
        // rebinds the status views.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            AuditViewBindings.setAsteriskText(this.avatarLabel,this.avatarLabel.getResources().getString(R.string.avatar));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the item and 9 the audit response, matching the ids passed to
        // notifyPropertyChanged; any other id returns false and is ignored.
        if (2 == variableId) {
            setItem((AuditPresenter) variable);
        }
        else if (9 == variableId) {
            setAnchorAudit((PbAudit.PbGetAnchorAuditResp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
