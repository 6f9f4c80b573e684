package com.dravibex.chungcu.utils.base.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BaseWebViewBinding;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * Shows getUrl() in a WebView with the loading view up while a page loads. Subclasses set their
 * fields before calling super.onActivityCreated, where the page is loaded.
 */
public abstract class BaseWebViewFragment extends BaseFragment {
    /** Bound to the layout's loading view. */
    public ObservableBoolean loading = new ObservableBoolean(false);

    protected abstract String getUrl();

    /** Called each time a page finishes loading, with its url. */
    protected abstract void onPageLoaded(String url);

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_webview;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseWebViewBinding binding = DataBindingUtil.bind(view);
        binding.setWebViewFragment(this);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                loading.set(true);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                loading.set(false);
                onPageLoaded(url);
            }
        });
        binding.webView.loadUrl(getUrl());
    }

    /** Tells that the bank refused the payment; the screen closes once the message is read. */
    protected void showFailedAndFinish() {
        DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thất bại", new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
