/*
 * Fragment that shows two HTML instruction texts and a register button that calls
 * KycPresenter.registerOdpEmail. onActivityCreated sets both texts and creates the presenter with
 * this fragment as its LoadingView, then fills account info and the header. onDestroyView cancels
 * any pending request.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.home.account.otp.KycPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ODPEmailFragment3 extends BaseFragment implements LoadingView {

    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan2;
    /**
     * Assigned in onActivityCreated. The null check in onDestroyView covers a view torn down
     * before that point.
     */
    private KycPresenter presenter;

    public static ODPEmailFragment3 newInstance() {

        return new ODPEmailFragment3();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpapp_odpemail;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both string resources are parsed as HTML, so any markup in them renders as formatting.
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_odpemail_1)));
        tvHuongDan2.setText(Html.fromHtml(getString(R.string.str_hd_otpapp_otpemail_2)));

        presenter = new KycPresenter();
        presenter.attachView(this);

        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP App");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @OnClick(R.id.btnDKOTP)
    public void onClick() {
        presenter.registerOdpEmail();
    }

    @Override
    public void showLoading(boolean active) {
        // LoadingView hook that forwards the flag to AppUtils with this fragment's root view.
        AppUtils.setLoadingVisible(view, active);
    }
}
