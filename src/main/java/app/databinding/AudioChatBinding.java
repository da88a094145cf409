/*
 * Declares the audio-chat screen's binding type, which holds thirteen public final view references
 * plus the included toolbar binding, and two nullable variables: a chat action listener and a
 * CallViewModel. AudioChatBindingImpl maps the inflated views, passes them to the constructor in
 * its parameter order and implements both setters. Callers reach the views through the final
 * fields and hand in the variables through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.libpag.PAGImageView;

/**
 * @see AudioChatBindingImpl
 */
@SuppressWarnings("all")
public abstract class AudioChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bigAvatarImg;
    @NonNull
    public final TextView bigNameText;
    @NonNull
    public final TextView countDownHint;
    @NonNull
    public final ConstraintLayout countDownLayout;
    /**
     * PAGImageView comes from the libpag animation library.
     */
    @NonNull
    public final PAGImageView giftImage;
    @NonNull
    public final ImageView hangUpButton;
    /**
     * The ShapeableImageView shown behind the large avatar.
     */
    @NonNull
    public final ShapeableImageView avatarBackground;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageView switchCameraButton;
    /**
     * Child binding of the included chat toolbar layout. The impl passes the chat listener to it
     * through setPayItem.
     */
    @NonNull
    public final PayItemBaseBinding toolbar;
    /**
     * A plain View used only as a click target. The impl sends its clicks to the listener's
     * hideCountDown.
     */
    @NonNull
    public final View closeArea;
    // variables
    @Nullable
    protected com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener callback;
    /**
     * Stored by setPresenter in the impl, but no binding pass reads it.
     */
    @Nullable
    protected app.selveren.CallViewModel presenter;
    /**
     * _localFieldCount is the number of observed fields, and the impl passes 1 for the toolbar
     * binding. The other arguments are stored as they come, without null checks.
     */
    protected AudioChatBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView bigAvatarImg
        , android.widget.TextView bigNameText
        , android.widget.TextView countDownHint
        , androidx.constraintlayout.widget.ConstraintLayout countDownLayout
        , PAGImageView giftImage
        , android.widget.ImageView hangUpButton
        , com.google.android.material.imageview.ShapeableImageView avatarBackground
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.ImageView muteButton
        , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
        , android.widget.TextView progressText
        , android.widget.ImageView switchCameraButton
        , PayItemBaseBinding toolbar
        , View closeArea
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigAvatarImg = bigAvatarImg;
        this.bigNameText = bigNameText;
        this.countDownHint = countDownHint;
        this.countDownLayout = countDownLayout;
        this.giftImage = giftImage;
        this.hangUpButton = hangUpButton;
        this.avatarBackground = avatarBackground;
        this.listView = listView;
        this.muteButton = muteButton;
        this.progressIndicator = progressIndicator;
        this.progressText = progressText;
        this.switchCameraButton = switchCameraButton;
        this.toolbar = toolbar;
        this.closeArea = closeArea;
    }
    /**
     * The impl stores the listener and schedules a rebind, so the toolbar receives it and clicks
     * reach it.
     */
    public abstract void setCallback(@Nullable com.dalvetro.funchat.client.chat.fragment.AudioChatFragment.ChatActionListener callback);
    /**
     * The impl only stores the value and schedules nothing.
     */
    public abstract void setPresenter(@Nullable app.selveren.CallViewModel presenter);

}
