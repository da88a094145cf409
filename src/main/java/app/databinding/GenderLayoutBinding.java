/*
 * Binds a gender row whose root click goes to the presenter held in item. State lives in
 * mDirtyFlags: the setter and invalidateAll set bits under a lock, and requestRebind schedules
 * executeBindings, which takes and clears the bits before touching views. The label text and the
 * click listener depend on nothing that changes, so they are applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.audit.view.AuditViewBindings;
import callback.ClickListener;
import com.heyo.joyme.R;
import toggle.AuditPresenter;

/**
 * Binding for the gender row. A click on the root calls the presenter's onGenderClick, the label
 * (subtitleText) shows the gender string through setAsteriskText and titleText the chosen gender.
 */
public class GenderLayoutBinding extends SimpleItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts these ids at fixed slots of the bindings array; slot 0 is the root and
        // slot 1 a tagged view, five slots in all.
        sViewsWithIds.put(R.id.tv_gender, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mClickListener;
    // 0x1: item, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public GenderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the slot count; array positions must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GenderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (View) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The 1 is handed back as sourceId. With only one listener, onClick
        // ignores it.
        mClickListener = new ClickListener(this, 1);
        // Replaces the initial all-ones flags with only the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observables (local field count 0), so no field change ever marks
        // this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(AuditPresenter Item) {
        // Setting the item marks bit 0x1 and notifies property 2, but executeBindings reads no
        // view data from the item; onClick fetches item at click time, so a new presenter takes
        // effect on the next click.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // verify if all variables are not null
        AuditPresenter value = item;
        boolean variableNotNull = ((value) != null ? true : false);
        if (variableNotNull) {
            value.onGenderClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that races with this bind leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
            AppCompatTextView appComtitleText1 = this.subtitleText;
            AuditViewBindings.setAsteriskText(appComtitleText1, appComtitleText1.getResources().getString(R.string.gender));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setItem((AuditPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
