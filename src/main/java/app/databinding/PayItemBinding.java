/*
 * Binds a pay-item row to a DragCallbacks object. Five views each get a ClickListener with its own
 * source id, and onClick maps that id to one DragCallbacks method. The listeners are attached
 * once, on the bit-2 pass from invalidateAll. setPayItem only sets bit 1, which executeBindings
 * ignores, because each click reads mPayItem when it happens; with no pay item set, clicks are
 * dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.heyo.joyme.R;
import floatwindow.DragCallbacks;

public class PayItemBinding extends PayItemBaseBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven views with no binding expressions are found by id into slots 6 to 12; slots 0 to 5
        // come from binding tags.
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.smallName, 7);
        sViewsWithIds.put(R.id.timeLayout, 8);
        sViewsWithIds.put(R.id.timeTv, 9);
        sViewsWithIds.put(R.id.priceTv, 10);
        sViewsWithIds.put(R.id.consumeLayout, 11);
        sViewsWithIds.put(R.id.consumeTv, 12);
    }

    private final android.view.View.OnClickListener consumeListener;
    private final android.view.View.OnClickListener nameListener;
    private final android.view.View.OnClickListener timeListener;
    private final android.view.View.OnClickListener dialogListener;
    private final android.view.View.OnClickListener closeListener;

    private long mDirtyFlags = -1L;

    public PayItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parameter order, not slot order: the first argument, consumeLayout,
        // is slot 11, while rootLayout is slot 0.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatImageView) bindings[4]
        );
        this.ivIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.consumeContainer.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCoin.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        this.consumeListener = new ClickListener(this, 4);
        this.nameListener = new ClickListener(this, 5);
        this.timeListener = new ClickListener(this, 2);
        this.dialogListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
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
        // Variable id 10 is the only one accepted; setPayItem notifies observers with the same id.
        if (10 == variableId) {
            setPayItem((DragCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so this call triggers the listener
            // attachment.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean  onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPayItem(
            @Nullable DragCallbacks PayItem) {
        this.mPayItem = PayItem;
        synchronized (this) {
            // Bit 1 records the change but no view needs updating, since onClick reads the field
            // directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example tap on ivIcon: timeListener carries id 2, so onClick calls onDragMove; ivClose
        // carries id 4 and leads to onDragEnd.
        if((dirtyFlags & 2) != 0) {
            this.ivIcon.setOnClickListener(this.timeListener);
            this.consumeContainer.setOnClickListener(this.nameListener);
            this.ivArrow.setOnClickListener(this.dialogListener);
            this.ivCoin.setOnClickListener(this.closeListener);
            this.ivClose.setOnClickListener(this.consumeListener);
        }
    }

    // Listener Stub 点击回调
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        DragCallbacks payItem = this.mPayItem;
        // payItem != null
        boolean payItemJavaLangObjectNull = false;



        // payItem != null
        payItemJavaLangObjectNull = (payItem) != (null);
        // An unknown source id falls through the switch without effect.
        if (payItemJavaLangObjectNull) {



            switch (sourceId)
            {
                case 1:
                {

                    payItem.onDragFinish();

                    break;
                }
                case 2:
                {

                    payItem.onDragMove();

                    break;
                }
                case 3:
                {

                    payItem.onDragCancel();

                    break;
                }
                case 4:
                {

                    payItem.onDragEnd();

                    break;
                }
                case 5:
                {

                    payItem.onDragStart();

                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): payItem
        flag 1 (0x2L): null
    flag mapping end*/
}
