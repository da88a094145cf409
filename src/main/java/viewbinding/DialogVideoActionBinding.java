/*
 * Finds the action grid in the dialog's view tree and holds it for code that fills it. The layout
 * has no variables and no observed fields, so every binding override does nothing or answers
 * false.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heyo.joyme.R;

/**
 * Binding of dialog_video_action, the body-show action picker of a video call: its grid of
 * actions; no variables.
 */
public class DialogVideoActionBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvActions, 1);
    }

    public final RecyclerView rvActions;

    public DialogVideoActionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: slot 0 is the root layout and slot 1 is the grid, by the number put
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogVideoActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvActions = (RecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and then the root is tagged with this binding,
        // so the binding can be found again from its view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
