/*
 * Holds two image views, left and right, for a data-bound layout with no bound variables; a
 * subclass passes both views and the local field count to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;

    protected ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView leftImage,
            AppCompatImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
