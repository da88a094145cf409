/*
 * Declares the binding for a banner layout. It exposes five of the layout's views as public
 * fields, plus a handler and an item variable that a concrete subclass turns into click wiring and
 * view content. Subclasses implement the two setters so that assigning a variable marks it changed
 * and schedules a rebind.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

import recheck.RecheckData;
import ui.dialog.ConfirmDialog.ButtonListener;

public abstract class BannerBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ShapeableImageView coverImage;

  public final PAGView pagView;

  public final LinearLayoutCompat actionRow;

  public final AppCompatTextView descriptionText;

  /**
   * The subclass reads this only when a click arrives, so it can be set or replaced after binding;
   * while it is null, clicks do nothing.
   */
  protected ButtonListener handler;

  protected RecheckData item;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ShapeableImageView coverImage, PAGView pagView,
      LinearLayoutCompat actionRow, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.pagView = pagView;
    this.actionRow = actionRow;
    this.descriptionText = descriptionText;
  }

  public abstract void setHandler(ButtonListener handler);

  public abstract void setItem(RecheckData item);
}
