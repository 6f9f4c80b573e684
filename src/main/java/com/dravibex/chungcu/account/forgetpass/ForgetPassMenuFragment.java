/*
 * Forgot-password menu offering three recovery routes: the SMS button opens SmsStep1Fragment, the
 * email button opens EmailFragment, and the call button asks for confirmation in a dialog before
 * dialing a fixed hotline. Dialing needs the call permission. If PermissionUtils already reports
 * the permission, the number is dialed at once. Otherwise the call is placed only when
 * onRequestPermissionsResult receives a grant through PermissionUtils.
 */
package com.dravibex.chungcu.account.forgetpass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.databinding.ForgetListTypeBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ForgetPassMenuFragment extends BaseFragment implements View.OnClickListener {

    ForgetListTypeBinding binding;

    public static ForgetPassMenuFragment newInstance() {
        Bundle args = new Bundle();
        ForgetPassMenuFragment fragment = new ForgetPassMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        // Unlike the input screens in this flow, this menu returns false, so the keyboard is not
        // hidden automatically.
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_forget_list_type;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2ButtonExit(getActivity(), view, getString(R.string.forget_pass_title), new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                LoginPhoneFragment.popBackStack((AppCompatActivity) getActivity());
            }
        });
        binding = ForgetListTypeBinding.bind(view);
        binding.smsButton.setOnClickListener(this);
        binding.emailButton.setOnClickListener(this);
        binding.callButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each route replaces the current fragment through AppUtils.replaceFragment with an
            // empty tag, and a fresh instance is built on every tap.
            case R.id.btnForgetSMS:
                AppUtils.replaceFragment(getActivity(), SmsStep1Fragment.newInstance(), "", null);
                break;
            case R.id.btnForgetEmail:
                AppUtils.replaceFragment(getActivity(), EmailFragment.newInstance(), "", null);
                break;
            case R.id.btnForgetCall:
                DialogUtils.showTwoButtonWithDoneDialog(getActivity(), getString(R.string.dl_title_default), getString(R.string.dl_content_hotro), getString(R.string.dl_button_oke), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        // Without the permission nothing is dialed here; the call waits for the
                        // permission result callback below.
                        if (PermissionUtils.hasCallPermission(getActivity())) {
                            callHotline();
                        }
                    }
                });
                break;
        }
    }

    private void callHotline() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // call permission must be held first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:0900000000"));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils decides from requestCode and grantResults whether to report onGranted;
        // only then is the hotline dialed.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                callHotline();
            }
        });
    }
}
