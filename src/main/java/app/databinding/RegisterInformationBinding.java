/*
 * Declares the binding type for the registration-information screen. It holds ten child bindings
 * of included layouts, a submit button, a button row, a header title and an info container, plus
 * four nullable variables: a view model, two protobuf responses and a click handler. The four
 * setters are abstract and left to RegisterInformationBindingImpl. Only the click handler has a
 * getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dc.pb.proto.PbUser;
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity;
import app.anchor.AnchorProfileViewModel;

/**
 * @see RegisterInformationBindingImpl
 */
@SuppressWarnings("all")
public abstract class RegisterInformationBinding extends ViewDataBinding {

    /**
     * Each layout field below holds a child binding. Its type decides which variables the included
     * layout takes.
     */
    @NonNull
    public final AgeRowBaseBinding layoutHeader;
    @NonNull
    public final AuditDetailBinding layoutAvatar;
    /**
     * layoutCover and layoutFooterTips share the AnchorAuditBaseBinding type but are separate
     * instances.
     */
    @NonNull
    public final AnchorAuditBaseBinding layoutCover;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * Typed as ItemTagBinding, so it takes an AuditPresenter through setItem and a tap on the row
     * calls that item's onItemClick.
     */
    @NonNull
    public final ItemTagBinding layoutIdFront;
    /**
     * Typed as SimpleItemBinding, which also takes an AuditPresenter through setItem.
     */
    @NonNull
    public final SimpleItemBinding layoutIdBack;
    @NonNull
    public final AnchorAuditBinding layoutTips;
    @NonNull
    public final AnchorAuditBaseBinding2 layoutGender;
    @NonNull
    public final AnchorAuditBaseBinding layoutFooterTips;
    @NonNull
    public final AuditEditBinding layoutFooter;
    @NonNull
    public final LinearLayoutCompat layoutButtons;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final ItemDetailBinding layoutExtra;
    // variables
    @Nullable
    protected AnchorProfileViewModel model;
    /**
     * Set through setAuditResp. The setter name differs from the field name.
     */
    @Nullable
    protected PbAudit.PbGetAnchorAuditResp anchorAuditResp;
    @Nullable
    protected RegisterInformationActivity.ProxyClick activityHandler;
    @Nullable
    protected PbUser.PbGetUserInfoResp userInfoResp;
    /**
     * Each argument is stored as given, in parameter order.
     */
    protected RegisterInformationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , AgeRowBaseBinding layoutHeader
        , AuditDetailBinding layoutAvatar
        , AnchorAuditBaseBinding layoutCover
        , androidx.appcompat.widget.AppCompatButton submitButton
        , ItemTagBinding layoutIdFront
        , SimpleItemBinding layoutIdBack
        , AnchorAuditBinding layoutTips
        , AnchorAuditBaseBinding2 layoutGender
        , AnchorAuditBaseBinding layoutFooterTips
        , AuditEditBinding layoutFooter
        , androidx.appcompat.widget.LinearLayoutCompat layoutButtons
        , TextView headerTitle
        , LinearLayout layoutInfo
        , ItemDetailBinding layoutExtra
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutAvatar = layoutAvatar;
        this.layoutCover = layoutCover;
        this.submitButton = submitButton;
        this.layoutIdFront = layoutIdFront;
        this.layoutIdBack = layoutIdBack;
        this.layoutTips = layoutTips;
        this.layoutGender = layoutGender;
        this.layoutFooterTips = layoutFooterTips;
        this.layoutFooter = layoutFooter;
        this.layoutButtons = layoutButtons;
        this.headerTitle = headerTitle;
        this.layoutInfo = layoutInfo;
        this.layoutExtra = layoutExtra;
    }
    public abstract void setModel(@Nullable app.anchor.AnchorProfileViewModel model);
    /**
     * Stores into the anchorAuditResp field.
     */
    public abstract void setAuditResp(@Nullable com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp anchorAuditResp);
    public abstract void setActivityHandler(@Nullable com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick activityHandler);
    public abstract void setUserInfoResp(@Nullable com.dc.pb.proto.PbUser.PbGetUserInfoResp userInfoResp);
    /**
     * Returns whatever value was last stored, which is null until a handler is set.
     */
    @Nullable
    public com.dalvetro.funchat.client.login.activity.RegisterInformationActivity.ProxyClick getActivityHandler() { return activityHandler; }

}
