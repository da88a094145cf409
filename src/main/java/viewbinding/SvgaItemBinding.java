/*
 * Declares the binding for a layout with an icon and an SVGA animation view. It holds one
 * variable, item, a LevelUpDialog CloseListener that a subclass sets through setItem.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import ui.dialog.LevelUpDialog.CloseListener;

public abstract class SvgaItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final SVGAImageView svgAnimation;

  /**
   * Null until setItem runs.
   */
  protected CloseListener item;

  protected SvgaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, SVGAImageView svgAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.svgAnimation = svgAnimation;
  }

  public abstract void setItem(CloseListener item);
}
