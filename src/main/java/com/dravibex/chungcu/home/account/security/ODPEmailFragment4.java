/*
 * Fragment that shows two HTML instruction texts, with one button that opens UpdateOTPMTFragment
 * and another that asks KycPresenter to register ODP Email. onActivityCreated attaches the
 * presenter with this fragment as its LoadingView before it fills the texts, account info and
 * header. onDestroyView cancels any pending request. onClick dispatches on the clicked view's id,
 * because the binding class routes both buttons to it.
 */
package com.dravibex.chungcu.home.account.security;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.home.account.otp.KycPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ODPEmailFragment4 extends BaseFragment implements LoadingView {
    private KycPresenter presenter;

    public static ODPEmailFragment4 newInstance() {

        return new ODPEmailFragment4();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_user_odpmatrix_odpemail;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new KycPresenter();
        presenter.attachView(this);
        tvHuongDan.setText(Html.fromHtml(getString(R.string.str_hd_odpMatran_odpEmail1)));
        tvHuongDan2.setText(Html.fromHtml(getString(R.string.str_hd_odpMatran_odpEmail2)));
        AppUtils.bindAccountInfo(view, getActivity());
        AppUtils.setupHeader(getActivity(), view, "OTP Ma Trận");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @OnClick({R.id.btnCancelMatrix, R.id.btnRegisterEmail})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes 0 and 2 as the int arguments, whereas the cancel branch of ODPEmailFragment
            // passes 0 and 3.
            case R.id.btnCancelMatrix:
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, UpdateOTPMTFragment.newInstance("Huỷ đăng ký OTP Ma trận", 0, 2))
                        .addToBackStack(null).commit();
                break;

            case R.id.btnRegisterEmail:
                // Needs presenter, which exists only after onActivityCreated.
                presenter.registerOdpEmail();
                break;
        }
    }

    @Override
    public void showLoading(boolean active) {
        AppUtils.setLoadingVisible(view, active);
    }

    /**
     * Where these fields are declared does not affect binding; the binding class sets both by id.
     */
    @BindView(R.id.tvHuongDan)
    TextView tvHuongDan;
    @BindView(R.id.tvHuongDan2)
    TextView tvHuongDan2;
}
