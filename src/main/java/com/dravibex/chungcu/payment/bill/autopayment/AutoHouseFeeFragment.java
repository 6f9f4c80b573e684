/*
 * Screen that registers automatic house-fee payment for one apartment. newInstance packs the
 * apartment, a pay-type value and a register-new flag into the arguments. onActivityCreated binds
 * the layout, attaches an AutoBillPresenter and reads those arguments, which fills the fields,
 * sets up the pay-type spinner and asks the presenter for banks. The bank list comes back through
 * onBankList to fill the card spinner, and the card chosen there sets bankCode. Continue calls
 * submit, which sends the request through the presenter. onHouseFeeResponse then reports the
 * status and, on success, replaces the whole back stack with AutoPaymentViewPagerFragment.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.AutoInputInfoBinding;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.AutoBillPresenter;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.AutoBillView;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;

import java.util.ArrayList;
import java.util.List;

public class AutoHouseFeeFragment extends BaseFragment implements View.OnClickListener, AutoBillView {

    /**
     * Binding for the inflated layout; it is null until onActivityCreated, so no method that
     * touches views may run before then.
     */
    private AutoInputInfoBinding binding;
    /**
     * Read from KEY_DATA_2; true when the screen opens to set up a new registration.
     */
    private boolean registerNew;
    // 1: e-wallet, 4: linked international card
    private int payType = 1;
    /**
     * Created and attached in onActivityCreated, released in onDestroyView.
     */
    private AutoBillPresenter presenter;
    /**
     * Bank code of the card picked in the card spinner; stays empty until a card is selected, and
     * submit treats empty as no card for pay type 4.
     */
    private String bankCode = "";
    private ApartModel apartment;

    /**
     * The state argument is stored under KEY_DATA_3 and read back into payType; bindArguments
     * overrides it with 1 when isRegisterNew is true.
     */
    public static AutoHouseFeeFragment newInstance(ApartModel apartModel, int state, boolean isRegisterNew) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA_1", apartModel);
        bundle.putBoolean("KEY_DATA_2", isRegisterNew);
        bundle.putInt("KEY_DATA_3", state);
        AutoHouseFeeFragment f = new AutoHouseFeeFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Needs binding and presenter to be set, since it writes to views and ends in
     * setupPayTypeSpinner, which calls presenter.loadBanks.
     */
    private void bindArguments() {
        registerNew = getArguments().getBoolean("KEY_DATA_2", false);
        apartment = getArguments().getParcelable("KEY_DATA_1");
        payType = getArguments().getInt("KEY_DATA_3");
        Log.e("TAG", "isRegisterNew: " + registerNew);

        // A new registration always starts on pay type 1, whatever state was passed; an existing
        // one locks the pay-type spinner and hides the Continue button, so submit cannot be
        // reached from it.
        if (registerNew) {
            payType = 1;
            binding.txtName.setText(apartment.getTenCanHoDD());
            binding.txtCode.setText(String.valueOf(apartment.getKeyCode()));
            binding.spinnerCard.setEnabled(true);
            binding.spinnerCard.setClickable(true);
        } else {

            binding.txtCode.setText(String.valueOf(apartment.getKeyCode()));
            binding.spinnerPayment.setClickable(false);
            binding.spinnerPayment.setEnabled(false);
            binding.btnContinue.setVisibility(View.GONE);
        }
        setupPayTypeSpinner();
    }

    private void setupPayTypeSpinner() {
        // The order of these entries matters, because the listener below maps position 0 to pay
        // type 1 and any other position to pay type 4.
        List<String> paymentMethod = new ArrayList<>();
        paymentMethod.add(getString(R.string.vi_dien_tu_vtcpay));
        paymentMethod.add(getString(R.string.the_gan_ket_quoc_te));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, paymentMethod);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPayment.setAdapter(dataAdapter);
        binding.spinnerPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides the card picker; any other position shows it so a card can be
                // chosen.
                if (i == 0) {
                    binding.layoutSelectCard.setVisibility(View.GONE);
                    payType = 1;
                } else {
                    payType = 4;
                    binding.layoutSelectCard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Any payType other than 1 selects position 1, and the listener then sets payType to 4;
        // for example, a stored state of 4 selects position 1 and stays 4.
        if (payType == 1) {
            binding.spinnerPayment.setSelection(0);
        } else {
            binding.spinnerPayment.setSelection(1);
        }
        Log.d("mytag", "payType: " + payType);
        // Banks load asynchronously; the card spinner is filled later, in onBankList.
        presenter.loadBanks();
    }

    /**
     * Keeps only banks whose type is 2 and builds two parallel lists, so spinner position i maps
     * to list.get(i); for input types [1, 2, 2] the spinner shows the second and third banks, and
     * position 0 picks the second.
     */
    private void setupBankSpinner(List<BankModel> lst) {
        List<BankModel> list = new ArrayList<>();
        List<String> listMyBanks = new ArrayList<>();

        for (int i = 0; i < lst.size(); i++) {
            BankModel model = lst.get(i);
            if (model.getBankType() == 2) {
                list.add(model);
                listMyBanks.add(model.getBankCode() + "-" + model.getBankAccount());
            }
        }

        // With no matching bank the spinner gets no adapter and bankCode stays empty, so
        // submitting with pay type 4 shows the choose-card message.
        if(listMyBanks.size() == 0) return;

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listMyBanks);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCard.setAdapter(dataAdapter);
        binding.spinnerCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bankCode = list.get(i).getBankCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Pops every back stack entry synchronously; the count is read once up front because each
     * popBackStackImmediate shrinks it.
     */
    private void clearBackStack() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        int backStackCount = manager.getBackStackEntryCount();
        if (backStackCount > 0) {
            for (int i = 0; i < backStackCount; i++) {
                manager.popBackStackImmediate();
            }
        }
    }

    private void submit() {
        // Pay type 4 needs a selected card; pay type 1 sends the request without one.
        if (payType == 4 && TextUtils.isEmpty(bankCode)) {
            SnackbarUtils.showMessage(getActivity(), getString(R.string.vui_long_chon_the_gan_ket));
        } else {
            requestHouseFee();
        }
    }

    private void requestHouseFee() {
        // The request carries the apartment id, the logged-in account name and the current
        // payType.
        RequestAutoHouseFee request = new RequestAutoHouseFee(apartment.getApartId(), UserAccountInfo.getInstance().getAccountName(), payType);
        presenter.fetchHouseFee(request);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_house_auto_input_info;
    }

    @Override
    public void onBaseResponse(BaseResponse response) {

    }

    @Override
    public void onHouseFeeResponse(ResponseAutoHouseFee response) {
        // A null response is shown as a connection error and handling stops here.
        if (response == null) {
            SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
            return;
        }
        Log.e("TAG", "response.getStatus(): " + response.getStatus());
        // Statuses -99, -106 and -108 each show their own error snackbar, status 1 is success, and
        // any other status shows nothing.
        switch (response.getStatus()) {
            case -99:
                SnackbarUtils.showSnackbar(getActivity(), "L\u1ed7i t\u1eeb ph\u00eda h\u1ec7 th\u1ed1ng", -99);
                break;
            case -106:
                SnackbarUtils.showSnackbar(getActivity(), "C\u0103n h\u1ed9 kh\u00f4ng t\u1ed3n t\u1ea1i", -99);
                break;
            case -108:
                SnackbarUtils.showSnackbar(getActivity(), "C\u0103n h\u1ed9 \u0111\u00e3 \u0111\u01b0\u1ee3c thi\u1ebft l\u1eadp t\u1ef1 \u0111\u1ed9ng thanh to\u00e1n ph\u00ed", -99);
                break;
            case 1:
                SnackbarUtils.showSnackbar(getActivity(), "Th\u00e0nh c\u00f4ng", 1);
                // Records the success in preferences under AUTO_BILL_STATE before this screen is
                // left.
                Pref.putBoolean("AUTO_BILL_STATE", true);
                // taken before the back stack is cleared, which takes this fragment off its activity
                FragmentManager manager = getActivity().getSupportFragmentManager();
                clearBackStack();
                // commitAllowingStateLoss lets the replace go through even when the activity state
                // has already been saved, but the change may be lost if that state is later
                // restored.
                manager.beginTransaction()
                        .replace(R.id.container, AutoPaymentViewPagerFragment.newInstance().setShowAnimation(false)).commitAllowingStateLoss();

                break;

        }
    }

    @Override
    public void onBaseError(BaseResponse errorResponse) {

    }

    /**
     * Called by the presenter with the loaded banks; it fills the card spinner.
     */
    @Override
    public void onBankList(List<BankModel> bankList) {
        setupBankSpinner(bankList);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(this.getActivity(), this.view, "Tự động thanh toán hóa đơn");
        // Order matters: binding and presenter must exist before bindArguments, which writes to
        // views and calls presenter.loadBanks.
        binding = AutoInputInfoBinding.bind(this.view);
        presenter = new AutoBillPresenter();
        presenter.attachView(this);
        binding.btnContinue.setSelected(true);
        bindArguments();
        binding.btnContinue.setOnClickListener(this);
    }

    @Override
    public void showLoading(boolean isLoading) {
        AppUtils.setLoadingVisible(view, isLoading);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.btnTiepTuc) {
            submit();
        }
    }

    @Override
    public void onDestroyView() {
        // Release cancels pending requests and detaches this view, so responses that arrive later
        // do not reach a fragment whose binding is gone.
        if (presenter != null)
            presenter.release();
        if (binding != null)
            binding.unbind();
        super.onDestroyView();

    }
}
