/*
 * Binds a BeckonDialog ClickListener model to the profile views. setModel marks bit 0x1 and
 * invalidateAll sets bit 0x2. When either bit is pending, executeBindings rebinds two reusable
 * Function0 holders to the model and hands them to ClickGuard for actionBar and buttonRow. The
 * badge image gets a plain click listener that calls the model's onClose, with the model looked up
 * at tap time.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ClickGuard;
import kotlin.jvm.functions.Function0;
import res.BR;
import res.IdRes;
import kotlin.Unit;
import ui.dialog.BeckonDialog.ClickListener;

public class ProfileBindingImpl extends ProfileBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are found by id. Slots 0 to 3 hold the root, actionBar, buttonRow and
        // badgeImage, and the constructor clears the tags of those four.
        sViewsWithIds.put(IdRes.profile_layout, 4);
        sViewsWithIds.put(IdRes.profile_divider_bottom, 5);
        sViewsWithIds.put(IdRes.profile_avatar, 6);
        sViewsWithIds.put(IdRes.profile_footer, 7);
        sViewsWithIds.put(IdRes.profile_divider_top, 8);
        sViewsWithIds.put(IdRes.profile_description, 9);
        sViewsWithIds.put(IdRes.profile_subtitle, 10);
        sViewsWithIds.put(IdRes.profile_content_row, 11);
        sViewsWithIds.put(IdRes.profile_title, 12);
        sViewsWithIds.put(IdRes.profile_animation, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Cached across passes, so each rebind reuses one holder per action instead of allocating a
     * new one.
     */
    private SecondaryAction secondaryAction;
    private PrimaryAction primaryAction;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (org.libpag.PAGImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.badgeImage.setTag(null);
        this.actionBar.setTag(null);
        this.buttonRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, which lies inside mask 3, so the first
        // pass wires the badge listener and both actions.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long instance;
        ClickListener c;
        SecondaryAction secondaryAction;
        PrimaryAction primaryAction;
        // Flags are read and cleared together under the lock, so a concurrent setModel lands in
        // the next pass.
        synchronized(this) {
            instance = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        c = this.model;
        // variable value reads
        int dataMissingAccessFlag = 3;
        secondaryAction = null;
        primaryAction = null;
        // Mask 3 combines 0x1 (model changed) with 0x2 (invalidateAll).
        if ((dataMissingAccessFlag & instance) != 0) {

                // With a null model both actions stay null, so the ClickGuard calls below receive
                // null for both rows.
                if (c != null) {
                    // read model
                    if (this.secondaryAction == null) {
                        this.secondaryAction = new SecondaryAction();
                    }
                    secondaryAction = this.secondaryAction.bind(c);
                    if (this.primaryAction == null) {
                        this.primaryAction = new PrimaryAction();
                    }
                    primaryAction = this.primaryAction.bind(c);
                }
        }

        // The badge listener is attached only on a full invalidate. setModel alone does not
        // reattach it, because onClick reads the model when tapped.
        if ((instance & 0x2) != 0) {
            this.badgeImage.setOnClickListener(mCallback1);
        }
        if ((dataMissingAccessFlag & instance) != 0) {
            ClickGuard.setDebouncedClickListener(this.actionBar, secondaryAction);
            ClickGuard.setDebouncedClickListener(this.buttonRow, primaryAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 triggers the same model work, so nothing is
                // lost.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setModel(ClickListener Model) {
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only one callback exists (id 1, on badgeImage), so callbackId is not checked. A null model
     * makes the tap do nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ClickListener model = this.model;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onClose();
        }
    }
    // callback impls
    public static class PrimaryAction implements Function0<Unit> {
        private ClickListener value;
        /**
         * Calls onVideoClick on the bound model; this holder is attached to buttonRow.
         */
        @Override
        public Unit invoke() {
            this.value.onVideoClick();return null;
        }
        public PrimaryAction bind(ClickListener value) {
            this.value = value;
            // Returning null for a null value makes executeBindings pass no action, instead of one
            // whose invoke would call through a null reference.
            return (value == null) ? null : this;
        }
    }
    /**
     * Follows the same pattern as PrimaryAction, but calls onChatClick; this holder is attached to
     * actionBar.
     */
    public static class SecondaryAction implements Function0<Unit> {
        private ClickListener value;
        @Override
        public Unit invoke() {
            this.value.onChatClick();return null;
        }
        public SecondaryAction bind(ClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
