/*
 * Binds an invite-code input to an AnchorProfileViewModel in both directions and hooks a clear
 * icon to an AuditPresenter. Each setter and the invite-code observable set one bit in mDirtyFlags
 * and request a rebind; executeBindings() snapshots the bits and refreshes only the views whose
 * mask they touch. Typed text flows back through mTextAttrChanged into the invite code, and
 * AuditTextWatcher forwards each edit to onNickChanged.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.anchor.AnchorProfileViewModel;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.audit.view.AuditViewBindings;

import callback.ClickListener;

import com.dc.pb.proto.PbAudit;
import com.heyo.joyme.R;

import app.observable.StringObservable;

import toggle.AuditPresenter;

public class AnchorAuditBinding2 extends AnchorAuditBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    /**
     * Created on the first pass that binds a non-null view model and reused afterwards; bind()
     * only swaps the model it forwards to.
     */
    private AuditTextWatcher mAuditTextWatcher;
    private final View.OnClickListener mCallback;
    // Writes the edited text back into the view model's invite code
    private androidx.databinding.InverseBindingListener mTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputEditTextString = TextViewBindingAdapter.getTextString(inputEdit);
            AnchorProfileViewModel viewModel = mAnchorVm;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField inviteCode = viewModel.getInviteCode();
                boolean inviteCodeJavaLangObjectNull = (inviteCode) != (null);
                if (inviteCodeJavaLangObjectNull) {
                    inviteCode.set(inputEditTextString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 invite-code observable changed, 0x2 view model set, 0x4 presenter set, 0x8 audit
     * response set, 0x10 full rebind. Every bit starts set until the constructor's invalidateAll()
     * replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AnchorAuditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AnchorAuditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field id, 0, which onFieldChange() routes to onChangeInviteCode. The array has 5
        // slots: root at 0, input at 1, clear icon at 2, and tv and line at 3 and 4.
        super(bindingComponent, root, 1, (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[4], (AppCompatTextView) bindings[3]);
        inputEdit.setTag(null);
        clearIcon.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // onClick ignores its source id, so this single callback is the only click route. It
        // exists before invalidateAll() sets 0x10, the bit that attaches it.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return onChangeInviteCode((StringObservable) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeInviteCode(StringObservable InviteCode, int fieldId) {
        // fieldId 0 is data binding's whole-object change id; property-specific ids return false,
        // and only a true return makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AuditPresenter ViewModel) {
        // mViewModel is read in onClick at click time, so executeBindings() has no branch for 0x4.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp) {
        this.mAuditResp = AuditResp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAnchorVm(AnchorProfileViewModel AnchorVm) {
        this.mAnchorVm = AnchorVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The presenter is read at click time, so one set after binding takes effect without a
        // rebind; a null presenter makes the click a no-op.
        AuditPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClearClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorProfileViewModel anchorVm = mAnchorVm;
        String anchorVmInviteCodeGetValue = null;
        AuditTextWatcher anchorVmAuditModel = null;
        PbAudit.PbGetAnchorAuditResp auditResp = mAuditResp;

        // 0x13 covers a new invite-code value, a new view model and a full rebind. Example:
        // setAnchorVm() alone leaves 0x2, which passes this test and 0x12 but not 0x10 or 0x18, so
        // text, icon visibility and watcher refresh while the click listener and hideIfInvited are
        // skipped.
        if ((((dirtyFlags & 0x13) != 0))) {

                    StringObservable inviteCode = null;
                    if (anchorVm != null) {
                        inviteCode = anchorVm.getInviteCode();
                    }
                    // Id 0 must match case 0 in onFieldChange().
                    updateRegistration(0, inviteCode);

                    if (inviteCode != null) {
                        anchorVmInviteCodeGetValue = inviteCode.getValue();
                    }

            // The watcher is built only for a non-null view model; otherwise anchorVmAuditModel
            // stays null and setTextWatcher() below receives no after-text listener.
            if ((((dirtyFlags & 0x12) != 0)) && ((anchorVm) != (null))) {

                        if (mAuditTextWatcher == null) {
                            mAuditTextWatcher = new AuditTextWatcher();
                        }
                        anchorVmAuditModel = mAuditTextWatcher.bind(anchorVm);

            }
        }

        if ((((dirtyFlags & 0x13) != 0))) {

            // TextViewBindingAdapter.setText() leaves the field untouched when the text has not
            // changed, so the write-back through mTextAttrChanged does not loop into a new edit.
            TextViewBindingAdapter.setText(this.inputEdit, anchorVmInviteCodeGetValue);
            AuditViewBindings.setVisibleIfNotEmpty(this.clearIcon, anchorVmInviteCodeGetValue);
        }
        if ((((dirtyFlags & 0x12) != 0))) {

            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (null), (null), anchorVmAuditModel, mTextAttrChanged);
        }
        if ((((dirtyFlags & 0x10) != 0))) {

            this.clearIcon.setOnClickListener(mCallback);
        }
        // 0x18 is the audit response or a full rebind. This runs after setVisibleIfNotEmpty() in
        // the same pass, so when both run it is the last call to touch the clear icon.
        if (((dirtyFlags & 0x18) != 0)) {

            AuditViewBindings.hideIfInvited(this.clearIcon, auditResp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AuditPresenter) variable);
        }
        else if (9 == variableId) {
            setAuditResp((PbAudit.PbGetAnchorAuditResp) variable);
        }
        else if (12 == variableId) {
            setAnchorVm((AnchorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is in every mask that executeBindings() tests, so this
            // one bit refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    /**
     * Adapts the view model to the after-text callback. bind() returns null for a null model so no
     * listener gets installed, and afterTextChanged() forwards each edit to the current model.
     */
    public static class AuditTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private AnchorProfileViewModel mAuditModel;
        public AuditTextWatcher bind(AnchorProfileViewModel auditModel) {
            this.mAuditModel = auditModel;
            return (auditModel == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable s) {
            this.mAuditModel.onNickChanged(s);
        }
    }
}
