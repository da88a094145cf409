package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_register_avatar, whose views, tags and expressions are those of layout_reject:
 * it binds them as AnchorAuditItemBinding does.
 */
public class AnchorAuditItemBinding2 extends AnchorAuditItemBinding {

    public AnchorAuditItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
