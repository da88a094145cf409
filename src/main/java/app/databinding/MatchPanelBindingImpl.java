/*
 * Locates the match panel's views and hands them to MatchPanelBinding, carrying no bound data. The
 * static block assigns eleven view ids to slots 1 through 11, mapBindings fills a twelve-slot
 * array with slot 0 holding the root ConstraintLayout, and the private constructor casts those
 * slots into the base fields. The dirty-flag methods only record whether the first rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

public class MatchPanelBindingImpl extends MatchPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x1; executeBindings
     * then clears it, and hasPendingBindings stays false until invalidateAll runs again.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matchBgIv, 1);
        sViewsWithIds.put(R.id.pag_match, 2);
        sViewsWithIds.put(R.id.rl_vip, 3);
        sViewsWithIds.put(R.id.ll_recharge, 4);
        sViewsWithIds.put(R.id.pag_gold, 5);
        sViewsWithIds.put(R.id.tv_wallet, 6);
        sViewsWithIds.put(R.id.matchInfoOutCl, 7);
        sViewsWithIds.put(R.id.matchInfoCl, 8);
        sViewsWithIds.put(R.id.pag_video, 9);
        sViewsWithIds.put(R.id.tv_match, 10);
        sViewsWithIds.put(R.id.matchFreeTv, 11);
    }

    public MatchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 12 is one more than the highest slot in sViewsWithIds, leaving slot 0 for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MatchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (PAGImageView) bindings[5], (PAGView) bindings[2], (PAGImageView) bindings[9], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, as the constructor passes a local field count of 0, so
        // there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        // Returns false for every id; this binding has no variables to set.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
