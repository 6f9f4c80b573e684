/*
 * Read-only fragment that shows an amount passed as an argument, plus an HTML instruction text
 * built from the cached SMS syntax list. When the cache cannot supply that text, it falls back to
 * fixed text. newInstance stores the amount under KEY_DATA and onActivityCreated reads it back, so
 * the fragment must be created through newInstance or getArguments returns null. It has no click
 * handlers and no presenter.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

public class ODPSMSFragment extends BaseFragment {

    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvHuongDan0)
    TextView tvHuongDan0;
    /**
     * Copied from the arguments in onActivityCreated and shown with a VNĐ suffix; a null amount
     * displays as "null VNĐ".
     */
    private String amount;

    public static ODPSMSFragment newInstance(String amount) {

        Bundle args = new Bundle();
        args.putString("KEY_DATA", amount);
        ODPSMSFragment fragment = new ODPSMSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_caidatbm_odp;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        amount = getArguments().getString("KEY_DATA");

        StringBuilder str = new StringBuilder();
        // Index 1 of the cached KEY_CATE SMS syntax list holds the text that splitSegments divides
        // into the two bold parts.
        ResponseGetAllCategoryInfo cache = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        if (cache != null && cache.getListSyntaxSMS() != null && cache.getListSyntaxSMS().size() >= 2) {
            String sms = cache.getListSyntaxSMS().get(1).getSMS();
            String[] arr = AppUtils.splitSegments(sms);
            // A null result or a split other than two parts leaves str empty, and the fallback below
            // covers it.
            if (arr != null && arr.length == 2) {
                str.append(getString(R.string.str_hd_huy_odpsms));
                str.append("<b>- ").append(arr[0]).append("</b>")
                        .append(" gửi ").append("<b>").append(arr[1]).append("</b> <br><br>\n")
                ;
            }
        }
        // Reached when the cache, its list or the split rules out the cached path; the fixed text
        // then uses PAY ODP HUY and 8066.
        if (str.length() == 0) {
            str.append(getString(R.string.str_hd_huy_odpsms))
                    .append("<b>- ").append("PAY ODP HUY").append("</b>")
                    .append(" gửi ").append("<b>").append(8066).append("</b> <br><br>\n")
            ;
        }
        tvHuongDan.setText(Html.fromHtml(str.toString()));
        tvHuongDan0.setText(Html.fromHtml(getString(R.string.str_hd_odpsms_1)));
        tvAmount.setText(amount + " VNĐ");
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "ODP SMS");
    }
}
