/*
 * Declares a simple row binding: an icon, a divider and title and subtitle texts as public final
 * fields, plus a nullable AuditPresenter item set through the abstract setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import toggle.AuditPresenter;

/**
 * @see SimpleItemBindingImpl
 */
@SuppressWarnings("all")
public abstract class SimpleItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    protected AuditPresenter item;
    /**
     * Each argument is stored as given, in parameter order.
     */
    protected SimpleItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , View divider
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Abstract: the subclass decides how the item is stored and used.
     */
    public abstract void setItem(@Nullable toggle.AuditPresenter item);

}
