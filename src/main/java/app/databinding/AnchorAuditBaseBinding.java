/*
 * Abstract binding for an anchor audit row. It holds the avatar image and label, two status icons,
 * an arrow, a tag icon, a divider and the content text, all supplied by a concrete subclass. It
 * also keeps two variables, the presenter used for clicks and the audit response used to fill the
 * status views, each set through a setter the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.google.android.material.imageview.ShapeableImageView;

import toggle.AuditPresenter;

public abstract class AnchorAuditBaseBinding extends ViewDataBinding {

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView statusIconLeft;

    public final AppCompatImageView arrowIcon;

    public final AppCompatImageView tagIcon;

    protected AuditPresenter item;

    /**
     * Protected so the subclass can pass it to the audit view helpers during a rebind; it stays
     * null until setAnchorAudit is called.
     */
    protected PbAudit.PbGetAnchorAuditResp anchorAudit;

    public final View divider;

    public final AppCompatImageView statusIconRight;

    public final AppCompatTextView avatarLabel;

    public final AppCompatTextView contentText;

    protected AnchorAuditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarImage
        , AppCompatImageView statusIconLeft
        , AppCompatImageView arrowIcon
        , AppCompatImageView tagIcon
        , View divider
        , AppCompatImageView statusIconRight
        , AppCompatTextView avatarLabel
        , AppCompatTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statusIconLeft = statusIconLeft;
        this.arrowIcon = arrowIcon;
        this.tagIcon = tagIcon;
        this.divider = divider;
        this.statusIconRight = statusIconRight;
        this.avatarLabel = avatarLabel;
        this.contentText = contentText;
    }

    public abstract void setItem(AuditPresenter item);

    public abstract void setAnchorAudit(PbAudit.PbGetAnchorAuditResp anchorAudit);
}
