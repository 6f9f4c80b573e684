/*
 * Shows a web page whose address is passed in the arguments, with a toolbar title taken from the
 * static pageTitle.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;

import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class HelpWebFragment extends BaseWebViewFragment {

    /**
     * Static and shared by every instance, so callers set it just before creating the fragment,
     * and it keeps its last value for later pages.
     */
    public static String pageTitle = "Web";
    private String url;

    public static HelpWebFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", url);
        HelpWebFragment fragment = new HelpWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        return url;
    }

    @Override
    protected void onPageLoaded(String url) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The url is read before calling super, so any getUrl call made during the base class
        // setup already sees it.
        url  = getArguments().getString("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view ,pageTitle);

    }

}
