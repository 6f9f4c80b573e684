/*
 * Abstract binding for the phone web-view layout. It holds the call image, the ripple view and the
 * WebView, which a concrete subclass pulls out of the inflated view tree, plus a protected
 * view-model slot that the subclass fills through setViewModel. The static bind methods get the
 * binding for an already inflated view, checked against R.layout.fragment_base_webview_phone, and
 * use the default DataBindingComponent when none is given.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.webview.PhoneWebViewFragment;

public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {

    public final ImageView imgCall;

    public final ShapeRipple ripple;

    public final WebView webView;

    /**
     * Read by the subclass's executeBindings to reach the loading flag; it stays null until
     * setViewModel is called.
     */
    protected PhoneWebViewFragment mViewModel;

    protected FragmentBaseWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCall
        , ShapeRipple ripple
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCall = imgCall;
        this.ripple = ripple;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable PhoneWebViewFragment viewModel);

    public static FragmentBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentBaseWebviewBinding)bind(component, view, R.layout.fragment_base_webview_phone);
    }
}
