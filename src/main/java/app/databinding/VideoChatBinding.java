/*
 * Declares the view surface of a video call layout: final references to 28 views and two nested
 * bindings, one for an included toolbar and one for a video window. It also holds the
 * ControlListener that receives the layout's actions. VideoChatBindingImpl fills every field from
 * the slot array that ViewDataBinding maps out of the inflated layout, and it implements
 * setListener. The listener set there is used in two ways. Clicks on this layout read mListener
 * when they fire, and the next rebind passes the same listener into toolbarBinding and
 * videoWindowBinding, so both nested layouts report to one handler.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment;

import org.libpag.PAGImageView;

public abstract class VideoChatBinding extends ViewDataBinding {
  /**
   * Stores each view and nested binding once. VideoChatBindingImpl passes 2 as the local field
   * count because the two nested bindings are its only observed fields: 0 is the video window and
   * 1 the toolbar. Many neighbouring parameters share a type, so a reordered argument compiles but
   * wires the wrong view.
   */
  protected VideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ImageView backImage, ConstraintLayout punishTipsLayout,
      AppCompatImageView switchCameraImage, AppCompatTextView connectingText, TextView countDownHintText,
      ConstraintLayout countDownLayout, PAGImageView giftImage, RelativeLayout bottomBar,
      EditText inputEdit, LinearLayout inputLayout, AppCompatImageView microphoneImage,
      ShapeableImageView opaquedImage, AppCompatImageView opaquedBigImage, PAGImageView showEntranceImage,
      PAGImageView showGuideImage, RecyclerView listView, LinearLayout cleanPunishLayout, View maskView,
      AppCompatImageView endCallImage, CircularProgressIndicator progressIndicator, TextView progressText,
      TextView punishText, AppCompatImageView refreshImage, PayItemBaseBinding toolbarBinding,
      AppCompatTextView punishMsgText, FrameLayout videoLayout, PlayerView videoPlayerView,
      VideoWindowBinding videoWindowBinding, View touchOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.punishTipsLayout = punishTipsLayout;
    this.switchCameraImage = switchCameraImage;
    this.connectingText = connectingText;
    this.countDownHintText = countDownHintText;
    this.countDownLayout = countDownLayout;
    this.giftImage = giftImage;
    this.bottomBar = bottomBar;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.microphoneImage = microphoneImage;
    this.opaquedImage = opaquedImage;
    this.opaquedBigImage = opaquedBigImage;
    this.showEntranceImage = showEntranceImage;
    this.showGuideImage = showGuideImage;
    this.listView = listView;
    this.cleanPunishLayout = cleanPunishLayout;
    this.maskView = maskView;
    this.endCallImage = endCallImage;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
    this.punishText = punishText;
    this.refreshImage = refreshImage;
    this.toolbarBinding = toolbarBinding;
    this.punishMsgText = punishMsgText;
    this.videoLayout = videoLayout;
    this.videoPlayerView = videoPlayerView;
    this.videoWindowBinding = videoWindowBinding;
    this.touchOverlay = touchOverlay;
  }

  public final AppCompatImageView avatarImage;

  public final ImageView backImage;

  public final ConstraintLayout punishTipsLayout;

  public final AppCompatImageView switchCameraImage;

  public final AppCompatTextView connectingText;

  public final TextView countDownHintText;

  public final ConstraintLayout countDownLayout;

  public final PAGImageView giftImage;

  public final RelativeLayout bottomBar;

  public final EditText inputEdit;

  public final LinearLayout inputLayout;

  public final AppCompatImageView microphoneImage;

  public final ShapeableImageView opaquedImage;

  public final AppCompatImageView opaquedBigImage;

  public final PAGImageView showEntranceImage;

  public final PAGImageView showGuideImage;

  public final RecyclerView listView;

  public final LinearLayout cleanPunishLayout;

  public final View maskView;

  public final AppCompatImageView endCallImage;

  public final CircularProgressIndicator progressIndicator;

  public final TextView progressText;

  public final TextView punishText;

  public final AppCompatImageView refreshImage;

  /**
   * Null until setListener runs. VideoChatBindingImpl.onClick copies it into a local on each click
   * and skips the action when it is null, so taps before a listener is set do nothing.
   */
  protected VideoChatFragment.ControlListener mListener;

  /**
   * Binding of the included toolbar layout. VideoChatBindingImpl hands it the listener through
   * setPayItem and runs its pending work inside its own executeBindings.
   */
  public final PayItemBaseBinding toolbarBinding;

  public final AppCompatTextView punishMsgText;

  public final FrameLayout videoLayout;

  public final PlayerView videoPlayerView;

  /**
   * Binding of the included video window. It receives the same listener through its own
   * setListener, and a tap on its camera frame calls switchVideoWindows.
   */
  public final VideoWindowBinding videoWindowBinding;

  public final View touchOverlay;

  /**
   * VideoChatBindingImpl stores the listener in mListener and schedules a rebind so that the
   * nested bindings receive it too.
   */
  public abstract void setListener(
      VideoChatFragment.ControlListener listener);
}
