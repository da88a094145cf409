/*
 * Binds a check-box row to a SwitchListener item. The box shows the Boolean held in the item's
 * flags observable, and a user toggle is written back into that observable and also passed to the
 * item. A tap on the title asks the item to reset. Three dirty bits drive executeBindings: bit 4
 * from invalidateAll reattaches listeners and refreshes the box, while bit 2 from setCheckItem and
 * bit 1 from a flags change only refresh the box. Dirty bits change under the lock on this
 * binding, and each callback reads the item once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckedChangeListenerImpl;
import callback.ClickListener;
import app.observable.BooleanObservable;
import com.heyo.joyme.R;
import toggle.SwitchListener;

public class CheckItemBinding extends CheckItemBaseBinding implements CheckedChangeListenerImpl.CheckedChangeCallback
, ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // hintTv has no binding expression, so mapBindings finds it by id and puts it in slot 3;
        // slots 0 to 2 (root, check box, title) are found through their binding tags.
        sViewsWithIds.put(R.id.hintTv, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    private final android.view.View.OnClickListener mOnClickListener;

    public CheckItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices used below: 0 root, 1 check box, 2 title, 3 hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is set aside for the flags observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.checkBox.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Both listeners call back into this binding; the handlers below ignore the source ids 1
        // and 2.
        this.mOnCheckedChangeListener = new CheckedChangeListenerImpl(this, 1);
        this.mOnClickListener = new ClickListener(this, 2);
        // Schedules the first bind, which attaches the listeners and sets the initial checked
        // state.
        invalidateAll();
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
        // Only variable id 2 belongs to this layout; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            setCheckItem((toggle.SwitchListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits instead of ORing them in. Bit 4 still lies inside the 7
            // mask, so the next pass also refreshes the box as well as reattaching listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onPayInfoChanged((BooleanObservable) object, fieldId);
            }
        }
        return false;
    }

    // status 属性值变化
    private boolean onPayInfoChanged(BooleanObservable payInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1; any other id returns false, so no rebind is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCheckItem(
            @Nullable toggle.SwitchListener CheckItem) {

        // The field is written before the bit is set, and executeBindings reads mCheckItem after
        // taking the bits, so it sees the new item.
        this.mCheckItem = CheckItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding that property 2 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean flagsBoolean0 = false;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchListener checkItem = mCheckItem;


        // Mask 7 covers all three bits. Example: after setCheckItem only bit 2 is set, so this
        // block reads the new item's flags and sets the box, and the bit-4 block below is skipped.
        if ((dirtyFlags & 7L) != 0) {

            BooleanObservable checkItemFlags = null;
            if (checkItem != null) {

                checkItemFlags = checkItem.getFlags();

            }
            // Registers the current flags under local field 0 in place of any earlier one, so its
            // changes reach onFieldChange. With no item or no flags nothing stays registered, and
            // safeUnbox below turns the missing value into false (unchecked).
            updateRegistration(0, checkItemFlags);

            // read flags.get()
            flagsBoolean0 = ViewDataBinding.safeUnbox(checkItemFlags != null ? checkItemFlags.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            // The adapter only calls setChecked when the state differs, which stops the write-back
            // from mCheckedListener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, flagsBoolean0);
        }
        if ((dirtyFlags & 4L) != 0) {

            // Runs only on a full invalidate. The wrapper installed here runs both
            // mOnCheckedChangeListener and mCheckedListener on each toggle, so one toggle notifies
            // the item and also stores the new state in its flags.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mOnCheckedChangeListener, mCheckedListener);
            this.titleTv.setOnClickListener(this.mOnClickListener);
        }
    }


    // Listener Stub 状态改变回调
    @Override
    public final void handleCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {

        // localize variables for thread safety
        // checkItem != null
        boolean checkItemJavaLangObjectNull = false;
        // checkItem != null
        SwitchListener checkItem = mCheckItem;



        // With no item the event is dropped; the box still changes, and mCheckedListener finds no
        // flags to update.
        checkItemJavaLangObjectNull = (checkItem) != (null);
        if (checkItemJavaLangObjectNull) {




            checkItem.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * Inverse binding: copies the box's current checked state back into the item's flags, and does
     * nothing when the item or its flags are null.
     */
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of mCheckItem.getFlags().get()
            // is mCheckItem.getFlags() null
            boolean checkItemFlagsJavaLangObjectNull = false;
            // Inverse of checkBox.isChecked()
            boolean callbackArg = checkBox.isChecked();
            // read mCheckItem.getFlags()
            ObservableField<Boolean> checkItemFlags = null;
            // read mCheckItem
            SwitchListener checkItem = mCheckItem;

            // mCheckItem != null
            boolean checkItemJavaLangObjectNull = false;



            // mCheckItem != null
            checkItemJavaLangObjectNull = (checkItem) != (null);
            if (checkItemJavaLangObjectNull) {




                checkItemFlags = checkItem.getFlags();

                // mCheckItem.getFlags() != null
                checkItemFlagsJavaLangObjectNull = (checkItemFlags) != (null);
                if (checkItemFlagsJavaLangObjectNull) {




                    checkItemFlags.set(callbackArg);
                }
            }
        }
    };
    // Listener Stub 点击回调
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // checkItem != null
        boolean checkItemJavaLangObjectNull = false;
        // checkItem != null
        SwitchListener checkItem = mCheckItem;



        // A title tap asks the current item to reset; with no item the tap is ignored.
        checkItemJavaLangObjectNull = (checkItem) != (null);
        if (checkItemJavaLangObjectNull) {




            checkItem.onReset();
        }
    }
    /* flag mapping
        flag 0 (0x1L): checkItem.flags
        flag 1 (0x2L): checkItem
        flag 2 (0x4L): null
    flag mapping end*/
}
