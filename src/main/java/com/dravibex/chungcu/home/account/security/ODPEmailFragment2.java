/*
 * Fragment that builds an HTML instruction text from the cached SMS syntax list and offers a
 * button that asks KycPresenter to register ODP Email. onActivityCreated composes the text,
 * creates the presenter and attaches this fragment as its LoadingView, so the presenter can toggle
 * the loading overlay through showLoading. onDestroyView cancels any pending presenter request.
 * The click handler depends on onActivityCreated having run first, because presenter is assigned
 * only there.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.home.account.otp.KycPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

public class ODPEmailFragment2 extends BaseFragment implements LoadingView {

    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.btnCancelEmail)
    Button btnCancelEmail;
    /**
     * Created in onActivityCreated and null before that, which the check in onDestroyView guards
     * against.
     */
    private KycPresenter presenter;

    public static ODPEmailFragment2 newInstance() {

        // An empty arguments bundle, since this fragment reads no arguments.
        Bundle args = new Bundle();

        ODPEmailFragment2 fragment = new ODPEmailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpsms_otpemail;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppUtils.bindAccountInfo(view, getActivity());

        StringBuilder str = new StringBuilder();
        // Reads the category info cached under KEY_CATE. Index 1 of its SMS syntax list supplies
        // the two bold parts, so the list needs at least two entries.
        ResponseGetAllCategoryInfo cache = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        if (cache != null && cache.getListSyntaxSMS() != null && cache.getListSyntaxSMS().size() >= 2) {
            String sms = cache.getListSyntaxSMS().get(1).getSMS();
            String[] arr = AppUtils.splitSegments(sms);
            // Only an exact two-part split is used. For {"A","B"} it appends "<b>- A</b> gửi
            // <b>B</b> <br><br>\n". Any other result leaves str empty, and the fallback below
            // covers it.
            if (arr != null && arr.length == 2) {
                str.append(getString(R.string.huy_odpsms_odpEmail));
                str.append("<b>- ").append(arr[0]).append("</b>")
                        .append(" gửi ").append("<b>").append(arr[1]).append("</b> <br><br>\n")
                        .append(getString(R.string.huy_odpsms_odpEmail_2))
                ;
            }
        }
        // Fallback for a missing cache, a short list or a bad split: the same layout with the
        // fixed text PAY ODP HUY and 8066 in bold.
        if (str.length() == 0) {
            str.append(getString(R.string.huy_odpsms_odpEmail))
                    .append("<b>- ").append("PAY ODP HUY").append("</b>")
                    .append(" gửi ").append("<b>").append(8066).append("</b> <br><br>\n")
                    .append(getString(R.string.huy_odpsms_odpEmail_2))
            ;
        }
        // Html.fromHtml turns the b and br tags into bold spans and line breaks.
        tvHuongDan.setText(Html.fromHtml(str.toString()));
        presenter = new KycPresenter();
        presenter.attachView(this);

        AppUtils.setupHeader(getActivity(), view, "ODP SMS");
        btnCancelEmail.setText(getString(R.string.dang_ki_odp_email));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Stops any pending presenter request when the view is torn down.
            presenter.cancelRequest();
        }
    }

    @OnClick(R.id.btnCancelEmail)
    public void onClickRegisterEmail() {
        // Depends on onActivityCreated having assigned presenter.
        presenter.registerOdpEmail();
    }

    @Override
    public void showLoading(boolean active) {
        // LoadingView hook that forwards the flag to AppUtils together with this fragment's root
        // view.
        AppUtils.setLoadingVisible(view, active);
    }
}
