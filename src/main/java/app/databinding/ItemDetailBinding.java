/*
 * Holds the views of a detail row: an icon, a container, a divider line and title and content
 * texts. It also carries two bound values, an AuditPresenter and an AnchorProfileViewModel. A
 * subclass stores those values through the two abstract setters and uses them to fill the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.anchor.AnchorProfileViewModel;
import toggle.AuditPresenter;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final ConstraintLayout layout;
    public final View line;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;
    /**
     * Set through setAuditItem. It stays null until a caller assigns it.
     */
    protected AuditPresenter mAuditItem;
    /**
     * Set through setAuditInfo, and named mAuditInfo even though its type is
     * AnchorProfileViewModel.
     */
    protected AnchorProfileViewModel mAuditInfo;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView ivIcon, ConstraintLayout layout, View line,
                                AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layout = layout;
        this.line = line;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the value and request a rebind, as the other setters
     * in this package do.
     */
    public abstract void setAuditItem(AuditPresenter auditItem);

    public abstract void setAuditInfo(AnchorProfileViewModel auditInfo);
}
