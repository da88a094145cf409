/*
 * Binds the language dialog layout to a dialog model: the cancel text dismisses the dialog and the
 * subtitle text applies the chosen language, both through onClick by source id. The click
 * listeners are attached once, on the bit-2 pass from invalidateAll. setDialogModel only sets bit
 * 1, which executeBindings does not act on, because each click reads the current model when it
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.heyo.joyme.R;

public class DialogLanguageBinding extends DialogBaseBinding  implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views have no binding expressions and are found by id into slots 3 to 7; the
        // root frame and the two clickable texts in slots 0 to 2 are found through their tags.
        sViewsWithIds.put(R.id.dialogBg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvLanguages, 5);
        sViewsWithIds.put(R.id.horizontalLine, 6);
        sViewsWithIds.put(R.id.verticalLine, 7);
    }

    private final FrameLayout rootFrame;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener dismissListener;
    private long mDirtyFlags = -1L;

    public DialogLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (View) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new ClickListener(this, 2);
        this.dismissListener = new ClickListener(this, 1);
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
        if (2 == variableId) {
            setDialogModel((com.dalvetro.funchat.dialog.LanguageDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 leads to work in executeBindings, so this call is what attaches the click
            // listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
        
    }

    @Override
    public void setDialogModel(
            @Nullable com.dalvetro.funchat.dialog.LanguageDialog DialogModel) {
        this.dialogModel = DialogModel;
        synchronized (this) {
            // Bit 1 is recorded but executeBindings ignores it; the new model takes effect because
            // onClick reads the field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if((dirtyFlags & 2) != 0) {
            this.tvCancel.setOnClickListener(this.dismissListener);
            this.tvSubtitle.setOnClickListener(this.confirmListener);
        }
    }

    // Listener Stub 点击回调
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads the model once; with no model set, clicks on either text do nothing, and any other
        // source id falls through the switch.
        com.dalvetro.funchat.dialog.LanguageDialog dialogModel = this.dialogModel;
        // dialogModel != null
        boolean dialogModelJavaLangObjectNull = false;
        dialogModelJavaLangObjectNull = (dialogModel) != (null);
        if (dialogModelJavaLangObjectNull) {
            switch (sourceId)
            {
                case 1: {
                    dialogModel.dismiss();
                    break;
                }
                case 2: {
                    dialogModel.applyLanguage();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
