/*
 * Screen where the user enters the verification code for a login that needs a second step.
 * newInstance packs the login request, the earlier response and the save-password flag into
 * arguments; onActivityCreated unpacks them, builds an OtpViewModel over the same objects, binds
 * it to the layout and shows guidance for the verification type the response reports. Picking
 * another method in SecureMethodFragment updates the held type and the guidance text.
 * onDestroyView unbinds the layout and calls the view model's onDestroy.
 */
package com.dravibex.chungcu.account.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.request.AccountSecure;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.databinding.AbstractLoginBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.secure.SecureMethodFragment;

import java.util.List;

public class TrustOtpFragment extends BaseFragment implements View.OnClickListener {
    private RequestLogin request;
    private ResponseLogin response;
    private boolean savePassword;
    private LoginApi secureHelper;
    private OtpViewModel viewModel;
    private AbstractLoginBinding binding;

    private List<AccountSecure> secureList;
    /**
     * Current verification type: 0 until loadSecureType copies it from the response, then replaced
     * by each selection in SecureMethodFragment.
     */
    private int secureType = 0;
    /**
     * Extra data from the login response, forwarded to SecureMethodFragment when another method is
     * requested.
     */
    private String extendInfo;


    public static TrustOtpFragment newInstance(RequestLogin request, ResponseLogin response, boolean savePassword) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onActivityCreated.
        bundle.putParcelable("KEY_DATA_1", request);
        bundle.putParcelable("KEY_DATA_2", response);
        bundle.putBoolean("KEY_DATA_3", savePassword);
        TrustOtpFragment fragment = new TrustOtpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_trust_otp;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarBack(getActivity(), view, getString(R.string.login_dangnhap));
        Bundle bundle = getArguments();
        secureHelper = new LoginApi(getActivity());
        request = bundle.getParcelable("KEY_DATA_1");
        response = bundle.getParcelable("KEY_DATA_2");
        savePassword = bundle.getBoolean("KEY_DATA_3");
        // The response is dereferenced here, so a fragment created without newInstance arguments
        // throws a NullPointerException.
        extendInfo = response.getExtend();
        initToolbarTwo2Button(getActivity(), view, getString(R.string.login_secure_title));
        viewModel = new OtpViewModel(getContext(), request, response, savePassword);
        // The layout's generated binding must be an AbstractLoginBinding, or this cast throws
        // ClassCastException.
        binding = (AbstractLoginBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setModel(viewModel);
        binding.progressContainer.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        // Must run after binding is assigned, because it writes the selected id and guide views
        // through it.
        loadSecureType();
    }

    private void loadSecureType() {
        secureList = response.getListAccountSecure();
        secureType = response.getUtilServiceID();
        Log.e("mytag", "secureType:" + secureType);
        binding.setSelectedId(secureType);
        showGuideForType(secureType);
    }

    /**
     * Type 1 shows statusView with the account name in an HTML guide; 2 and 3 hide it and set
     * fixed text; 4 hides it and switches the input to plain text without touching the footer; any
     * other value changes nothing. So switching from 1 to 4 keeps the type-1 footer text.
     */
    private void showGuideForType(int type) {
        switch (type) {
            case 1:
                binding.statusView.setVisibility(View.VISIBLE);
                // The account name is formatted into the string before it is parsed as HTML.
                binding.footerView.setText(Html.fromHtml(String.format(getString(R.string.register_guide_otp), request.getAccount_name())));
                break;
            case 2:
                binding.statusView.setVisibility(View.GONE);
                binding.footerView.setText(getString(R.string.otp_email_desc2));
                break;
            case 3:
                binding.statusView.setVisibility(View.GONE);
                binding.footerView.setText(getString(R.string.otp_app_desc));
                break;
            case 4:
                binding.statusView.setVisibility(View.GONE);
                // No other case resets the input type, so after type 4 the field stays plain text
                // even if another type is chosen.
                binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    private void showKeyboard(View view) {
        // Needs the fragment to be attached, since getActivity supplies the input method service.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view,
                InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOtherSecure:
                // Passes the account name, the extend data and the secure method list from the
                // response so the picker can offer alternatives.
                SecureMethodFragment secureFragment = SecureMethodFragment.newInstance(request.getAccount_name(), extendInfo, 3, secureList);
                secureFragment.setListener(new SecureMethodFragment.OnMethodSelectedListener() {
                    @Override
                    public void onMethodSelected(int id) {
                        // Only the held type and the guide text change here; the service id goes
                        // into the request when OtpViewModel.submitOtp is called with it.
                        secureType = id;
                        Log.e("mytag", "secureType:" + secureType);
                        showGuideForType(secureType);
                    }
                });
                AppUtils.addFragment(getActivity(), secureFragment, true);
                break;
            case R.id.layoutODP:
                // Making the field focusable first is required, because requestFocus does nothing
                // on a view that is not focusable.
                binding.passwordInput.setFocusable(true);
                binding.passwordInput.requestFocus();
                showKeyboard(binding.passwordInput);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before the view model is torn down, so the layout stops observing its
        // fields first.
        if (binding != null) binding.unbind();
        if (viewModel != null) viewModel.onDestroy();
        super.onDestroyView();
    }

}
