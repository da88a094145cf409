/*
 * Binds the audit nickname editor: setPresenter, setAuditResp and setAnchor store a variable, set
 * its bit in mDirtyFlags and request a rebind, and executeBindings later snapshots and clears
 * those bits, updating only the views whose inputs changed. The anchor's nick field is linked both
 * ways, its changes reaching the edit text through observable slot 0 and typed text flowing back
 * through mInverseBindingListener. onClick, the ClickHandler method, forwards clicks to the
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.anchor.AnchorProfileViewModel;
import app.audit.view.AuditViewBindings;
import callback.ClickListener;
import com.dc.pb.proto.PbAudit;
import com.heyo.joyme.R;
import app.observable.StringObservable;

public class AuditEditBindingImpl extends AuditEditBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback82;
    private final ConstraintLayout mboundView0;
    // Writes the text typed into the input back into the view model's observable field
    private InverseBindingListener mInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AuditEditBindingImpl.this.mInputEdit);
            AnchorProfileViewModel anchor = AuditEditBindingImpl.this.mAnchor;
            if (anchor != null) {
                androidx.databinding.ObservableField inputField = anchor.getNickField();
                if (inputField != null) {
                    inputField.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id and lands in slot 5 of the
        // six-slot array mapBindings returns.
        sViewsWithIds.put(R.id.line, 5);
    }

    public AuditEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuditEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // anchor's nick field.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mInputEdit.setTag(null);
        this.mClearButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubmitText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback82 = new ClickListener(this, 1);
        // Invalidate all binding expressions
        invalidateAll();
    }
    /**
     * Only property id 0 of the observed field marks bit 0x1; any other id returns false, so the
     * change counts as unhandled.
     */
    private boolean onAnchorInfoChanged(StringObservable input, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (AuditEditBindingImpl.this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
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
    public void setPresenter(toggle.AuditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAuditResp(com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp AuditResp) {
        this.mAuditResp = AuditResp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAnchor(AnchorProfileViewModel Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        toggle.AuditPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onIconClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps a bit set by a setter during this pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorProfileViewModel anchor = mAnchor;
        PbAudit.PbGetAnchorAuditResp auditResp = mAuditResp;
        StringObservable anchorRecordNick = null;
        java.lang.String anchorRecordNickGet = null;

        // Dirty bits: 0x1 observed text field, 0x2 anchor, 0x4 presenter, 0x8 audit response, 0x10 everything
        if ((dirtyFlags & 0x13L) != 0) {

                // Mask 0x13 covers a nick change, a new anchor or full invalidation; for example
                // setAnchor leaves 0x2, and 0x2 & 0x13 is nonzero while 0x2 & 0x18 is zero, so
                // only the nick is re-read.
                if (anchor != null) {
                    anchorRecordNick = anchor.getNickField();
                }

            // Re-registering slot 0 moves observation to the current anchor's field; with a null
            // anchor it passes null, dropping the old observation, and the edit text is set to
            // null.
            updateRegistration(0, anchorRecordNick);

            if (anchorRecordNick != null) {
                anchorRecordNickGet = anchorRecordNick.getValue();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so typed text that returns through the nick field is not written again.
            TextViewBindingAdapter.setText(this.mInputEdit, anchorRecordNickGet);
        }
        // Runs only for 0x10, set by invalidateAll: the input limit, the text watcher carrying the
        // inverse listener, the clear-button handler and the asterisked title need a single pass.
        if ((dirtyFlags & 0x10L) != 0) {
            AuditViewBindings.limitInputWhenDisabled(this.mInputEdit, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.mInputEdit, null, null, null, mInverseBindingListener);
            this.mClearButton.setOnClickListener(mCallback82);
            AuditViewBindings.setAsteriskText(this.mTitleText, this.mTitleText.getResources().getString(R.string.nick));
        }
        // 0x18 means a new audit response or full invalidation; the three AuditViewBindings calls
        // receive the response as is, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            AuditViewBindings.setEditEnabledUnlessReview(this.mInputEdit, auditResp);
            AuditViewBindings.hideIfUnderReview(this.mClearButton, auditResp);
            AuditViewBindings.bindReviewStatusText(this.mSubmitText, auditResp);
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
        // Ids 2, 9 and 12 match the ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false without storing anything.
        if (2 == variableId) {
            setPresenter((toggle.AuditPresenter) variable);
        }
        else if (9 == variableId) {
            setAuditResp((com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp) variable);
        }
        else if (12 == variableId) {
            setAnchor((AnchorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x10 alone selects every block in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
