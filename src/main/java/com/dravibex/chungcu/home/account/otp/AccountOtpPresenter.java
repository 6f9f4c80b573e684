/*
 * Adapts the shared OTP request flow to the security screen. attachView supplies the view, and its
 * context doubles as the activity. getView returns a callback that forwards loading changes and
 * handles the result. On success it empties the whole back stack, puts a new account pager built
 * with argument 2 into the container and shows the server's description; otherwise it shows that
 * description as an error. close cancels the requests started through the base class.
 */
package com.dravibex.chungcu.home.account.otp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.nispok.snackbar.Snackbar;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.AccountViewPagerFragment;
import com.dravibex.chungcu.home.account.security.SecurityFragmentView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;

public class AccountOtpPresenter extends OtpPresenter {
    /**
     * Set only by attachView; getActivity casts its context, so attachView must run before any OTP
     * request.
     */
    private SecurityFragmentView view;

    public void attachView(SecurityFragmentView view) {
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
            public void onOtpResult(ResponseOTPInfo response, int actionCode) {
                // Any non-negative code counts as success, zero included; a negative code shows
                // the description as an error.
                if (response.getResponseCode() >= 0) {
                    // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every
                    // entry, so the replaced pager ends up as the only screen.
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity saved its state.
                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(
                            R.id.container,
                            AccountViewPagerFragment.newInstance(2)
                    ).commitAllowingStateLoss();

                    AppUtils.showSnackbar(getActivity(), response.getDescription(), AppUtils.TypeMessage.SUCCESS);
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), response.getDescription());
                }
            }

            @Override
            public void setLoading(boolean visible) {
                // The view may be missing, so loading updates are skipped instead of dereferencing
                // null.
                if (view == null) {
                    return;
                }
                view.showLoading(visible);
            }
        };
    }

    @Override
    public OtpListView getListView() {
        // This flow offers no list view, so callers always get null.
        return null;
    }

    public void close() {
        cancelRequests();
    }
}
