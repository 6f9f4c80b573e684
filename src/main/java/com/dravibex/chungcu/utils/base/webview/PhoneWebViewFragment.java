/*
 * Loads getUrl() into a WebView with JavaScript and DOM storage turned on once the activity is
 * created, with a call button over the page. Subclasses supply the url, react to each page start
 * through onPageStarted2 and handle taps on imgCall through onCallClicked. The loading flag is
 * raised when a page starts and lowered when it finishes.
 */
package com.dravibex.chungcu.utils.base.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBaseWebviewBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * Like BaseWebViewFragment, with a call button over the page that runs onCallClicked.
 */
public abstract class PhoneWebViewFragment extends BaseFragment {
    /** Bound to the layout's loading view. */
    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Read once, when onActivityCreated loads the first page.
     */
    protected abstract String getUrl();

    /** Called each time a page starts loading, with its url. */
    protected abstract void onPageStarted2(String url);

    /**
     * Runs on each tap of imgCall.
     */
    protected abstract void onCallClicked();

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_webview_phone;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the fragment's inflated view with the generated binding for the phone layout.
        FragmentBaseWebviewBinding binding = FragmentBaseWebviewBinding.bind(view);
        binding.setViewModel(this);
        binding.imgCall.setOnClickListener(v -> onCallClicked());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                loading.set(true);
                // Runs after loading is raised, with the url of each page as it begins and before
                // it finishes.
                onPageStarted2(url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                loading.set(false);
            }
        });
        // Loaded last, so the client and settings above apply to the first page.
        binding.webView.loadUrl(getUrl());
    }
}
