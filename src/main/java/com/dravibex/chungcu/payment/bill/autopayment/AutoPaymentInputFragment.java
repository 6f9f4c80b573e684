/*
 * Builds the form for creating or editing an automatic bill payment or payment reminder, then
 * sends it through AutoBillPresenter. It runs in create mode when built with newInstance and in
 * edit mode when built with newInstanceForRecurring, which passes an existing RecurringBillModel.
 * The host activity's intent extra "KEY_DATA_1" picks between the bill flow and the reminder flow.
 * The payment-method spinner sets payType, and the card spinner, filled once the presenter returns
 * banks through onBankList, sets bankCode. Both values go into the insert or update request, and
 * every server reply ends in showResponse.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBillAutoInputInfoBinding;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.bill.checkout.BillAccountInputFragment;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.AutoBillPresenter;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.AutoBillView;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoPaymentInputFragment extends BaseFragment implements View.OnClickListener, AutoBillView {


    /**
     * Non-null only when built by newInstanceForRecurring; this is the switch between edit mode
     * and create mode throughout the class.
     */
    private RecurringBillModel recurringBill;
    /**
     * Set to 2 for "PAYMENT_AUTO_BILL" and 1 for "PAYMENT_AUTO_REMID" in onActivityCreated; it is
     * sent in update and cancel requests and picks the cancel message.
     */
    private int billType;

    private String bundleValue;
    private String billCode;
    private String action;
    private int categoryId;
    private int reminderSource;
    private CategoryDetailInfoModel categoryDetail;
    private AutoBillPresenter presenter;

    private FragmentBillAutoInputInfoBinding binding;
    /**
     * Holds 1 to 4 once a payment entry is selected, or the saved value in edit mode; it stays 0
     * until one of those happens.
     */
    int payType = 0;
    /**
     * Stays empty until the card spinner reports a selection, which is why updateAutoPayment
     * rejects payType 4 while it is empty.
     */
    String bankCode = "";

    /**
     * Create-mode factory; no "KEY_DATA_5" is stored, so loadArguments leaves recurringBill null.
     */
    public static AutoPaymentInputFragment newInstance(CategoryDetailInfoModel categoryDetailInfoModel, String billCode, int categoryId, String bundleValue) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", categoryDetailInfoModel);
        args.putString("KEY_DATA_2", billCode);
        args.putInt("KEY_DATA_3", categoryId);
        args.putString("KEY_BUNDLE", bundleValue);
        AutoPaymentInputFragment fragment = new AutoPaymentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit-mode factory; only "KEY_DATA_5" is stored, so categoryId reads back as -1 and billCode
     * starts null.
     */
    public static AutoPaymentInputFragment newInstanceForRecurring(RecurringBillModel item) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_5", item);
        AutoPaymentInputFragment fragment = new AutoPaymentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes to binding views and calls setupSpinners, which reads action, so it must run after
     * the binding and action are set in onActivityCreated.
     */
    private void loadArguments() {
        categoryDetail = (CategoryDetailInfoModel) getArguments().getSerializable("KEY_DATA_1");
        billCode = getArguments().getString("KEY_DATA_2");
        categoryId = getArguments().getInt("KEY_DATA_3", -1);
        bundleValue = getArguments().getString("KEY_BUNDLE");
        recurringBill = (RecurringBillModel) getArguments().getSerializable("KEY_DATA_5");
        // Edit mode starts from the saved pay type, shows the cancel button and fixes the card
        // spinner so only the bill code can change.
        if (recurringBill != null) {
            payType = recurringBill.getPayType();
            binding.tvNextAutoBill.setText(getString(R.string.all_btn_cap_nhat));
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.spCard.setEnabled(false);
            binding.spCard.setClickable(false);
            binding.txtCode.setText(recurringBill.getBillCode());
        } else {
            binding.txtCode.setText(billCode);
        }

        setupSpinners();

    }

    /**
     * Reminder insert; the 1 in this argument position and the caller-supplied type differ from
     * the bill path, which sends 2 and 0 there.
     */
    private void insertAutoPayment(int type) {
        RequestInsertAutoPayment req = new RequestInsertAutoPayment(categoryId, billCode, UserAccountInfo.getInstance().getAccountID(),
                UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getAccountName(),
                1, type, 0, "", "", "", "", "", payType, bankCode);
        presenter.insertAutoPayment(req);
    }

    /**
     * Bill insert. The payType parameter shadows the field, and submitAutoPayment passes the
     * field's current value.
     */
    private void insertAutoPaymentWithCard(int payType, String cardPayment) {
        RequestInsertAutoPayment req = new RequestInsertAutoPayment(categoryId, billCode, UserAccountInfo.getInstance().getAccountID(),
                UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getAccountName(),
                2, 0, 0, "", "", "", "", "",  payType, cardPayment);
        presenter.insertAutoPayment(req);
    }

    /**
     * Edit mode lists four payment entries and create mode lists two, so the same position maps to
     * a different payType in each mode.
     */
    private void setupSpinners() {
        List<String> listType = new ArrayList<>();
        listType.add(getString(R.string.vi_dien_tu_vtcpay));
        if (recurringBill != null) {
            listType.add(getString(R.string.the_noi_dia));
            listType.add(getString(R.string.the_quoc_te));
        }
        listType.add(getString(R.string.the_gan_ket_quoc_te));


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listType);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spPayment.setAdapter(arrayAdapter);

        binding.spPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Map the selected position to a pay type; the card picker is hidden for the wallet
                if (recurringBill != null) {
                    // Edit mode maps positions 0, 1, 2 and 3 to payType 1, 2, 3 and 4, so position
                    // 2 gives payType 3. The early return keeps the card picker hidden for the
                    // first entry.
                    if (i == 0) {
                        binding.layoutSelectCard.setVisibility(View.GONE);
                        payType = 1;
                        return;
                    } else if (i == 1) {
                        payType = 2;
                    } else if (i == 2) {
                        payType = 3;
                    } else {
                        payType = 4;
                    }
                } else {
                    // Create mode has only two entries, so position 1 is the last entry and gives
                    // payType 4; payType 2 and 3 can only come from a saved bill.
                    if (i == 0) {
                        binding.layoutSelectCard.setVisibility(View.GONE);
                        payType = 1;
                        return;
                    } else {
                        payType = 4;
                    }
                }
                // Reached only for payType 2 to 4, which need a card.
                binding.layoutSelectCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the saved method as the inverse of the mapping above, so payType 4 selects
        // position 3. payType 0 or 1 keeps the default position 0, and create mode never reaches
        // these branches because payType is still 0.
        if (payType == 4) {
            binding.spPayment.setSelection(3);
        } else if (payType == 3) {
            binding.spPayment.setSelection(2);
        } else if (payType == 2) {
            binding.spPayment.setSelection(1);
        }

        // In edit mode the method is shown only for the bill flow with a known payType 1 to 4. The
        // spinner is then disabled so the saved method cannot change.
        if (recurringBill != null) {
            if (payType == 1 || payType == 2 || payType == 3 || payType == 4) {
                if (action.equals("PAYMENT_AUTO_BILL")) {
                    binding.layoutSelectPayType.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutSelectPayType.setVisibility(View.GONE);
                }
            } else {
                binding.layoutSelectPayType.setVisibility(View.GONE);
            }
            binding.spPayment.setEnabled(false);
            binding.spPayment.setClickable(false);
        }
        Log.d("mytag","payType: "+payType);
        // Bank results come back through onBankList, which fills the card spinner.
        presenter.loadBanks();
    }

    /**
     * Edit mode shows a single entry built from the saved bill's bank info. Create mode keeps only
     * banks whose type is 2 and labels each "code-account".
     */
    private void setupBankSpinner(List<BankModel> banks) {
        List<BankModel> listBank = new ArrayList<>();
        List<String> listName = new ArrayList<>();


        if (recurringBill != null) {
            BankModel temp = new BankModel();
            temp.setBankCode(recurringBill.getBankPaymentInfo());
            listBank.add(temp);

            listName.add(recurringBill.getBankPaymentInfo());
        } else {
            for (int i = 0; i < banks.size(); i++) {
                if (banks.get(i).getBankType() == 2) {
                    listBank.add(banks.get(i));

                    listName.add(banks.get(i).getBankCode() + "-" + banks.get(i).getBankAccount());
                }
            }
        }


        // When no bank qualifies, no adapter is set and bankCode stays empty, so choosing payType
        // 4 is rejected in updateAutoPayment.
        if (listName.size() == 0) return;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, listName);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spCard.setAdapter(arrayAdapter);

        binding.spCard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // listBank and listName are filled in step, so a spinner position indexes the
                // matching bank.
                bankCode = listBank.get(i).getBankCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_auto_input_info;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentBillAutoInputInfoBinding.bind(view);

        presenter = new AutoBillPresenter();
        presenter.attachView(this);

        binding.btnTiepTuc.setSelected(true);

        // The action comes from the host activity's intent and not from this fragment's arguments.
        action = getActivity().getIntent().getStringExtra("KEY_DATA_1");

        // With no action the form is never filled and no click listeners are attached.
        if (action == null) return;

        switch (action) {
            case "PAYMENT_AUTO_BILL":
                billType = 2;
                break;
            case "PAYMENT_AUTO_REMID":
                billType = 1;
                // Reminders hide the payment-method row and show the reminder guide text instead.
                binding.layoutSelectPayType.setVisibility(View.GONE);
                binding.tvGuidePaymentRemember.setVisibility(View.VISIBLE);
                break;
        }

        // Runs after billType and action are set, because setupSpinners reads action.
        loadArguments();


        binding.btnTiepTuc.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.txtCode.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTiepTuc:
                updateAutoPayment();
                break;

            case R.id.btnCancel:
                // Reminders use their own cancel message
                String message = getString(R.string.huy_tu_dong_thanh_toan);
                if (billType == 1) {
                    message = getString(R.string.huy_tu_dong_nhac_no);
                }

                DialogUtils.showTwoButtonWithDoneDialog(getActivity(), getString(R.string.thongbao), message,
                        getString(R.string.str_btn_ok), new DialogUtils.DoneCallback() {
                            @Override
                            public void onDone() {
                                // The cancel button is shown only in edit mode, but this guard
                                // keeps the presenter call from getting a null bill.
                                if (recurringBill != null) {
                                    presenter.submitAutoPayment(recurringBill, billType);
                                }
                            }
                        });
                break;

            case R.id.txtCode:
                // Changing the bill code is offered only in edit mode.
                if (recurringBill == null) {
                    return;
                }
                // Rebuilds the category from the saved bill so the input screen matches the bill's
                // own category.
                ItemCategoryModel serviceModel = new ItemCategoryModel(0,
                        recurringBill.getCategoryName(), recurringBill.getParentCategoryID());

                CategoryDetailInfoModel modelCategory = new CategoryDetailInfoModel(recurringBill.getParentCategoryID(),
                        recurringBill.getCategoryID(), recurringBill.getCategoryName(), recurringBill.getLogo(), 0.0F);

                BillAccountInputFragment inputFragment = BillAccountInputFragment.newInstance(modelCategory);
                inputFragment.setInputCallback(new BillAccountInputFragment.InputCallback() {
                    @Override
                    public void onInput(String inputCode) {
                        // The new code replaces billCode, which updateAutoPayment sends in place
                        // of the saved code.
                        billCode = inputCode;
                        binding.txtCode.setText(inputCode);
                    }
                });

                AppUtils.addFragmentWithBackStack(getActivity(), inputFragment, "", null);

                break;
        }
    }

    private void clearBackStack() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // The loop bound is read fresh on each pass, and one popBackStack call is made per pass.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * A null reply is shown as a connection error and a negative code shows the server's
     * description. Any other reply shows a success snackbar and clears the back stack, closing the
     * flow.
     */
    private void showResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
        } else if (baseResponse.getResponseCode() < 0) {
            SnackbarUtils.showMessage(getActivity(), baseResponse.getDescription());
        } else {
            SnackbarUtils.showSnackbar(getActivity(), baseResponse.getDescription(), 1);
            clearBackStack();
        }
    }



    private void updateAutoPayment() {
        // A linked card is required for payType 4 in both modes.
        if (payType == 4 && TextUtils.isEmpty(bankCode)){
            SnackbarUtils.showMessage(getActivity(),getString(R.string.vui_long_chon_the_gan_ket));
            return;
        }
        if (recurringBill != null) {
            // Falls back to the saved bill code when no new code has been entered.
            if (TextUtils.isEmpty(billCode)) {
                billCode = recurringBill.getBillCode();
            }
            final RequestUpdateAutoPayment req = new RequestUpdateAutoPayment(recurringBill.getRecurringBillPaymentID(),
                    1, billCode, UserAccountInfo.getInstance().getAccountID(),
                    UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getAccountName(),
                    billType, 0, 0, "", "", "", "", "", payType,bankCode);
            // Any action other than the two listed sends nothing.
            switch (action) {
                case "PAYMENT_AUTO_BILL":
                case "PAYMENT_AUTO_REMID":
                    presenter.updateAutoPayment(req);
                    break;
            }
        } else {
            submitAutoPayment();
        }

    }

    private void submitAutoPayment() {
        // The bill flow sends the chosen payType and bankCode. The reminder flow sends
        // reminderSource as its type argument.
        switch (action) {
            case "PAYMENT_AUTO_BILL":
                insertAutoPaymentWithCard(payType, bankCode);
                break;
            case "PAYMENT_AUTO_REMID":
                insertAutoPayment(reminderSource);
                break;
        }
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
        showResponse(baseResponse);
    }

    @Override
    public void onHouseFeeResponse(ResponseAutoHouseFee response) {
    }

    @Override
    public void onBankList(List<BankModel> banks) {
        setupBankSpinner(banks);
    }

    @Override
    public void showLoading(boolean show) {
        AppUtils.setLoadingVisible(view, show);
    }

    @Override
    public void onBaseError(BaseResponse baseResponse) {
        showResponse(baseResponse);
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter before unbinding, so later presenter callbacks do not reach
        // unbound views.
        if (presenter != null)
            presenter.release();

        if (binding != null) {
            binding.unbind();
        }

        super.onDestroyView();
    }
}
