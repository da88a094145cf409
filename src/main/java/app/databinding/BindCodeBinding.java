/*
 * Holds the three views of a code-entry screen: the input field, the title bar and the bind text.
 * No variables are bound, so callers read and write the views through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.titlebar.TitleBar;

public abstract class BindCodeBinding extends ViewDataBinding {

    public final AppCompatEditText etCode;
    public final TitleBar titleBar;
    public final AppCompatTextView tvBind;

    /**
     * Each view is stored as passed. A view missing from the layout would stay null here.
     */
    protected BindCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatEditText etCode, TitleBar titleBar,
                              AppCompatTextView tvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.titleBar = titleBar;
        this.tvBind = tvBind;
    }
}
