/*
 * Shows a web page inside the shared web-view fragment; the page address arrives as a fragment
 * argument and getUrl hands it to the superclass, while the toolbar gets a fixed title.
 */
package com.dravibex.chungcu.payment.home;

import android.os.Bundle;

import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class PaymentDetailFragment extends BaseWebViewFragment {

    private String data;

    /**
     * The address is stored under "KEY_DATA_1", the same key onActivityCreated reads back, so both
     * sides must use the same key.
     */
    public static PaymentDetailFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", data);
        PaymentDetailFragment fragment = new PaymentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onPageLoaded(String url) {

    }

    @Override
    protected String getUrl() {
        return data;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The field is set before the superclass call, so getUrl already returns the argument if
        // the superclass asks for it during that call.
        this.data = getArguments().getString("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Chi tiết");
    }
}
