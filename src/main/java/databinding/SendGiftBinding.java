/*
 * Holds the views of the gift panel layout and turns their clicks into calls on the click handler.
 * The public constructor has mapBindings collect the root and the 26 views with ids into one
 * array: index 0 is the root, and each id sits at its place in IDS plus one. The private
 * constructor then casts each slot to its field. setClickHandler can be called at any time, since
 * each listener reads mClickHandler only when clicked. No binding expressions run: the pending,
 * variable and execute overrides do no work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvetro.service.gift.ui.activity.SendGiftActivity;
import com.heyo.joyme.R;

import gift2.GiftSendViewModel;

/**
 * Binding of gift_send_activity, the gift panel. Its variables are the view model and the click
 * handler; each clickable view calls the handler that is set when it is clicked (a click with no
 * handler does nothing): the tabs, Give, the custom amount's confirm, the user action area, the
 * panel itself (hides the number panels) and the space outside it (closes the panel).
 */
public class SendGiftBinding extends ViewDataBinding {

    /**
     * This order fixes each view's slot in the bindings array: IDS[i] lands at b[i + 1], so
     * panelLayout is b[1] and confirmButton, the 26th id, is b[26]. Reordering this list without
     * the casts in the private constructor breaks those casts.
     */
    private static final int[] IDS = {
            R.id.panelLayout, R.id.headerView, R.id.receiverBar, R.id.userLayout, R.id.userDivider,
            R.id.userExtraLayout, R.id.userActionLayout, R.id.anchorLayout, R.id.anchorHintText,
            R.id.contentLayout, R.id.onSaleTab, R.id.onSaleIndicator, R.id.bagTab, R.id.bagIndicator,
            R.id.viewPager, R.id.balanceText, R.id.rechargeButton, R.id.cooldownText, R.id.quantityText,
            R.id.numSelectButton, R.id.sendButton, R.id.numSelectorView, R.id.inputLayout,
            R.id.inputBackground, R.id.editText, R.id.confirmButton,
    };

    /**
     * Maps each view id to its slot in the bindings array; the static loop fills it once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    public final LinearLayout panelLayout;
    public final LinearLayout headerView;
    public final View receiverBar;
    public final LinearLayout userLayout;
    public final View userDivider;
    public final LinearLayout userExtraLayout;
    public final LinearLayout userActionLayout;
    public final LinearLayout anchorLayout;
    public final TextView anchorHintText;
    public final LinearLayout contentLayout;
    public final TextView onSaleTab;
    public final View onSaleIndicator;
    public final TextView bagTab;
    public final View bagIndicator;
    public final ViewPager2 viewPager;
    public final TextView balanceText;
    public final TextView rechargeButton;
    public final TextView cooldownText;
    public final TextView quantityText;
    public final TextView numSelectButton;
    public final TextView sendButton;
    public final LinearLayout numSelectorView;
    public final LinearLayout inputLayout;
    public final FrameLayout inputBackground;
    public final EditText editText;
    public final TextView confirmButton;

    private GiftSendViewModel mViewModel;
    private SendGiftActivity.ClickHandler mClickHandler;

    public SendGiftBinding(DataBindingComponent bindingComponent, View root) {
        // IDS.length + 1 gives 27 slots, the extra one being slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private SendGiftBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The 0 is the number of local observable fields this binding registers.
        super(bindingComponent, root, 0);
        panelLayout = (LinearLayout) b[1];
        headerView = (LinearLayout) b[2];
        receiverBar = (View) b[3];
        userLayout = (LinearLayout) b[4];
        userDivider = (View) b[5];
        userExtraLayout = (LinearLayout) b[6];
        userActionLayout = (LinearLayout) b[7];
        anchorLayout = (LinearLayout) b[8];
        anchorHintText = (TextView) b[9];
        contentLayout = (LinearLayout) b[10];
        onSaleTab = (TextView) b[11];
        onSaleIndicator = (View) b[12];
        bagTab = (TextView) b[13];
        bagIndicator = (View) b[14];
        viewPager = (ViewPager2) b[15];
        balanceText = (TextView) b[16];
        rechargeButton = (TextView) b[17];
        cooldownText = (TextView) b[18];
        quantityText = (TextView) b[19];
        numSelectButton = (TextView) b[20];
        sendButton = (TextView) b[21];
        numSelectorView = (LinearLayout) b[22];
        inputLayout = (LinearLayout) b[23];
        inputBackground = (FrameLayout) b[24];
        editText = (EditText) b[25];
        confirmButton = (TextView) b[26];
        View rootView = (View) b[0];
        // The root's layout tag is cleared once it has been read. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding can find it from the view.
        rootView.setTag(null);
        setRootTag(root);

        // Clicks on the panel body are taken by panelLayout's own listener, so only a touch on the
        // root area outside the panel reaches this close handler.
        rootView.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onCloseClick(); });
        panelLayout.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onHidePanelsClick(); });
        onSaleTab.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onOnSaleTabClick(); });
        bagTab.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onBagTabClick(); });
        sendButton.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onRefreshClick(); });
        userActionLayout.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onSendClick(); });
        // This is the custom number's confirm. Like every listener here, it does nothing while no
        // handler is set.
        confirmButton.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.onCustomNumberConfirm(); });
    }

    public void setViewModel(GiftSendViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * May be null, which turns all seven listeners into no-ops. A later call replaces the handler
     * for every click from then on.
     */
    public void setClickHandler(SendGiftActivity.ClickHandler clickHandler) {
        mClickHandler = clickHandler;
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
        // Returns false for every id, so variables must be set through the typed setters rather
        // than by BR id.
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
