/*
 * Loads a transfer verification page in the shared web view and reacts to each loaded URL. A
 * status query parameter of 1 opens TransferSuccessFragment with the ResultInfo from the
 * arguments. The values 2, 3 and -1 show a message dialog. Any other value, or no status, leaves
 * the page as it is.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class TransferVerifyWebFragment extends BaseWebViewFragment {

    /**
     * Passed on unchanged to the success screen when status is 1.
     */
    private ResultInfo transferData;
    private String returnUrl;

    public static TransferVerifyWebFragment newInstance(ResultInfo data, String url) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", data);
        args.putString("KEY_DATA_2", url);
        TransferVerifyWebFragment fragment = new TransferVerifyWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        return returnUrl;
    }

    @Override
    protected void onPageLoaded(String url) {
        // The result page reports the outcome through a status query parameter
        String status = getStatusParameter(url);
        if ("1".equals(status)) {
            Bundle args = new Bundle();
            TransferSuccessFragment orderSuccess = TransferSuccessFragment.newInstance();
            args.putParcelable("KEY_DATA_1", transferData);
            orderSuccess.setArguments(args);
            AppUtils.replaceFragment(getContext(), orderSuccess, TransferSuccessFragment.class.getName(), null);
        } else {
            String message = null;
            FragmentActivity activity = getActivity();
            if ("2".equals(status)) {
                message = "Giao dịch thất bại";
            } else if ("3".equals(status)) {
                message = "Giao dịch đang chờ xử lý";
            } else if ("-1".equals(status)) {
                message = "Mã xác thực không hợp lệ";
            }
            // Unknown or missing statuses return here without any dialog.
            if (message == null) return;
            DialogUtils.showMessageWithCallbackDialog(activity, "Thông báo", message, null);
        }
    }

    /**
     * Uri.getQueryParameter throws on opaque URIs, so those yield null; a hierarchical URL ending
     * in ?status=2 yields "2", and one with no status key also yields null.
     */
    private static String getStatusParameter(String url) {
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() ? uri.getQueryParameter("status") : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The arguments are read before super.onActivityCreated so getUrl already returns the URL
        // when the base class loads it.
        Bundle args = getArguments();
        transferData = args.getParcelable("KEY_DATA_1");
        returnUrl = args.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Xác minh giao dịch");
    }
}
