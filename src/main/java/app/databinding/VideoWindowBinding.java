/*
 * Holds the video window's close-camera text and camera frame, plus the ControlListener that a tap
 * on the frame reports to. VideoWindowBindingImpl fills the fields, and VideoChatBindingImpl sets
 * the listener during its rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment;

public abstract class VideoWindowBinding extends ViewDataBinding {
  protected VideoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeCameraText, FrameLayout cameraFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCameraText = closeCameraText;
    this.cameraFrame = cameraFrame;
  }

  public final TextView closeCameraText;

  public final FrameLayout cameraFrame;

  protected VideoChatFragment.ControlListener mListener;

  public abstract void setListener(VideoChatFragment.ControlListener listener);
}
