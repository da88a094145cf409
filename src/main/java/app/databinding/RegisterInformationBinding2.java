/*
 * Binds a registration form that nests ten included row bindings, a submit button, a top image and
 * a button bar, driven by four variables: a click proxy, a user-info response, an anchor-audit
 * response and an anchor profile view model. Setters and observable changes set bits in
 * mDirtyFlags; executeBindings snapshots them and re-runs only the branches whose mask overlaps,
 * handing variables down to the included bindings and reading four observable booleans from the
 * model for visibility and button state. Clicks come back through onClick and
 * _internalCallbackOnActionClick, which forward to the proxy. Every child is invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import app.ClickGuard;
import app.anchor.AnchorProfileViewModel;
import app.audit.view.AuditViewBindings;
import app.observable.BooleanObservable;
import callback.ActionClickListener;
import callback.ClickListener;
import com.dc.pb.proto.PbAudit;
import com.dc.pb.proto.PbUser;
import com.heyo.joyme.R;
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity;
import flags.FeatureFlags;
import kotlin.Unit;

public class RegisterInformationBinding2 extends RegisterInformationBinding implements ActionClickListener.ActionClickHandler, ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts(17) matches the 17 slots passed to mapBindings. Slot 0, the root,
        // includes one layout at slot 14; slot 2 includes nine layouts at slots 5 through 13, in
        // the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"layout_reject"},
                new int[]{14},
                new int[]{R.layout.layout_reject});
        sIncludes.setIncludes(2,
                new String[]{"layout_register_avatar", "layout_register_photo", "layout_register_nick", "layout_register_age", "layout_register_gender", "layout_register_country", "layout_register_uid", "layout_register_invitation_code", "layout_register_inviter"},
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.layout_register_avatar, R.layout.layout_register_photo, R.layout.layout_register_nick, R.layout.layout_register_age, R.layout.layout_register_gender, R.layout.layout_register_country, R.layout.layout_register_uid, R.layout.layout_register_invitation_code, R.layout.layout_register_inviter});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with plain ids land after the includes, at slots 15 and 16.
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.title, 16);
    }

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final LinearLayoutCompat mboundView2;
    private final View.OnClickListener mDefaultClickListener;
    private final View.OnClickListener mGenderClickListener;
    /**
     * Routing is by source id, not by field name: ids 1 and 3 go to onClick and id 2 to
     * _internalCallbackOnActionClick; which view gets which listener is decided in
     * executeBindings.
     */
    private final Function0 mAvatarClickListener;
    // 0x1..0x2000: included layouts and model fields, 0x4000: userInfo, 0x8000: model,
    // 0x10000: activityHandler, 0x20000: auditResp, 0x40000: full rebind
    private long mDirtyFlags = -1L;

    public RegisterInformationBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root, four tagged views, ten included bindings and two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RegisterInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields are reserved, numbered 0 to 13 as onFieldChange dispatches them;
        // ids 1, 6, 7 and 8 are registered in executeBindings.
        super(bindingComponent, root, 14,
                (AgeRowBaseBinding) bindings[8],
                (AuditDetailBinding) bindings[6],
                (AnchorAuditBaseBinding) bindings[5],
                (AppCompatButton) bindings[4],
                (ItemTagBinding) bindings[10],
                (SimpleItemBinding) bindings[9],
                (AnchorAuditBinding) bindings[12],
                (AnchorAuditBaseBinding2) bindings[13],
                (AnchorAuditBaseBinding) bindings[14],
                (AuditEditBinding) bindings[7],
                (LinearLayoutCompat) bindings[3],
                (TextView) bindings[16],
                (LinearLayout) bindings[15],
                (ItemDetailBinding) bindings[11]);
        // Links each included binding to this one so that its rebind requests go through this
        // parent.
        setContainedBinding(this.layoutIdFront);
        setContainedBinding(this.layoutCover);
        setContainedBinding(this.layoutAvatar);
        this.submitButton.setTag(null);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutGender);
        setContainedBinding(this.layoutIdBack);
        setContainedBinding(this.layoutExtra);
        setContainedBinding(this.layoutTips);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.layoutFooterTips);
        this.layoutButtons.setTag(null);
        setContainedBinding(this.layoutHeader);
        setRootTag(root);
        // Source ids 1 and 3 come back to onClick. Id 2 is the only action
        // listener, so _internalCallbackOnActionClick ignores its id.
        mAvatarClickListener = new ActionClickListener(this, 2);
        mDefaultClickListener = new ClickListener(this, 1);
        mGenderClickListener = new ClickListener(this, 3);
        // invalidateAll overwrites the initial all-ones flags with the full-rebind bit 0x40000 and
        // invalidates every child, so the first pass wires the listeners and reads the feature
        // flag.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child needs the owner too; the same ten children that invalidateAll touches receive
        // it here.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAvatar.setLifecycleOwner(lifecycleOwner);
        this.layoutCover.setLifecycleOwner(lifecycleOwner);
        this.layoutFooterTips.setLifecycleOwner(lifecycleOwner);
        this.layoutIdFront.setLifecycleOwner(lifecycleOwner);
        this.layoutGender.setLifecycleOwner(lifecycleOwner);
        this.layoutFooter.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutIdBack.setLifecycleOwner(lifecycleOwner);
        this.layoutExtra.setLifecycleOwner(lifecycleOwner);
        this.layoutTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to its own dirty bit 1 << id, e.g. id 7 sets 0x80. Only fieldId
        // 0, a change of the whole object, marks anything; a change to a single property returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeGenderVm((SimpleItemBinding) object, fieldId);
            case 1:
                return onChangePhotoImage((BooleanObservable) object, fieldId);
            case 2:
                return onChangeStatusVm((AuditDetailBinding) object, fieldId);
            case 3:
                return onChangeAgeVm((ItemDetailBinding) object, fieldId);
            case 4:
                return onChangeNickVm((AuditEditBinding) object, fieldId);
            case 5:
                return onChangeTitleVm((ItemTagBinding) object, fieldId);
            case 6:
                return onChangeInvitationImage((BooleanObservable) object, fieldId);
            case 7:
                return onChangeSelectedImage((BooleanObservable) object, fieldId);
            case 8:
                return onChangeAvatarImage((BooleanObservable) object, fieldId);
            case 9:
                return onChangeInfoVm((AgeRowBaseBinding) object, fieldId);
            case 10:
                return onChangeCountryVm((AnchorAuditBinding) object, fieldId);
            case 11:
                return onChangeUidVm((AnchorAuditBaseBinding2) object, fieldId);
            case 12:
                return onChangeAvatarVm((AnchorAuditBaseBinding) object, fieldId);
            case 13:
                return onChangeInviterVm((AnchorAuditBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local field 9 sets bit 0x200; like the other handlers for included-binding types, it only
     * records the change in mDirtyFlags.
     */
    private boolean onChangeInfoVm(AgeRowBaseBinding InfoVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusVm(AuditDetailBinding StatusVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarVm(AnchorAuditBaseBinding AvatarVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVm(ItemTagBinding TitleVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGenderVm(SimpleItemBinding GenderVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountryVm(AnchorAuditBinding CountryVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUidVm(AnchorAuditBaseBinding2 UidVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInviterVm(AnchorAuditBaseBinding InviterVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNickVm(AuditEditBinding NickVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgeVm(ItemDetailBinding AgeVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, the submit-enabled observable; bit 0x100 re-reads it and re-applies
     * setButtonEnabled on submitButton.
     */
    private boolean onChangeAvatarImage(BooleanObservable AvatarImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the observable from model.getAgreementField registered in executeBindings;
     * its bit 0x2 is part of masks 0x481c2 and 0x48002, so a flip re-reads it and updates
     * layoutGender's visibility.
     */
    private boolean onChangePhotoImage(BooleanObservable PhotoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the under-review observable; bit 0x40 re-runs the 0x48040 branch that sets
     * layoutButtons' visibility.
     */
    private boolean onChangeInvitationImage(BooleanObservable InvitationImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, the audit-passed observable; bit 0x80 drives layoutFooterTips' visibility
     * through mask 0x48080.
     */
    private boolean onChangeSelectedImage(BooleanObservable SelectedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivityHandler(RegisterInformationActivity.ProxyClick ActivityHandler) {
        // Bit 0x10000 is in mask 0x50000, so a new proxy is pushed into all ten included bindings
        // on the next pass; the click callbacks read the field directly, so they see the new value
        // even before that pass.
        this.activityHandler = ActivityHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setUserInfoResp(PbUser.PbGetUserInfoResp userInfo) {
        // Bit 0x4000 only reaches mask 0x44000, which passes the response to layoutGender alone.
        this.userInfoResp = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp) {
        // Bit 0x20000 re-runs the 0x60000 branch: the response goes to six included bindings and
        // to bindSubmitButton for submitButton.
        this.anchorAuditResp = AuditResp;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setModel(AnchorProfileViewModel Model) {
        // Bit 0x8000 lies in every model mask (0x481c2, 0x48000 and the four observable masks), so
        // a new model re-reads and re-registers all four observables and is passed to four
        // children.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the listener on mboundView1 and calls logoutAndReturnToLogin; source 3 is on
        // submitButton and calls confirmSubmit. With no proxy set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // verify if all variables are not null
                RegisterInformationActivity.ProxyClick value = activityHandler;
                boolean variableNotNull = ((value) != null ? true : false);
                if (variableNotNull) {
                    value.logoutAndReturnToLogin();
                }
                break;
            }
            case 3: {
                // verify if all variables are not null
                RegisterInformationActivity.ProxyClick value = activityHandler;
                boolean variableNotNull = ((value) != null ? true : false);
                if (variableNotNull) {
                    value.confirmSubmit();
                }
                break;
            }
        }
    }

    @Override
    public final Unit _internalCallbackOnActionClick(int sourceId) {
        // verify if all variables are not null
        RegisterInformationActivity.ProxyClick value = activityHandler;
        boolean variableNotNull = ((value) != null ? true : false);
        if (variableNotNull) {
            value.showLoading();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        // Because the snapshot and clear happen under the lock, bits set while the views are
        // updating are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PbUser.PbGetUserInfoResp userInfo = this.userInfoResp;
        AnchorProfileViewModel model = this.model;
        RegisterInformationActivity.ProxyClick activityHandler = this.activityHandler;
        PbAudit.PbGetAnchorAuditResp auditResp = this.anchorAuditResp;
        // Visibilities default to VISIBLE (0) and the submit state to false; each is used only
        // inside a branch whose mask also guards its computation.
        int auditedFieldVisibility = 0;
        int auditUnderReviewFieldVisibility = 0;
        int auditPassedFieldVisibility = 0;
        int featureFlagVisibility = 0;
        boolean modelSubmitEnabled = false;

        // Mask 0x481c2 is the union of the full-rebind bit, the model bit and the four observable
        // bits 0x2, 0x40, 0x80 and 0x100; each inner test then narrows to one observable. Example:
        // with only 0x80 set (audit-passed flipped), just the 0x48080 branch runs.
        if ((dirtyFlags & 0x481c2L) != 0) {
            // 0x48002 selects a re-read of the agreement observable: on a full rebind, a new
            // model, or a change reported through local field 1.
            if ((dirtyFlags & 0x48002L) != 0) {
                BooleanObservable modelAuditedField = null;
                if (model != null) {
                    modelAuditedField = model.getAgreementField();
                }
                // Registering under id 1 makes later changes of this observable call
                // onFieldChange(1, …); with a null model the id is registered with null, dropping
                // any listener on the previous model's field.
                updateRegistration(1, modelAuditedField);
                // safeUnbox turns null into false. With no model or no value, layoutGender is
                // hidden.
                boolean audited = ViewDataBinding.safeUnbox(modelAuditedField != null ? modelAuditedField.getValue() : null);
                if ((dirtyFlags & 0x48002L) != 0) {
                    if (audited) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                auditedFieldVisibility = audited ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x48040L) != 0) {
                BooleanObservable modelAuditUnderReviewField = null;
                if (model != null) {
                    modelAuditUnderReviewField = model.getAuditUnderReviewField();
                }
                // Id 6 here matches the case that sets bit 0x40, which is what brings this branch
                // back on a change.
                updateRegistration(6, modelAuditUnderReviewField);
                // The same null rule applies: no model hides layoutButtons.
                boolean underReview = ViewDataBinding.safeUnbox(modelAuditUnderReviewField != null ? modelAuditUnderReviewField.getValue() : null);
                if ((dirtyFlags & 0x48040L) != 0) {
                    if (underReview) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                auditUnderReviewFieldVisibility = underReview ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x48080L) != 0) {
                BooleanObservable modelAuditPassedField = null;
                if (model != null) {
                    modelAuditPassedField = model.getAuditPassedField();
                }
                updateRegistration(7, modelAuditPassedField);
                // No model hides layoutFooterTips.
                boolean passed = ViewDataBinding.safeUnbox(modelAuditPassedField != null ? modelAuditPassedField.getValue() : null);
                if ((dirtyFlags & 0x48080L) != 0) {
                    if (passed) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                auditPassedFieldVisibility = passed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x48100L) != 0) {
                BooleanObservable modelSubmitEnabledField = null;
                if (model != null) {
                    modelSubmitEnabledField = model.getSubmitEnabledField();
                }
                updateRegistration(8, modelSubmitEnabledField);
                // This value feeds setButtonEnabled rather than a visibility; with no model or no
                // value, the flag passed on is false.
                modelSubmitEnabled = ViewDataBinding.safeUnbox(modelSubmitEnabledField != null ? modelSubmitEnabledField.getValue() : null);
            }
        }
        // The feature flag is read only on a full rebind, so a later change shows on layoutCover
        // and layoutExtra only after invalidateAll.
        if ((dirtyFlags & 0x40000L) != 0) {
            boolean featureEnabled = FeatureFlags.INSTANCE.isEnabled();
            if ((dirtyFlags & 0x40000L) != 0) {
                if (featureEnabled) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            featureFlagVisibility = featureEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // Each child gets the same proxy through its own setter name; all of them run on a
            // full rebind or a new proxy (mask 0x50000).
            this.layoutIdFront.setItem(activityHandler);
            this.layoutCover.setItem(activityHandler);
            this.layoutAvatar.setAuditItem(activityHandler);
            this.layoutHeader.setItem(activityHandler);
            this.layoutIdBack.setItem(activityHandler);
            this.layoutTips.setViewModel(activityHandler);
            this.layoutGender.setAuditViewModel(activityHandler);
            this.layoutFooterTips.setItem(activityHandler);
            this.layoutFooter.setPresenter(activityHandler);
            this.layoutExtra.setAuditItem(activityHandler);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            this.layoutCover.getRoot().setVisibility(featureFlagVisibility);
            // Listeners are set once, on the full rebind; they stay valid because the handler
            // methods read activityHandler at click time.
            this.submitButton.setOnClickListener(mGenderClickListener);
            this.mboundView1.setOnClickListener(mDefaultClickListener);
            // layoutButtons gets a debounced listener, unlike the other two views.
            ClickGuard.setDebouncedClickListener(this.layoutButtons, mAvatarClickListener);
            this.layoutExtra.getRoot().setVisibility(featureFlagVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            this.layoutCover.setAnchorAudit(auditResp);
            this.layoutAvatar.setAuditResp(auditResp);
            // bindSubmitButton receives the response here and setButtonEnabled the model flag
            // below; both touch submitButton, and in a pass where both masks match, this one runs
            // first.
            AuditViewBindings.bindSubmitButton(this.submitButton, auditResp);
            this.layoutTips.setAuditResp(auditResp);
            this.layoutGender.setAuditResp(auditResp);
            this.layoutFooterTips.setAnchorAudit(auditResp);
            this.layoutFooter.setAuditResp(auditResp);
        }
        if ((dirtyFlags & 0x48100L) != 0) {
            AuditViewBindings.setButtonEnabled(this.submitButton, modelSubmitEnabled);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
            // Only four children take the model; this runs when the model changes or on a full
            // rebind.
            this.layoutTips.setAnchorVm(model);
            this.layoutGender.setAnchorAuditModel(model);
            this.layoutFooter.setAnchor(model);
            this.layoutExtra.setAuditInfo(model);
        }
        if ((dirtyFlags & 0x48002L) != 0) {
            // Applied after the model has been handed to layoutGender, under the same
            // model-or-field mask that computed auditedFieldVisibility.
            this.layoutGender.getRoot().setVisibility(auditedFieldVisibility);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // Only the user-info setter or a full rebind reaches layoutGender's setUserInfo; no
            // other child receives this response.
            this.layoutGender.setUserInfo(userInfo);
        }
        if ((dirtyFlags & 0x48080L) != 0) {
            this.layoutFooterTips.getRoot().setVisibility(auditPassedFieldVisibility);
        }
        if ((dirtyFlags & 0x48040L) != 0) {
            // layoutButtons carries the debounced listener, so hiding it also removes the
            // showLoading entry point.
            this.layoutButtons.setVisibility(auditUnderReviewFieldVisibility);
        }
        // Each child is executed after the variables above have been handed to it.
        executeBindingsOn(layoutAvatar);
        executeBindingsOn(layoutCover);
        executeBindingsOn(layoutFooterTips);
        executeBindingsOn(layoutIdFront);
        executeBindingsOn(layoutGender);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutIdBack);
        executeBindingsOn(layoutExtra);
        executeBindingsOn(layoutTips);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or any child does; checking the children lets the
        // parent report work queued only in an included layout.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAvatar.hasPendingBindings()) {
            return true;
        }
        if (layoutCover.hasPendingBindings()) {
            return true;
        }
        if (layoutFooterTips.hasPendingBindings()) {
            return true;
        }
        if (layoutIdFront.hasPendingBindings()) {
            return true;
        }
        if (layoutGender.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutIdBack.hasPendingBindings()) {
            return true;
        }
        if (layoutExtra.hasPendingBindings()) {
            return true;
        }
        if (layoutTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 3, 9 and 12 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false and leaves state untouched.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityHandler((RegisterInformationActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setUserInfoResp((PbUser.PbGetUserInfoResp) variable);
        }
        else if (9 == variableId) {
            setAuditResp((PbAudit.PbGetAnchorAuditResp) variable);
        }
        else if (12 == variableId) {
            setModel((AnchorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x40000 is in every mask
            // tested in executeBindings, so the next pass redoes everything.
            mDirtyFlags = 0x40000L;
        }
        layoutAvatar.invalidateAll();
        layoutCover.invalidateAll();
        layoutFooterTips.invalidateAll();
        layoutIdFront.invalidateAll();
        layoutGender.invalidateAll();
        layoutFooter.invalidateAll();
        layoutHeader.invalidateAll();
        layoutIdBack.invalidateAll();
        layoutExtra.invalidateAll();
        layoutTips.invalidateAll();
        requestRebind();
    }
}
