/*
 * Web view screen for one shop. newInstance stores the title, URL and phone in the arguments, and
 * onActivityCreated copies them into fields. The superclass takes the page address from getUrl,
 * and its call action dials the stored phone.
 */
package com.dravibex.chungcu.payment.shop;

import android.os.Bundle;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.webview.PhoneWebViewFragment;

public class ShopWebFragment extends PhoneWebViewFragment {
    private String title;
    private String url;
    private String phone;

    public static ShopWebFragment newInstance(String title, String url, String phone) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", title);
        args.putString("KEY_DATA_2", url);
        args.putString("KEY_DATA_3", phone);

        ShopWebFragment fragment = new ShopWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected void onPageStarted2(String url) {

    }

    @Override
    protected void onCallClicked() {
        AppUtils.dialPhoneNumber(getActivity(), phone);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The fields are read before the superclass call, so url and phone are already set if it
        // calls getUrl or onCallClicked there.
        Bundle args = getArguments();
        title = args.getString("KEY_DATA_1");
        url = args.getString("KEY_DATA_2");
        phone = args.getString("KEY_DATA_3");

        super.onActivityCreated(savedInstanceState);

        // The toolbar is built after the superclass has set up the screen, using the title from
        // the arguments.
        initToolbarTwo2Button(getActivity(), view, title);
    }

}
