/*
 * Declares the nickname edit row of an audit screen: five view references fixed at construction
 * and three bound variables whose abstract setters AuditEditBindingImpl implements. Each setter
 * there stores its value, marks it dirty and schedules a rebind that pushes text and review state
 * into these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorProfileViewModel;
import com.dc.pb.proto.PbAudit;
import toggle.AuditPresenter;

public abstract class AuditEditBinding extends ViewDataBinding {

    public final AppCompatEditText mInputEdit;

    public final AppCompatImageView mClearButton;

    public final View mDivider;

    public final AppCompatTextView mTitleText;

    public final AppCompatTextView mSubmitText;

    /**
     * Read by AuditEditBindingImpl only when a click arrives; a null presenter turns that click
     * into a no-op.
     */
    protected AuditPresenter mPresenter;

    protected PbAudit.PbGetAnchorAuditResp mAuditResp;

    protected AnchorProfileViewModel mAnchor;

    protected AuditEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText mInputEdit, AppCompatImageView mClearButton, View mDivider
        , AppCompatTextView mTitleText, AppCompatTextView mSubmitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mInputEdit = mInputEdit;
        this.mClearButton = mClearButton;
        this.mDivider = mDivider;
        this.mTitleText = mTitleText;
        this.mSubmitText = mSubmitText;
    }

    public abstract void setPresenter(AuditPresenter Presenter);

    public abstract void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp);

    public abstract void setAnchor(AnchorProfileViewModel Anchor);

}
