/*
 * Lets the user choose a security method for an account: 1 for SMS, 2 for email, 3 for an app.
 * newInstance stores the account name, sign, service id and allowed methods as arguments.
 * onActivityCreated binds the views and wires the click listeners, then loadArguments reveals only
 * the buttons whose type appears in the list. A click reports the type to the listener. Types 1
 * and 2 also ask LoginApi to send a code with the stored token, and type 3 only shows a toast.
 * Then the screen closes through the activity's back press.
 */
package com.dravibex.chungcu.utils.base.secure;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginApi;
import com.dravibex.chungcu.account.login.model.ICallbackFunction;
import com.dravibex.chungcu.account.login.model.request.AccountSecure;
import com.dravibex.chungcu.databinding.SecureMethodBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecureMethodFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Must be set through setListener before any button is clicked, because onClick calls it
     * without a null check.
     */
    private OnMethodSelectedListener listener;

    SecureMethodBinding binding;
    private String accountName;
    private String sign;
    private int serviceId;
    private List<AccountSecure> secureList;
    private LoginApi presenter;

    public static SecureMethodFragment newInstance(String accountName, String sign, int serviceId, List<AccountSecure> list) {

        Bundle bundle = new Bundle();
        // The list must be Serializable to be stored. loadArguments casts it back to ArrayList, so
        // an ArrayList is the type that fits.
        bundle.putSerializable("secureList", (Serializable) list);
        bundle.putString("accountName", accountName);
        bundle.putString("sign", sign);
        // The key "serviceID" is spelled the same way in loadArguments; both places must change
        // together.
        bundle.putInt("serviceID", serviceId);
        SecureMethodFragment fragment = new SecureMethodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the presenter that onClick uses. This method also touches binding, so it must run
     * after binding is assigned.
     */
    private void loadArguments() {
        presenter = new LoginApi(getActivity());
        accountName = getArguments().getString("accountName");
        sign = getArguments().getString("sign");
        serviceId = getArguments().getInt("serviceID");
        secureList = (ArrayList<AccountSecure>) getArguments().getSerializable("secureList");

        // Each known type id reveals its button. Unknown ids are ignored, and repeated ids only
        // set the same visibility again. An empty list leaves every button at its layout default.
        for (AccountSecure accountSecure : secureList) {
            if (accountSecure.getSecureTypeID() == 1) {
                binding.btnSecureSms.setVisibility(View.VISIBLE);
            }
            if (accountSecure.getSecureTypeID() == 2) {
                binding.btnSecureEmail.setVisibility(View.VISIBLE);
            }
            if (accountSecure.getSecureTypeID() == 3) {
                binding.btnSecureApp.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * ACTION_CALL needs the call permission, so this is invoked only from the permission-granted
     * callback below.
     */
    private void callHotline() {
        Intent intent = new Intent(Intent.ACTION_CALL);

        intent.setData(Uri.parse("tel:0900000000"));
        startActivity(intent);
    }

    public void setListener(OnMethodSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_secure_method;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.phuong_thuc_bao_mat));
        // binding must exist before the listeners are wired and before loadArguments makes the
        // buttons visible.
        binding = SecureMethodBinding.bindDefault(view);
        binding.btnSecureApp.setOnClickListener(this);
        binding.btnSecureEmail.setOnClickListener(this);
        binding.btnSecureSms.setOnClickListener(this);

        loadArguments();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSecureSMS:
                listener.onMethodSelected(1);
                // The method type passed here matches the one given to the listener. The token
                // falls back to an empty string when none is stored. Both callback methods are
                // empty, so the result of the request is ignored.
                presenter.requestSecureCode(accountName, serviceId, 1, Pref.getStringOrDefault("KEY_TOKEN", ""), AppUtils.getDeviceInfo(), true, sign, new ICallbackFunction() {
                    @Override
                    public void callback(Object data) {

                    }

                    @Override
                    public void showLoading(boolean isShowLoading) {

                    }
                });
                break;
            case R.id.btnSecureEmail:
                listener.onMethodSelected(2);
                presenter.requestSecureCode(accountName, serviceId, 2, Pref.getStringOrDefault("KEY_TOKEN", ""), AppUtils.getDeviceInfo(), true, sign, new ICallbackFunction() {
                    @Override
                    public void callback(Object data) {

                    }

                    @Override
                    public void showLoading(boolean isShowLoading) {

                    }
                });
                break;
            case R.id.btnSecureApp:
                listener.onMethodSelected(3);
                // The app method sends no request; only the toast is shown.
                Toast.makeText(getActivity(), "Gửi mã OTP thành công", Toast.LENGTH_SHORT).show();
                break;
            default:
                // Clicks from other views return here, so only the three method buttons close the
                // screen.
                return;
        }
        // Runs right after the request is dispatched. Because the callback is empty, closing does
        // not wait for the server.
        getActivity().onBackPressed();
    }

    /**
     * Receives 1, 2 or 3, matching the SMS, email and app buttons.
     */
    public interface OnMethodSelectedListener {
        void onMethodSelected(int method);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Places the hotline call only when PermissionUtils reports the permission as granted.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                callHotline();
            }
        });
    }

}
