/*
 * Shows the security settings screen: the current OTP service and its limit, plus entries for OTP,
 * ODP, login security and fingerprint. onActivityCreated creates OtpFlowPresenter, sets this as
 * its view, and asks for the ODP email check and the OTP data. The presenter answers through the
 * OtpView callbacks, and button clicks hand navigation to it, passing the formatted limit text.
 * OTP data is requested again each time the fragment becomes visible, and the presenter is
 * cancelled when the view is destroyed. The fingerprint toggle's off state is persisted under
 * "KEY_FINGER_PRINTS".
 */
package com.dravibex.chungcu.home.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.FingerPrintsFragment;
import com.dravibex.chungcu.home.account.otp.OtpFlowPresenter;
import com.dravibex.chungcu.home.account.otp.OtpView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;

public class SecurityInfoFragment extends BaseFragment implements OtpView {

    @BindView(R.id.btnOdpEmail)
    LinearLayout btnOdpEmail;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.layoutHuongdan)
    LinearLayout layoutHuongdan;
    @BindView(R.id.tvHanMuc)
    TextView tvHanMuc;
    @BindView(R.id.tvHuongdan)
    TextView tvHuongdan;

    private OtpFlowPresenter presenter;
    /**
     * Null until showOtpData has run. The click handlers pass it on as it is.
     */
    private String minAmountText;
    private int utilServiceId;
    private String serviceName;
    /**
     * Static, so it is shared by every instance and keeps its last value. It is written only when
     * the service id is 4.
     */
    public static String secureCode;
    @BindView(R.id.btnSecurityTouchID)
    LinearLayout btnSecurityTouchID;
    @BindView(R.id.imgCheckFingerPrints)
    ImageView imgCheckFingerPrints;

    public static SecurityInfoFragment newInstance() {
        Bundle args = new Bundle();
        SecurityInfoFragment fragment = new SecurityInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDeleteCheckResult(int code) {
        // Code 1 shows the ODP email entry; any other code hides it.
        btnOdpEmail.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOtpData(ResponseListOTPService.OTPData data) {
        utilServiceId = data.getUtilServiceID();
        minAmountText = AppUtils.formatNumber((long) data.getMinAmount());
        if (utilServiceId > 0) {
            serviceName = data.getServiceName();
            tvType.setText(serviceName);
            tvHanMuc.setText(minAmountText + " VNĐ");
            if (utilServiceId == 4) {
                secureCode = data.getSecureCode();
            }
        } else if (utilServiceId == 0) {
            serviceName = "Bạn không sử dụng dịch vụ nào";
            tvType.setText(serviceName);
        }

        AppUtils.totalBalance = minAmountText;
        AppUtils.currentName = serviceName;
    }


    @Override
    public void showLoading(boolean show) {
        AppUtils.setLoadingVisible(view, show);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onOtpVerified() {
        tvHanMuc.setText(minAmountText + " VNĐ");
        layoutHuongdan.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels and resets the presenter after the superclass has torn down the view.
        if(presenter != null) presenter.cancelAndReset();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_security_info;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new OtpFlowPresenter();
        presenter.setView(this);
        presenter.checkOdpEmail();
        presenter.checkOtp();

        if (AppUtils.isFingerprintAvailable(getActivity()))
            btnSecurityTouchID.setVisibility(View.VISIBLE);
        else btnSecurityTouchID.setVisibility(View.GONE);

        // Restores the toggle from Pref, treating a missing key as off.
        imgCheckFingerPrints.setSelected(Pref.getBooleanOrDefault("KEY_FINGER_PRINTS", false));



    }

    @OnClick({R.id.btnSecurityLogin, R.id.btnOTPMT, R.id.btnOTPAPP, R.id.btnEdit, R.id.btnOdpEmail, R.id.btnODPSMS, R.id.imgCheckFingerPrints})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOTPMT:
                presenter.proceedToVerification(minAmountText);
                break;
            case R.id.btnOTPAPP:
                presenter.openOtpAppFragment(minAmountText);
                break;
            case R.id.btnSecurityLogin:
                presenter.openSecurityLogin();
                break;

            case R.id.btnEdit:
                presenter.openUpdateLimit();
                break;
            case R.id.btnOdpEmail:
                presenter.openOdpEmailFragment();
                break;
            case R.id.btnODPSMS:
                presenter.openOdpSmsFragment(minAmountText);
                break;
            case R.id.imgCheckFingerPrints:
                // Turning the toggle off writes false to Pref at once. Turning it on goes through
                // the presenter's fingerprint setup, and the icon is marked selected only in its
                // onSuccess. Nothing here writes true to Pref.
                if (imgCheckFingerPrints.isSelected()) {
                    Pref.putBoolean("KEY_FINGER_PRINTS", false);
                    imgCheckFingerPrints.setSelected(false);

                } else {
                    presenter.openFingerPrintsSetup(new FingerPrintsFragment.OnFingerPrintsListener() {
                        @Override
                        public void onSuccess() {
                            imgCheckFingerPrints.setSelected(true);

                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null && isVisibleToUser) {
            presenter.checkOtp();
        }
    }
}
