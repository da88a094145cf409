/*
 * Binds the agreement dialog layout and forwards three clicks to the bound dialog: the dismiss
 * area to onClickDismiss, the disagree button to onClickNoAgreement and the agree button to
 * onClickAgreement. Each listener is a ClickListener carrying a source id that onClick switches
 * on. Listeners are attached only during a full rebind, which invalidateAll in the constructor
 * starts. setDialog just stores the dialog, which each click reads fresh and ignores when null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.heyo.joyme.R;
import com.dalvetro.funchat.client.login.fragment.AgreementDialog;

public class AgreementDialogBinding extends AgreementDialogBaseBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the background, web view and button row are found by id, in slots 3 to 5. Slot 0,
        // the root that doubles as the dismiss area, and slots 1 and 2, the disagree and agree
        // buttons, are found by binding tag and have those tags cleared in the constructor.
        viewsWithIds.put(R.id.bgLayout, 3);
        viewsWithIds.put(R.id.webView, 4);
        viewsWithIds.put(R.id.llAgreementBtn, 5);
    }

    /**
     * Source ids: 1 is the dismiss area, 2 the disagree button and 3 the agree button.
     * executeBindings attaches the listeners in that pairing, so changing an id means changing the
     * matching case in onClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private long dirtyFlags = -1L;

    public AgreementDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private AgreementDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (WebView) bindings[4]
        );
        this.dismissLayout.setTag(null);
        this.agreeButton.setTag(null);
        this.disagreeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDialog(AgreementDialog dialog) {
        this.dialog = dialog;
        synchronized(this) {
            // Bit 0x1 records the new dialog, but executeBindings acts only on 0x2, so no listener
            // is re-attached; the existing listeners pick up the new dialog on their own.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // A source id outside 1 to 3 matches no case, and the click is dropped.
        switch(sourceId) {
            case 2: {
                final AgreementDialog dialog = this.dialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickNoAgreement();
                }
                break;
            }
            case 3: {
                final AgreementDialog dialog = this.dialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickAgreement();
                }
                break;
            }
            case 1: {
                final AgreementDialog dialog = this.dialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickDismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs once per full rebind. For example, after invalidateAll sets the flags to 0x2, 0x2 &
        // 0x2 is non-zero and all three listeners are set; a later setDialog leaves 0x1, which
        // this test skips.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dismissLayout.setOnClickListener(mCallback1);
            this.agreeButton.setOnClickListener(mCallback3);
            this.disagreeButton.setOnClickListener(mCallback2);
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
        if (2 == variableId) {
            setDialog((AgreementDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
