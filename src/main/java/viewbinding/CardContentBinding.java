/*
 * Declares the binding for the card_content layout, exposing eight of its views as public fields.
 * Static inflate helpers build the binding through the data-binding library.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class CardContentBinding extends ViewDataBinding {
  public final TextView actionBar;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final ConstraintLayout rootLayout;

  public final LinearLayoutCompat actionRow;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView labelText;

  protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBar, AppCompatImageView iconImage, AppCompatTextView titleText,
      ConstraintLayout rootLayout, LinearLayoutCompat actionRow, AppCompatTextView valueText,
      AppCompatTextView hintText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.actionRow = actionRow;
    this.valueText = valueText;
    this.hintText = hintText;
    this.labelText = labelText;
  }

  /**
   * Delegates to the two-argument overload, using DataBindingUtil's default component.
   */
  public static CardContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the binding's root to a hierarchy itself. The result is returned as this type from
    // inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.card_content, null, false, component);
  }
}
