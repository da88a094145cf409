/*
 * Binds one detail row: five slots from the layout ids fill the base class's icon, root layout,
 * divider, content and title views, and the auditInfo profile model feeds the content text.
 * Setting auditInfo marks 0x2 and requests a rebind, after which executeBindings reads the model's
 * current uid into the content view. The auditItem variable is stored but marks no flag and drives
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.anchor.AnchorProfileViewModel;
import com.heyo.joyme.R;
import toggle.AuditPresenter;

/**
 * Binding of layout_register_uid: the row shows the account's uid from the profile model.
 */
public class SelectItemBinding extends ItemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    private long mDirtyFlags = -1L;

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no model is observed, so only the setters mark flags.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind; 0x4 & 0x6 is nonzero, so the first pass writes the
            // text even with no model set, passing null.
            mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setAuditItem((AuditPresenter) variable);
        } else if (12 == variableId) {
            setAuditInfo((AnchorProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuditItem(AuditPresenter AuditItem) {
        // Stored only: with no flag or rebind, a new value changes nothing on screen.
        this.mAuditItem = AuditItem;
    }

    @Override
    public void setAuditInfo(AnchorProfileViewModel AuditInfo) {
        this.mAuditInfo = AuditInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorProfileViewModel auditInfo = mAuditInfo;
        String auditInfoCurrentUid = null;
        // 0x6 matches a new model (0x2) or a full rebind (0x4); a null model leaves the uid null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (auditInfo != null) {
                auditInfoCurrentUid = auditInfo.getCurrentUid();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The uid is read only here, so a change inside the same model shows after another
            // setAuditInfo or invalidateAll.
            TextViewBindingAdapter.setText(this.tvContent, auditInfoCurrentUid);
        }
    }
    /* flag mapping
        flag 0 (0x1L): auditItem
        flag 1 (0x2L): auditInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
