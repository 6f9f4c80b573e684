/*
 * Runs a two-step password change: step 1 takes the old password, a new password and its repeat,
 * and step 2 takes an OTP. ChangePassPresenter is created and attached in onActivityCreated, then
 * calls back through the ChangePassView methods (showContact, showOtpApp, showHint, showLoading).
 * A password watcher on the new-password field keeps syntaxValid current, and validateInputs reads
 * it. The one submit button checks which step view is visible, validates that step, and hands
 * every field and both step views to the presenter.
 */
package com.dravibex.chungcu.home.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.otp.ChangePassPresenter;
import com.dravibex.chungcu.home.account.otp.ChangePassView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.BooleanCallback;
import com.dravibex.chungcu.utils.ResultListener;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ChangePassFragment extends BaseFragment implements ChangePassView {

    @BindView(R.id.edPassOld)
    EditText edPassOld;
    @BindView(R.id.imgEyeOld)
    ImageView imgEyeOld;
    @BindView(R.id.edPassNew)
    EditText edPassNew;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.edPassNewRe)
    EditText edPassNewRe;
    @BindView(R.id.imgEye2)
    ImageView imgEye2;
    @BindView(R.id.imgTick1)
    ImageView imgTick1;
    @BindView(R.id.imgTick2)
    ImageView imgTick2;
    @BindView(R.id.tvTich1)
    TextView tvTich1;
    @BindView(R.id.tvTich2)
    TextView tvTich2;
    @BindView(R.id.btnNhanLai)
    TextView btnNhanLai;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.viewStep1)
    View viewStep1;
    @BindView(R.id.viewStep2)
    View viewStep2;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout exLayout;

    /**
     * Each flag tracks one eye toggle: false means that field is masked, true means its text is
     * shown.
     */
    private boolean oldPassVisible = false;
    private boolean newPassVisible = false;
    private boolean newPassReVisible = false;
    /**
     * Written only by the password watcher's onFlagResult, which is registered in
     * onActivityCreated. Until the watcher reports true, validateInputs stops at the syntax check.
     */
    private boolean syntaxValid = false;
    @BindView(R.id.edOTP)
    EditText edOTP;
    @BindView(R.id.viewDivier1)
    View viewDivier1;
    @BindView(R.id.viewDivier2)
    View viewDivier2;
    @BindView(R.id.viewDivier3)
    View viewDivier3;
    private ChangePassPresenter presenter;

    public static ChangePassFragment newInstance() {
        Bundle args = new Bundle();
        ChangePassFragment fragment = new ChangePassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showContact(String contact) {
        // The button label also acts as state: onClickNhanLai compares it with "Mở app", so any
        // label other than exactly that one makes a click resend the OTP.
        btnNhanLai.setText(contact + " | Nhận lại mã");
        edOTP.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void showLoading(boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void showOtpApp() {
        // onClickNhanLai matches this exact text to decide whether to open the OTP app. If the
        // text is changed here, the check there must change with it.
        btnNhanLai.setText("Mở app");
    }

    @Override
    public void showHint(String html) {
        tvDescription.setText(Html.fromHtml(html));
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. A failure shows a snackbar,
     * focuses the field at fault and returns false. The order is: old empty, new empty, new equal
     * to old, syntax not valid, repeat empty, repeat different. Example: old "abc" and new "abc"
     * fail the equality check before syntax is looked at. Every comparison is an exact
     * String.equals, so case and whitespace count.
     */
    public boolean validateInputs() {
        String passNewTxt = edPassNew.getText().toString();
        String passNewReTxt = edPassNewRe.getText().toString();
        String passOld = edPassOld.getText().toString();
        if (passOld.isEmpty()) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_old));
            AppUtils.focusAndShowKeyboard(getActivity(), edPassOld);
            return false;
        }
        if (passNewTxt.isEmpty()) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_new));
            AppUtils.focusAndShowKeyboard(getActivity(), edPassNew);
            return false;
        }

        // This check comes before the syntax check, so reusing the old password is reported even
        // when the new one would also fail the syntax rules.
        if (passNewTxt.equals(passOld)) {
            AppUtils.showErrorSnackbar(getActivity(), "Mật khẩu mới không được trùng mật khẩu cũ");
            AppUtils.focusAndShowKeyboard(getActivity(), edPassNew);
            return false;
        }

        if (!syntaxValid) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_syntax));
            AppUtils.focusAndShowKeyboard(getActivity(), edPassNew);
            return false;
        }
        if (passNewReTxt.isEmpty()) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_new_re));
            AppUtils.focusAndShowKeyboard(getActivity(), edPassNewRe);
            return false;
        }
        if (!passNewReTxt.equals(passNewTxt)) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_verify));
            AppUtils.focusAndShowKeyboard(getActivity(), edPassNewRe);
            return false;
        }

        return true;
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so it is null whenever the fragment is not attached.
        return getActivity();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_change_pass;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created and attached before any listener is registered, and onClick and
        // onClickNhanLai both depend on it existing.
        presenter = new ChangePassPresenter();
        presenter.attachView(this);

        //focus listener for dividers
        AppUtils.setFocusHighlightWithListener(getActivity(), edPassOld, new BooleanCallback() {
            @Override
            public void onChecked(boolean b) {
                if (b) viewDivier1.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                else {
                    if (viewDivier1 == null) return;
                    viewDivier1.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }

            }
        });

        AppUtils.setFocusHighlightWithListener(getActivity(), edPassNewRe, new BooleanCallback() {
            @Override
            public void onChecked(boolean b) {
                if (b) viewDivier3.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                else {
                    if (viewDivier3 == null) return;
                    viewDivier3.setBackgroundColor(getResources().getColor(R.color.colorGray));
                }
            }
        });

        // Focusing the new-password field also expands the rules panel (exLayout), and losing
        // focus collapses it. Only the flag callback does anything here.
        AppUtils.setFocusHighlight(getActivity(), edPassNew, new ResultListener() {
            @Override
            public void onTextResult(String text) {

            }

            @Override
            public void onFlagResult(boolean b) {
                if (b) {
                    viewDivier2.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                    exLayout.expand();
                } else {
                    if (viewDivier2 == null) return;
                    viewDivier2.setBackgroundColor(getResources().getColor(R.color.colorGray));
                    exLayout.collapse();
                }
            }
        });

        // The watcher updates the two tick icons and labels as the new password is typed, and
        // passes its overall verdict into syntaxValid.
        AppUtils.addPasswordWatcher(getActivity().getApplicationContext(), edPassNew, imgTick1, imgTick2, tvTich1, tvTich2, new ResultListener() {
            @Override
            public void onTextResult(String text) {

            }

            @Override
            public void onFlagResult(boolean b) {
                syntaxValid = b;
            }
        });

    }

    @OnClick(R.id.btnChangePass)
    public void onClick() {
        boolean validChecked = false;
        // step 1:
        if (viewStep1.getVisibility() == View.VISIBLE) {
            validChecked = validateInputs();
            if (!validChecked) return;
        } else {
            // step 2:
            if (edOTP.getText().toString().isEmpty()) {
                AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_changepass_otp));
                return;
            }
        }

        // api if valid
        presenter.changePassword(edPassOld, edPassNew, edPassNewRe, edOTP, viewStep1, viewStep2);
    }

    @OnClick(R.id.btnNhanLai)
    public void onClickNhanLai() {
        // Routes the click by the current label text. showOtpApp sets it to "Mở app", and
        // showContact sets a resend label.
        if (btnNhanLai.getText().toString().equals("Mở app")) {
            // open OTP app
            AppUtils.openOtpPayApp(getActivity());
        } else presenter.resendOtp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here and also in onDestroyView, so both ends of the lifecycle
        // clear it whichever runs.
        if (presenter != null) presenter.detach();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnEye)
    public void onTouchEye() {
        if (!newPassVisible) {
            newPassVisible = true;
            imgEye.setImageResource(R.drawable.ic_eye_blue);
            edPassNew.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            newPassVisible = false;
            imgEye.setImageResource(R.drawable.ic_eye_black);
            edPassNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        edPassNew.setSelection(edPassNew.getText().length());
    }

    @OnClick(R.id.btnEye2)
    public void onTouchEye2() {
        if (!newPassReVisible) {
            newPassReVisible = true;
            imgEye2.setImageResource(R.drawable.ic_eye_blue);
            edPassNewRe.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            newPassReVisible = false;
            imgEye2.setImageResource(R.drawable.ic_eye_black);
            edPassNewRe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        edPassNewRe.setSelection(edPassNewRe.getText().length());
    }

    @OnClick(R.id.btnEyeOld)
    public void onTouchEyeOld() {
        if (!oldPassVisible) {
            oldPassVisible = true;
            imgEyeOld.setImageResource(R.drawable.ic_eye_blue);
            edPassOld.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            oldPassVisible = false;
            imgEyeOld.setImageResource(R.drawable.ic_eye_black);
            edPassOld.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        edPassOld.setSelection(edPassOld.getText().length());
    }


}
