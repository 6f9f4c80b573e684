/*
 * Binding base for the fragment_base_webview layout: a subclass hands in the WebView it located
 * and implements the fragment setter, while the static helpers bind an already inflated view and
 * cast the generic result to this type, falling back to the default binding component when none is
 * given.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    protected BaseWebViewFragment webViewFragment;
    public final WebView webView;

    protected BaseWebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setWebViewFragment(BaseWebViewFragment webViewFragment);

    public static BaseWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_base_webview with a binding of this
        // type.
        return (BaseWebViewBinding) bind(bindingComponent, view,
                R.layout.fragment_base_webview);

    }
    public static BaseWebViewBinding bindDefault(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

}
