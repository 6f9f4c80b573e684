/*
 * Shows the bank's payment page and reacts to the status it reports in the URL. Each loaded page
 * URL is checked for a status marker: status=1 replaces this screen with TopupBankHomeFragment and
 * passes the transaction on, while status=2, 3 and -1 show a failure, pending or invalid-code
 * dialog. Pages with no marker leave the screen as it is.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class TopupBankWebFragment extends BaseWebViewFragment {
    private ResultInfo transaction;
    private String redirectUrl;
    private int checkCount = 0;

    /**
     * Stores the transaction under KEY_DATA_1 and the bank URL under KEY_DATA_2; onActivityCreated
     * reads them back.
     */
    public static TopupBankWebFragment newInstance(ResultInfo transaction, String redirectUrl) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", transaction);
        bundle.putString("KEY_DATA_2", redirectUrl);

        TopupBankWebFragment instance = new TopupBankWebFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected String getUrl() {
        return redirectUrl;
    }

    @Override
    protected void onPageLoaded(String url) {
        // The markers are checked in order, so the first one found in the URL decides the outcome.
        if (url.contains("status=1")) {
            TopupBankHomeFragment topupHomeFragment = TopupBankHomeFragment.createInstance();
            topupHomeFragment.setResultTitle("Nạp tiền");
            // Passed under KEY_DATA_1 because TopupBankHomeFragment reads its ResultInfo from that
            // key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DATA_1", transaction);
            topupHomeFragment.setArguments(bundle);
            AppUtils.replaceFragment(getContext(), topupHomeFragment, TopupBankHomeFragment.class.getName(), null);
        } else if (url.contains("status=2")) {
            // The dialogs have a null callback, so after they are dismissed the user stays on the
            // web page.
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thất bại",null);
        } else if (url.contains("status=3")) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch đang chờ xử lý",null);
        } else if(url.contains("status=-1")) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Mã xác thực không hợp lệ",null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before super so getUrl already returns the redirect URL during the base class
        // setup.
        Bundle bundle = getArguments();
        transaction = bundle.getParcelable("KEY_DATA_1");
        redirectUrl = bundle.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Nạp tiền");
    }
}
