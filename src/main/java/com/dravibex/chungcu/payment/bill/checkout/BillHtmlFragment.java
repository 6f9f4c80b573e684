/*
 * Shows a bill HTML document, handed in as a string, in a web view that fits the page to the
 * screen and offers zoom controls under the bill toolbar title.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * Fragment xử lý thanh toán bằng HTML
 *
 */
public class BillHtmlFragment extends BaseFragment {
    private String htmlData;
    private WebView webView;

    public BillHtmlFragment() {

    }

    public static BillHtmlFragment newInstance(String html) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", html);
        BillHtmlFragment fragment = new BillHtmlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_webview;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // The HTML is the string newInstance stored under KEY_DATA_1.
        htmlData = args.getString("KEY_DATA_1");
        webView = (WebView) view.findViewById(R.id.webView);
        String title = getString(R.string.bill_title);
        initToolbarTwo2Button(getActivity(), view, title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);

        //set zoom mode
        webSettings.setBuiltInZoomControls(true);
        // With a null base URL and a null history URL, the string is loaded directly as UTF-8
        // HTML.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }
}
