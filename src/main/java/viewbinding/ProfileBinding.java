/*
 * Declares the binding for a profile layout, exposing thirteen of its views as public fields and
 * one variable, model, a BeckonDialog ClickListener. A concrete subclass implements setModel and
 * turns the model's callbacks into click handling on the views.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.libpag.PAGImageView;

import ui.dialog.BeckonDialog.ClickListener;

public abstract class ProfileBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat actionBar;

  public final LinearLayoutCompat contentRow;

  public final LinearLayout footer;

  public final LinearLayoutCompat buttonRow;

  public final PAGImageView animationView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final MaterialTextView descriptionText;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Stays null until setModel is called. The subclass reads it both when rebinding and when a
   * click arrives.
   */
  protected ClickListener model;

  /**
   * Takes the views in a fixed order that subclasses must match. Each is stored in a final field,
   * so the same view objects serve for the binding's whole lifetime.
   */
  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, AppCompatImageView badgeImage, ConstraintLayout rootLayout,
      LinearLayoutCompat actionBar, LinearLayoutCompat contentRow, LinearLayout footer,
      LinearLayoutCompat buttonRow, PAGImageView animationView,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      MaterialTextView descriptionText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.contentRow = contentRow;
    this.footer = footer;
    this.buttonRow = buttonRow;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations record the change and request a rebind; they do not update views directly.
   */
  public abstract void setModel(ClickListener model);
}
