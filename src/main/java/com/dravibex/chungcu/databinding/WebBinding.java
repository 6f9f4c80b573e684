/*
 * Base binding that exposes the layout's WebView and passes the binding component, root and
 * observable count straight to ViewDataBinding.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding  {

    @NonNull
    public final WebView webView;

    protected WebBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
