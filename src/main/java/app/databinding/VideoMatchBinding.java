/*
 * Holds final references to six views: a CardView, a close button, a background layout, a prompt
 * text, and an ExoPlayer aspect-ratio frame with its PlayerView. It declares no variables or
 * listener, so VideoMatchBindingImpl only fills these fields and binds no data to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoMatchBinding extends ViewDataBinding {
  /**
   * Parameter order must match the slot casts in VideoMatchBindingImpl, which differ from slot
   * order.
   */
  protected VideoMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView closeButton, RelativeLayout backgroundLayout, TextView goMatchText,
      AspectRatioFrameLayout videoFrame, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.backgroundLayout = backgroundLayout;
    this.goMatchText = goMatchText;
    this.videoFrame = videoFrame;
    this.videoView = videoView;
  }

  public final CardView cardView;

  public final ImageView closeButton;

  public final RelativeLayout backgroundLayout;

  public final TextView goMatchText;

  public final AspectRatioFrameLayout videoFrame;

  public final PlayerView videoView;
}
