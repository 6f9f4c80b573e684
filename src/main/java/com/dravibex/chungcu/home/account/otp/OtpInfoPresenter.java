/*
 * Handles results for the OTP amount screen. On a successful result it clears the back stack and
 * returns to the account pager, and it takes a label from the response's extend text. It provides
 * no list listener, and reload only cancels outstanding requests.
 */
package com.dravibex.chungcu.home.account.otp;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.AccountViewPagerFragment;
import com.dravibex.chungcu.home.account.security.OtpAmountView;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;

public class OtpInfoPresenter extends OtpPresenter {

    private OtpAmountView view;

    public void setView(OtpAmountView view) {
        this.view = view;
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) view.getContext();
    }

    @Override
    public OtpCallback getView() {
        return new OtpCallback() {
            @Override
            public void onOtpResult(ResponseOTPInfo response, int requestCode) {
                if (view == null) {
                    return;
                }

                view.showLoading(false);

                // Ma loi 0 van run tiep
                if (response.getResponseCode() >= 0) {
                    // popBackStack with a null name and flag 1 (POP_BACK_STACK_INCLUSIVE) removes
                    // every back-stack entry before the pager replaces the container.
                    getActivity().getSupportFragmentManager().popBackStack(null, 1);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction().replace(R.id.container, AccountViewPagerFragment.newInstance(2))
                            .commitAllowingStateLoss();
                }

                if (response.getExtend() != null && !response.getExtend().isEmpty()) {
                    // Example: "abc|Label" splits into two parts, so "Label" is shown; text
                    // without a bar, or with more than one, leaves the label unchanged. This step
                    // runs whatever the response code was.
                    String[] strings = response.getExtend().split("\\|");
                    if (strings != null && strings.length == 2) {
                        String otpLabel = response.getExtend().split("\\|")[1];
                        view.setOtpLabel(otpLabel);
                    }
                }
            }

            @Override
            public void setLoading(boolean isLoading) {
                if (view == null) {
                    return;
                }

                view.showLoading(isLoading);
            }
        };
    }

    @Override
    public OtpListView getListView() {
        // Returns null, so callers must not expect list results from this presenter.
        return null;
    }

    public void reload() {
        cancelRequests();
    }


    /**
     * The result starts with a space: 3 and 2 get their own names, and any other id, 1 included,
     * falls back to OTP App.
     */
    public String getOtpTypeName(int serviceid){
        String str = " "+ ((serviceid==3)?"ODP Email":(serviceid==2)?"OTP Ma trận":"OTP App");
        return str;
    }
}
