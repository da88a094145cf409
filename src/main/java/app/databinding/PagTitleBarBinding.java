/*
 * Abstract binding for a title bar that carries two PAG animation views beside the back image,
 * title text and action text. It only stores the six views given by a concrete subclass and
 * declares no variables or setters, so callers work with these public fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.titlebar.TitleBar;

import org.libpag.PAGView;

public abstract class PagTitleBarBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final AppCompatTextView titleText;

    public final TitleBar titleBar;

    public final AppCompatTextView actionText;

    public final PAGView pagLeft;

    public final PAGView pagRight;

    protected PagTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backImage
        , AppCompatTextView titleText
        , TitleBar titleBar
        , AppCompatTextView actionText
        , PAGView pagLeft
        , PAGView pagRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.pagLeft = pagLeft;
        this.pagRight = pagRight;
    }
}
