/*
 * Shows or hides five views of a call screen from five boolean observables held by a
 * CallSwitchStore, and sends two clicks to a CallingFragment.CallActions handler. setViewModel()
 * marks 0x20; the next executeBindings() reads each observable, registers it under local field ids
 * 0 to 4 and sets the matching view's visibility. After that, a change in one observable reaches
 * onFieldChange(), sets only its own bit and refreshes only its own view. The handler is never
 * bound into a view: onClick reads it at click time, so its 0x40 bit appears in no mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import com.heyo.joyme.R;
import com.dalvetro.funchat.client.chat.fragment.CallingFragment;

import app.observable.BooleanObservable;

import org.libpag.PAGView;

import app.selveren.CallSwitchStore;

public class CallingViewBinding extends CallingBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views that carry no binding expression, mapped to array slots 7 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.avatarImg, 8);
        sViewsWithIds.put(R.id.nameTv, 9);
        sViewsWithIds.put(R.id.tv_countdown, 10);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Every bit starts set; the constructor's call to invalidateAll() narrows this to 0x80.
     */
    private long mDirtyFlags = -1L;

    public CallingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, the six tagged views at 1 to 6 and the four id-only views at 7
        // to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CallingViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids, matching cases 0 to 4 in onFieldChange().
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[8], (TextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (TextView) bindings[9], (PAGView) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[10], (TextView) bindings[6]);
        // mapBindings() found these views through their layout tags; once the views are captured,
        // the tags are cleared.
        titleView.setTag(null);
        closeView.setTag(null);
        iconView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        effectView.setTag(null);
        nameView.setTag(null);
        timerView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 must match the cases in onClick: 2 calls confirmHangUp and 1 calls
        // answerVideoCall. Both callbacks are created before invalidateAll() sets the 0x80 bit that makes executeBindings()
        // attach them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the handler's 0x40 that executeBindings()
            // ignores, until the next pass clears it.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 2 and 12 belong to this layout; any other id returns false and nothing is
        // stored.
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((CallingFragment.CallActions) variable);
        }
        else if (12 == variableId) {
            setViewModel((CallSwitchStore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by the single full-rebind
            // bit, which every mask in executeBindings() includes.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id reaches a handler that sets a single bit: 0 video 0x1, 1 speaker 0x2, 2
        // share 0x4, 3 camera 0x8, 4 mic 0x10.
        switch(localFieldId) {
            case 0: {
                return onChangeVideoState((BooleanObservable) object, fieldId);
            }
            case 1: {
                return onChangeSpeakerState((BooleanObservable) object, fieldId);
            }
            case 2: {
                return onChangeShareState((BooleanObservable) object, fieldId);
            }
            case 3: {
                return onChangeCameraState((BooleanObservable) object, fieldId);
            }
            case 4: {
                return onChangeMicState((BooleanObservable) object, fieldId);
            }
        }
        // An id outside 0 to 4 is never registered by this class and reports no change.
        return false;
    }

    private boolean onChangeVideoState(BooleanObservable VideoState, int fieldId) {
        // fieldId 0 is data binding's whole-object change id; only that marks the bit, and
        // returning true is what makes ViewDataBinding request the rebind. The other four handlers
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeakerState(BooleanObservable SpeakerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShareState(BooleanObservable ShareState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCameraState(BooleanObservable CameraState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMicState(BooleanObservable MicState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(CallingFragment.CallActions Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x40 is in no mask of executeBindings(), so a new handler changes no view; the next
            // click picks it up.
            mDirtyFlags |= 0x40L;
        }
        // The ids passed to notifyPropertyChanged() match the ones setVariable() maps to each
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CallSwitchStore ViewModel) {
        // 0x20 is in each of the masks 0xa1 to 0xb0, so a new store makes all five observables be
        // re-read and re-registered.
        this.mCallingViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                CallingFragment.CallActions handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.answerVideoCall();
                }
                break;
            }
            case 2: {
                CallingFragment.CallActions handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.confirmHangUp();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by an observable or setter during this
        // pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each Boolean local holds a raw state value and each int local the visibility computed
        // from it; both stay at their defaults unless their state block runs.
        java.lang.Boolean callingViewModelMicStateGetValue = null;
        int callingViewModelMicStateGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean callingViewModelVideoStateGetValue = null;
        java.lang.Boolean callingViewModelShareStateGetValue = null;
        java.lang.Boolean callingViewModelSpeakerStateGetValue = null;
        java.lang.Boolean callingViewModelCameraStateGetValue = null;
        CallSwitchStore callingViewModel = mCallingViewModel;
        int callingViewModelVideoStateGetValueViewVISIBLEViewGONE = 0;
        int callingViewModelCameraStateGetValueViewVISIBLEViewGONE = 0;
        int callingViewModelSpeakerStateGetValueViewVISIBLEViewGONE = 0;
        int callingViewModelShareStateGetValueViewVISIBLEViewGONE = 0;
        // 0xbf is every input bit except the handler's 0x40; when only the handler changed, no
        // observable is read.
        if ((((dirtyFlags & 0xbf) != 0))) {
            // 0xa1 is the full-rebind bit 0x80, the store bit 0x20 and the video bit 0x1. Example:
            // a video change leaves 0x1, which passes this mask but none of 0xa2, 0xa4, 0xa8 or
            // 0xb0, so only titleView is updated.
            if ((((dirtyFlags & 0xa1) != 0))) {
                callingViewModelVideoState: {
                    BooleanObservable callingViewModelVideoState = null;
                    // With a null store the observable stays null, and updateRegistration() below
                    // then drops any observable registered earlier under id 0, so a replaced store
                    // stops driving this view.
                    if (callingViewModel != null) {
                        callingViewModelVideoState = callingViewModel.getVideoState();
                    }
                    // Local field id 0 must match case 0 in onFieldChange(), which routes to
                    // onChangeVideoState. Ids 1 to 4 below pair with cases 1 to 4 the same way.
                    updateRegistration(0, callingViewModelVideoState);
                    if (callingViewModelVideoState != null) {
                        callingViewModelVideoStateGetValue = callingViewModelVideoState.getValue();
                    }
                    // safeUnbox() turns a null Boolean into false, so a missing store, observable
                    // or value hides titleView with GONE.
                    boolean callingViewModelVideoStateGetValueBoolean = safeUnbox(callingViewModelVideoStateGetValue);
                    if ((dirtyFlags & 0xa1) != 0) {
                        if (callingViewModelVideoStateGetValueBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    callingViewModelVideoStateGetValueViewVISIBLEViewGONE = (callingViewModelVideoStateGetValueBoolean) ? View.VISIBLE : View.GONE;
                }
            }
            if ((((dirtyFlags & 0xa2) != 0))) {
                callingViewModelSpeakerState: {
                    // The speaker block repeats the video one with local id 1, bit 0x2 and mask
                    // 0xa2.
                    BooleanObservable callingViewModelSpeakerState = null;
                    if (callingViewModel != null) {
                        callingViewModelSpeakerState = callingViewModel.getSpeakerState();
                    }
                    updateRegistration(1, callingViewModelSpeakerState);
                    if (callingViewModelSpeakerState != null) {
                        callingViewModelSpeakerStateGetValue = callingViewModelSpeakerState.getValue();
                    }
                    boolean callingViewModelSpeakerStateGetValueBoolean = safeUnbox(callingViewModelSpeakerStateGetValue);
                    if ((dirtyFlags & 0xa2) != 0) {
                        if (callingViewModelSpeakerStateGetValueBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // A false or null speaker state makes effectView GONE, and a GONE view takes
                    // no clicks, so the answer click is unavailable until the state is true.
                    callingViewModelSpeakerStateGetValueViewVISIBLEViewGONE = (callingViewModelSpeakerStateGetValueBoolean) ? View.VISIBLE : View.GONE;
                }
            }
            if ((((dirtyFlags & 0xa4) != 0))) {
                callingViewModelShareState: {
                    BooleanObservable callingViewModelShareState = null;
                    if (callingViewModel != null) {
                        callingViewModelShareState = callingViewModel.getShareState();
                    }
                    updateRegistration(2, callingViewModelShareState);
                    if (callingViewModelShareState != null) {
                        callingViewModelShareStateGetValue = callingViewModelShareState.getValue();
                    }
                    boolean callingViewModelShareStateGetValueBoolean = safeUnbox(callingViewModelShareStateGetValue);
                    if ((dirtyFlags & 0xa4) != 0) {
                        if (callingViewModelShareStateGetValueBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Share state drives iconView: true shows it, false or null makes it GONE.
                    callingViewModelShareStateGetValueViewVISIBLEViewGONE = (callingViewModelShareStateGetValueBoolean) ? View.VISIBLE : View.GONE;
                }
            }
            if ((((dirtyFlags & 0xa8) != 0))) {
                callingViewModelCameraState: {
                    BooleanObservable callingViewModelCameraState = null;
                    if (callingViewModel != null) {
                        callingViewModelCameraState = callingViewModel.getCameraState();
                    }
                    updateRegistration(3, callingViewModelCameraState);
                    if (callingViewModelCameraState != null) {
                        callingViewModelCameraStateGetValue = callingViewModelCameraState.getValue();
                    }
                    boolean callingViewModelCameraStateGetValueBoolean = safeUnbox(callingViewModelCameraStateGetValue);
                    if ((dirtyFlags & 0xa8) != 0) {
                        if (callingViewModelCameraStateGetValueBoolean) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Camera state drives timerView with the same VISIBLE or GONE rule.
                    callingViewModelCameraStateGetValueViewVISIBLEViewGONE = (callingViewModelCameraStateGetValueBoolean) ? View.VISIBLE : View.GONE;
                }
            }
            if ((((dirtyFlags & 0xb0) != 0))) {
                callingViewModelMicState: {
                    BooleanObservable callingViewModelMicState = null;
                    if (callingViewModel != null) {
                        callingViewModelMicState = callingViewModel.getMicState();
                    }
                    // Registered under id 4, which onFieldChange() routes to onChangeMicState and
                    // bit 0x10.
                    updateRegistration(4, callingViewModelMicState);
                    if (callingViewModelMicState != null) {
                        callingViewModelMicStateGetValue = callingViewModelMicState.getValue();
                    }
                    boolean callingViewModelMicStateGetValueBoolean = safeUnbox(callingViewModelMicStateGetValue);
                    if ((dirtyFlags & 0xb0) != 0) {
                        if (callingViewModelMicStateGetValueBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // The mic is the one state that hides with INVISIBLE rather than GONE, so
                    // nameView keeps its layout space. Example: getValue() returns null,
                    // safeUnbox() gives false, and nameView becomes INVISIBLE.
                    callingViewModelMicStateGetValueViewVISIBLEViewINVISIBLE = (callingViewModelMicStateGetValueBoolean) ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }
        // The int locals start at 0, which equals View.VISIBLE, but each is applied only under the
        // same mask that computed it, so that default never reaches a view.
        if ((((dirtyFlags & 0xa1) != 0))) {
            titleView.setVisibility(callingViewModelVideoStateGetValueViewVISIBLEViewGONE);
        }
        // 0x80 is only set by invalidateAll(), so the click listeners are attached on a full rebind
        if ((((dirtyFlags & 0x80) != 0))) {
            closeView.setOnClickListener(mCallback2);
            effectView.setOnClickListener(mCallback1);
        }
        if ((((dirtyFlags & 0xa4) != 0))) {
            iconView.setVisibility(callingViewModelShareStateGetValueViewVISIBLEViewGONE);
        }
        if ((((dirtyFlags & 0xa2) != 0))) {
            // effectView both takes the answer click and follows the speaker state, so this line
            // decides whether that click can happen.
            effectView.setVisibility(callingViewModelSpeakerStateGetValueViewVISIBLEViewGONE);
        }
        if ((((dirtyFlags & 0xb0) != 0))) {
            nameView.setVisibility(callingViewModelMicStateGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((((dirtyFlags & 0xa8) != 0))) {
            timerView.setVisibility(callingViewModelCameraStateGetValueViewVISIBLEViewGONE);
        }
    }
}
