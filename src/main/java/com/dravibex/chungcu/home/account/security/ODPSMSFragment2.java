/*
 * Fragment that shows an amount and an HTML instruction text, built as in ODPSMSFragment but
 * wrapped between two string resources. Its button pushes a new RegisterOTPMTFragment onto the
 * back stack. newInstance packs the amount under KEY_DATA and an int under KEY_DATA_2, and
 * onActivityCreated reads both back, so the fragment must be built through newInstance.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

public class ODPSMSFragment2 extends BaseFragment {
    private final String tag = "ODPSMSFragment2";
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    private String amount;
    /**
     * Read from KEY_DATA_2 in onActivityCreated; Bundle.getInt returns 0 when the key is absent.
     */
    private int mode;

    public static ODPSMSFragment2 newInstance(String amount, int mode) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", amount);
        args.putInt("KEY_DATA_2", mode);
        ODPSMSFragment2 fragment = new ODPSMSFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpsms_otpmt;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        amount = bundle.getString("KEY_DATA");
        mode = bundle.getInt("KEY_DATA_2");

        StringBuilder str = new StringBuilder();
        ResponseGetAllCategoryInfo cache = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        // Requires at least two entries, because the SMS syntax shown comes from index 1.
        if (cache != null && cache.getListSyntaxSMS() != null && cache.getListSyntaxSMS().size() >= 2) {
            String sms = cache.getListSyntaxSMS().get(1).getSMS();
            String[] arr = AppUtils.splitSegments(sms);
            // Any split other than exactly two parts leaves str empty, and the fallback below
            // covers it.
            if (arr != null && arr.length == 2) {
                str.append(getString(R.string.str_hd_odpsms_otpmt));
                str.append("<b>- ").append(arr[0]).append("</b>")
                        .append(" gửi ").append("<b>").append(arr[1]).append("</b> <br><br>\n")
                        .append(getString(R.string.str_hd_odpsms_otpmt_2))
                ;
            }
        }
        // Fallback when the cached path produced nothing; it keeps the same prefix and suffix
        // resources around fixed bold text.
        if (str.length() == 0) {
            str.append(getString(R.string.str_hd_odpsms_otpmt))
                    .append("<b>- ").append("PAY ODP HUY").append("</b>")
                    .append(" gửi ").append("<b>").append(8066).append("</b> <br><br>\n")
                    .append(getString(R.string.str_hd_odpsms_otpmt_2))
            ;
        }
        tvHuongDan.setText(Html.fromHtml(str.toString()));
        // Appends only the currency label and shows the amount as passed, without formatting.
        tvAmount.setText(amount + " VNĐ");

        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP Ma Trận");
    }

    @OnClick(R.id.btnDKOTP)
    public void onClick() {
        // Replaces the container and adds to the back stack, so Back returns to this screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new RegisterOTPMTFragment()).addToBackStack(null).commit();
    }
}
