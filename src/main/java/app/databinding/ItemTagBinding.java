/*
 * Declares the binding type for a tag row: five public final views and an AuditPresenter item.
 * ItemTagBindingImpl fills the views from its mapped array and uses the item to handle clicks on
 * the whole row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import toggle.AuditPresenter;

/**
 * @see ItemTagBindingImpl
 */
@SuppressWarnings("all")
public abstract class ItemTagBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final ShapeableImageView ivFlag;
    @NonNull
    public final View line;
    /**
     * Filled from the view with id tv_tag.
     */
    @NonNull
    public final TextView tagText;
    /**
     * Filled from the view with id tv.
     */
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    protected AuditPresenter item;
    /**
     * The parameter order differs from the field order: ivArrow, ivFlag, line, titleText, tagText.
     * Each value is stored as given.
     */
    protected ItemTagBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , com.google.android.material.imageview.ShapeableImageView ivFlag
        , View line
        , androidx.appcompat.widget.AppCompatTextView titleText
        , TextView tagText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivFlag = ivFlag;
        this.line = line;
        this.titleText = titleText;
        this.tagText = tagText;
    }
    /**
     * The impl stores the item, and a later tap on the row calls its onItemClick.
     */
    public abstract void setItem(@Nullable toggle.AuditPresenter item);

}
