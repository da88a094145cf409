/*
 * Binds a row showing a user's avatar, nickname and an extra text line for an anchor audit, on top
 * of the views and variables AnchorAuditBaseBinding2 declares. setUserInfo and setAnchorAuditModel
 * set dirty bits 0x2 and 0x4 and request a rebind, while onFieldChange sets 0x1 when the observed
 * extra-text field changes. executeBindings snapshots and clears the bits, then drives avatar,
 * visibility and nickname from the user info and the slot-4 TextView from the view model's extra
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.anchor.AnchorProfileViewModel;
import app.audit.view.AuditViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.heyo.joyme.R;
import app.observable.StringObservable;

public class UserInfoAuditBinding extends AnchorAuditBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id tv is found by id, landing in slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.tv, 5);
    }

    public UserInfoAuditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserInfoAuditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 3 and 5 go to the base's views, while slot 4, the extra-text TextView, stays
        // here as mboundView4; a local field count of 1 reserves observable slot 0 for the
        // extra-text field.
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.avatarImage.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onAnchorInfoChanged(StringObservable input, int fieldId) {
        switch (fieldId) {
            case 0:
                // Property id 0 marks bit 0x1; any other id returns false.
                synchronized (UserInfoAuditBinding.this) {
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
            case 0 :
                return onAnchorInfoChanged((StringObservable) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAuditViewModel(toggle.AuditPresenter AuditViewModel) {
        this.mAuditViewModel = AuditViewModel;
    }
    @Override
    public void setUserInfo(com.dc.pb.proto.PbUser.PbGetUserInfoResp UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAuditResp(com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp AuditResp) {
        this.mAuditResp = AuditResp;
    }
    @Override
    public void setAnchorAuditModel(AnchorProfileViewModel AnchorAuditModel) {
        this.mAuditModel = AnchorAuditModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dc.pb.proto.PbUser.PbGetUserInfoResp userInfo = mUserInfo;
        StringObservable nick = null;
        java.lang.String androidXdatabindingObservableFieldNickBind = null;
        AnchorProfileViewModel modelView = mAuditModel;

        // Dirty bits: 0x1 observed text field, 0x2 user info, 0x4 view model, 0x20 everything
        if ((dirtyFlags & 0x25L) != 0) {

                // Mask 0x25 is an extra-text change, a new view model or full invalidation; for
                // example setAnchorAuditModel leaves 0x4, and 0x4 & 0x25 is nonzero while 0x4 &
                // 0x22 is zero, so only the extra text is re-read and shown.
                if (modelView != null) {
                    nick = modelView.getExtraTextField();
                }
                // Re-registering slot 0 follows the current model's field; with a null model it
                // passes null, dropping the old observation, and mboundView4 gets null text.
                updateRegistration(0, nick);

            if (nick != null) {
                androidXdatabindingObservableFieldNickBind = nick.getValue();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs for a new user info or full invalidation; each AuditViewBindings call receives
            // userInfo as is, null included.
            AuditViewBindings.loadAvatar(this.avatarImage, userInfo);
            AuditViewBindings.setVisibleIfHasUid(this.rootLayout, userInfo);
            AuditViewBindings.setNickname(this.nameText, userInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Uses the value read under the same 0x25 mask above, so it is null when the model or
            // its field is null.
            TextViewBindingAdapter.setText(this.mboundView4, androidXdatabindingObservableFieldNickBind);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 12 match the ids setUserInfo and setAnchorAuditModel pass to
        // notifyPropertyChanged; an unknown id returns false without storing anything.
        if (2 == variableId) {
            setAuditViewModel((toggle.AuditPresenter) variable);
        }
        else if (3 == variableId) {
            setUserInfo((com.dc.pb.proto.PbUser.PbGetUserInfoResp) variable);
        }
        else if (9 == variableId) {
            setAuditResp((com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp) variable);
        }
        else if (12 == variableId) {
            setAnchorAuditModel((AnchorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone selects every block in executeBindings, since both masks contain it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
