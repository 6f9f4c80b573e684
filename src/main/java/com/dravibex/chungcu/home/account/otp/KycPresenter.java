/*
 * Adapts the base registration presenter to a LoadingView. getPresenter returns a view object that
 * forwards loading changes. After a registration result, that view shows a snackbar styled by the
 * response code, and a code above zero also clears the whole back stack. cancelRequest stops the
 * inherited registration call.
 */
package com.dravibex.chungcu.home.account.otp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;

public class KycPresenter extends BaseOdpPresenter {
    private LoadingView view;

    @Override
    public AppCompatActivity getActivity() {
        // Casts the attached view's context, so attachView must come first.
        return (AppCompatActivity) view.getContext();
    }

    public void attachView(LoadingView view) {
        this.view = view;
    }

    @Override
    protected OdpView getPresenter() {
        return new OdpView() {
            @Override
            public void showRegisterResult(BaseDataResponse dataResponse, int type) {
                // Only strictly positive codes count as success here, unlike the non-negative rule
                // of the OTP presenters; a zero code shows its message but keeps the stack.
                if (dataResponse.getResponseCode() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                AppUtils.showSnackbarByCode(getActivity(), dataResponse.getDescription(), dataResponse.getResponseCode());
            }

            @Override
            public void showLoading(boolean visible) {
                KycPresenter.this.view.showLoading(visible);
            }
        };
    }

    /**
     * registerCall comes from the base class; a null value means no registration was started.
     */
    public void cancelRequest() {
        if (registerCall != null) {
            registerCall.cancel();
        }
    }
}
