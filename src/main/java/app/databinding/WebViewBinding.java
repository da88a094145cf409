/*
 * Holds a web view and an included toolbar binding for a web screen, plus one bound value, the
 * WebViewActivity. A subclass stores that value through setActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.web.WebViewActivity;

import toolbar.IncludedToolbar;

public abstract class WebViewBinding extends ViewDataBinding {

    public final IncludedToolbar toolbar;
    public final WebView webView;
    /**
     * Stays null until setActivity is called.
     */
    protected WebViewActivity mActivity;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             IncludedToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(WebViewActivity activity);
}
