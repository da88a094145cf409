/*
 * Exposes the match panel layout's views as eleven public final fields, set once by the
 * constructor from references MatchPanelBindingImpl pulls out of its mapped view array. No
 * variables or observable fields are declared, so this binding serves as a typed lookup of views
 * and never writes data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

public abstract class MatchPanelBinding extends ViewDataBinding {

    public final LinearLayout mLayoutRoot;

    public final AppCompatImageView mAvatarImage;

    public final AppCompatImageView mVipImage;

    public final ConstraintLayout mLlRecharge;

    public final ConstraintLayout mMatchInfoLayout;

    public final PAGImageView mMatchPag;

    public final PAGView mGoldPag;

    public final PAGImageView mVideoPag;

    public final RelativeLayout mVipLayout;

    public final AppCompatTextView mWalletText;

    public final AppCompatTextView mMatchText;

    /**
     * Stores each passed view as given; _localFieldCount goes to ViewDataBinding, and
     * MatchPanelBindingImpl passes 0 because it observes nothing.
     */
    protected MatchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLayoutRoot, AppCompatImageView mAvatarImage, AppCompatImageView mVipImage
        , ConstraintLayout mLlRecharge, ConstraintLayout mMatchInfoLayout
        , PAGImageView mMatchPag, PAGView mGoldPag, PAGImageView mVideoPag, RelativeLayout mVipLayout
        , AppCompatTextView mWalletText, AppCompatTextView mMatchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutRoot = mLayoutRoot;
        this.mAvatarImage = mAvatarImage;
        this.mVipImage = mVipImage;
        this.mLlRecharge = mLlRecharge;
        this.mMatchInfoLayout = mMatchInfoLayout;
        this.mMatchPag = mMatchPag;
        this.mGoldPag = mGoldPag;
        this.mVideoPag = mVideoPag;
        this.mVipLayout = mVipLayout;
        this.mWalletText = mWalletText;
        this.mMatchText = mMatchText;
    }

}
