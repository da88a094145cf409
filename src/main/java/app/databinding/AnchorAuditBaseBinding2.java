/*
 * Declares the shape of a data-binding class for an audit layout: four public final view
 * references set once by the constructor, and four protected variable fields with abstract setters
 * that a concrete subclass fills in and reads when it binds. The constructor passes the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.anchor.AnchorProfileViewModel;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dc.pb.proto.PbUser;
import com.google.android.material.imageview.ShapeableImageView;

import toggle.AuditPresenter;

public abstract class AnchorAuditBaseBinding2 extends ViewDataBinding {
    protected PbAudit.PbGetAnchorAuditResp mAuditResp;
    protected PbUser.PbGetUserInfoResp mUserInfo;
    protected AnchorProfileViewModel mAuditModel;
    protected AuditPresenter mAuditViewModel;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView actionText;
    /**
     * The views arrive in the order avatar, root, name, action, which differs from the field
     * order, so a subclass must pass its mapped views in this parameter order.
     */
    protected AnchorAuditBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarImage, ConstraintLayout rootLayout, TextView nameText, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.actionText = actionText;
    }
    public abstract void setAuditViewModel(AuditPresenter AuditViewModel);
    public abstract void setUserInfo(PbUser.PbGetUserInfoResp UserInfo);
    public abstract void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp);
    public abstract void setAnchorAuditModel(AnchorProfileViewModel AnchorAuditModel);
}
