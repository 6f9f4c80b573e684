/*
 * Loads a bank verification page and watches each loaded URL for a status parameter. The page
 * address comes from KEY_DATA_2 and the result info from KEY_DATA_1. A success status replaces the
 * page with BankLinkHomeFragment carrying that result info; statuses 2, 3 and -1 show a failed,
 * pending or invalid-code dialog, and the page stays open.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.base.webview.BaseWebViewFragment;

public class BankLinkWebFragment extends BaseWebViewFragment {
    private ResultInfo paymentInfo;
    private String url;

    public static BankLinkWebFragment newInstance() {
        return new BankLinkWebFragment();
    }

    @Override
    protected String getUrl() {
        return url;
    }

    // Khi URL chứa status=1 -> chuyển màn hình kết quả, các trạng thái khác -> hiện thông báo
    @Override
    protected void onPageLoaded(String url) {
        // The contains checks run in this order and the first match wins. A URL with none of these
        // statuses does nothing, so the pages loaded in between pass without action.
        if (url.contains("status=1")) {
            // Thanh cong
            BankLinkHomeFragment homeFragment = BankLinkHomeFragment.newInstance();
            homeFragment.setResultTitle("Nạp tiền");
            Bundle data = new Bundle();
            data.putParcelable("KEY_DATA_1", paymentInfo);
            homeFragment.setArguments(data);
            AppUtils.replaceFragment(getContext(), homeFragment, "", null);
        } else if (url.contains("status=2")) {
            // That bai
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch thất bại", null);
        } else if (url.contains("status=3")) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Giao dịch đang chờ xử lý", null);
        } else if (url.contains("status=-1")) {
            DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Mã xác thực không hợp lệ", null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle data = getArguments();
        // Read before calling super, so getUrl and paymentInfo already hold their values while the
        // base class's onActivityCreated runs.
        paymentInfo = data.getParcelable("KEY_DATA_1");
        url = data.getString("KEY_DATA_2");
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getContext().getString(R.string.topup_bank_link_title));
    }
}
