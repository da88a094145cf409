/*
 * Holds typed references to the views of a settings layout, together with the click handler that
 * layout reports to. The views include a discrete seek bar, a tab scroller, an item list, reset
 * and close controls, name and value texts, and left and right frames. The constructor receives
 * each view once and stores it in a final field, so the references stay fixed for the life of the
 * binding. A ViewDataBinding subclass supplies setListener and decides how mListener reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity;
import com.dalvetro.uikit.seekbar.DiscreteSeekBar;

public abstract class FaceUnitySettingBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and observed-field count to ViewDataBinding, then
   * stores the fifteen views in parameter order. Neighbouring parameters share types: four
   * LinearLayouts, four TextViews, two ImageViews and two FrameLayouts. A subclass that swaps two
   * of them still compiles but wires the wrong view.
   */
  protected FaceUnitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteSeekBar seekBar, LinearLayout beautyLayout, HorizontalScrollView tabScroll,
      ImageView resetImage, TextView titleText, RecyclerView itemList, LinearLayout leftLayout,
      LinearLayout rightLayout, ImageView closeImage, LinearLayout bottomLayout, TextView valueText,
      TextView nameText, FrameLayout leftFrame, TextView resetText, FrameLayout rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.beautyLayout = beautyLayout;
    this.tabScroll = tabScroll;
    this.resetImage = resetImage;
    this.titleText = titleText;
    this.itemList = itemList;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.closeImage = closeImage;
    this.bottomLayout = bottomLayout;
    this.valueText = valueText;
    this.nameText = nameText;
    this.leftFrame = leftFrame;
    this.resetText = resetText;
    this.rightFrame = rightFrame;
  }

  public final DiscreteSeekBar seekBar;

  public final LinearLayout beautyLayout;

  public final HorizontalScrollView tabScroll;

  public final ImageView resetImage;

  public final TextView titleText;

  public final RecyclerView itemList;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ImageView closeImage;

  public final LinearLayout bottomLayout;

  public final TextView valueText;

  public final TextView nameText;

  public final FrameLayout leftFrame;

  public final TextView resetText;

  /**
   * Null until a subclass assigns it, which is what the abstract setListener is declared for.
   */
  protected FaceUnitySettingActivity.ClickHandler mListener;

  public final FrameLayout rightFrame;

  /**
   * Abstract so the concrete binding decides how a new handler is stored and when its views pick
   * it up.
   */
  public abstract void setListener(FaceUnitySettingActivity.ClickHandler listener);
}
