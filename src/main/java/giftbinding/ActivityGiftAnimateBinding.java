/*
 * Maps the views of an inflated activity_gift_animate tree into typed fields. The public
 * constructor asks mapBindings for a three-slot array, then the private one takes the SVGA and PAG
 * views out of it; with no variables, every binding hook does nothing.
 */
package giftbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

/**
 * Binding of activity_gift_animate, the full-screen gift animation: an SVGA view and a PAG view;
 * no variables.
 */
public class ActivityGiftAnimateBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so the
     * ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.svgaView, 1);
        sViewsWithIds.put(R.id.pagView, 2);
    }

    public final SVGAImageView svgaView;

    public final PAGView pagView;

    public ActivityGiftAnimateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityGiftAnimateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.svgaView = (SVGAImageView) bindings[1];
        this.pagView = (PAGView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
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
