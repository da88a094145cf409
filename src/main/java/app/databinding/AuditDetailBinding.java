/*
 * Holds the views of an audit detail layout together with the two values bound into it, an audit
 * response and a presenter. A subclass passes every view through the protected constructor and
 * implements the two abstract setters. Those setters store the values in the protected fields and
 * schedule a rebind. AuditDetailBindingImpl in this document is that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dc.pb.proto.PbAudit;

import toggle.AuditPresenter;

/**
 * Callers read the views directly from the public final fields. They are assigned once in the
 * constructor and never change afterwards.
 */
public abstract class AuditDetailBinding extends ViewDataBinding {

    public final ConstraintLayout headLayout;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivOk;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView okText;
    public final AppCompatTextView tvVideoTitle;
    public final ConstraintLayout itemLayout;
    /**
     * Set only through setAuditResp. The subclass reads it while rebinding to fill the status
     * texts, and it may be null.
     */
    protected PbAudit.PbGetAnchorAuditResp mAuditResp;
    /**
     * Set only through setAuditItem. It is read when itemLayout is clicked, not while rebinding.
     */
    protected AuditPresenter mAuditItem;

    /**
     * The view arguments arrive in a fixed order that differs from the field order. A subclass
     * must pass each view in its matching position, because every argument is stored unchanged.
     */
    protected AuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout headLayout, AppCompatImageView ivArrow,
                                 AppCompatImageView ivIcon, AppCompatImageView ivOk,
                                 ConstraintLayout rootLayout, RecyclerView recyclerView,
                                 AppCompatTextView titleText, AppCompatTextView statusText,
                                 AppCompatTextView okText, AppCompatTextView tvVideoTitle,
                                 ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivOk = ivOk;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.statusText = statusText;
        this.okText = okText;
        this.tvVideoTitle = tvVideoTitle;
        this.itemLayout = itemLayout;
    }

    /**
     * Implementations store the presenter and request a rebind. Passing null is allowed: clicks
     * are then ignored.
     */
    public abstract void setAuditItem(AuditPresenter auditItem);

    /**
     * Implementations store the response and mark the status texts for refresh on the next rebind.
     */
    public abstract void setAuditResp(PbAudit.PbGetAnchorAuditResp auditResp);
}
