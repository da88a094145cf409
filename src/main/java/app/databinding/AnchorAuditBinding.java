/*
 * Holds the views of an audit input row (an edit field, a clear icon, a divider and a submit text
 * view) for data binding, plus three bound variables: an audit presenter, an anchor audit response
 * and an anchor profile view model. A subclass implements the three abstract setters that fill
 * these variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorProfileViewModel;
import com.dc.pb.proto.PbAudit;
import toggle.AuditPresenter;

public abstract class AnchorAuditBinding extends ViewDataBinding {

    public final AppCompatEditText inputEdit;
    public final AppCompatImageView clearIcon;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final AppCompatTextView submitView;
    protected AuditPresenter mViewModel;
    protected PbAudit.PbGetAnchorAuditResp mAuditResp;
    protected AnchorProfileViewModel mAnchorVm;

    /**
     * The views arrive already resolved from the caller and are only stored here; _localFieldCount
     * tells the base class how many observables it may track.
     */
    protected AnchorAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText inputEdit,
            AppCompatImageView clearIcon,
            ConstraintLayout rootLayout,
            View divider,
            AppCompatTextView submitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.submitView = submitView;
    }

    public abstract void setViewModel(AuditPresenter ViewModel);

    public abstract void setAuditResp(PbAudit.PbGetAnchorAuditResp AuditResp);

    public abstract void setAnchorVm(AnchorProfileViewModel AnchorVm);
}
