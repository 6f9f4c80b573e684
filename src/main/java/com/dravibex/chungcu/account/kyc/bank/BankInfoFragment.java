/*
 * Collects a card or account number and a holder name for a bank chosen earlier, checks them
 * locally, and then either asks VerifyBankPresenter to look the name up or goes straight to the
 * confirm step. The tap handler copies the two inputs into fields and runs validateInput and then
 * validateCardNumber. When bank verification is on, it sends a RequestKYCVerifyBank, and
 * showAccountName compares the looked-up name with the typed one before calling proceedToConfirm.
 * proceedToConfirm compares a name with the accent-free wallet name and opens either
 * ConfirmFragment or, after a dialog, UpdateAccountFragment. Numbers starting with 9704 get their
 * own hints, messages and length rule throughout.
 */
package com.dravibex.chungcu.account.kyc.bank;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.presenter.VerifyBankPresenter;
import com.dravibex.chungcu.account.kyc.presenter.VerifyBankView;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.CardInputBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PatternTextWatcher;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyBank;

public class BankInfoFragment extends BaseFragment implements View.OnClickListener, VerifyBankView {

    private CardInputBaseBinding binding;
    private BankModel bank;
    /**
     * Read from the arguments in setupViews; when true the typed name is checked through the
     * presenter before moving on, otherwise that lookup is skipped.
     */
    private boolean verifyWithBank = false;
    private VerifyBankPresenter presenter;
    /**
     * Captured from the inputs on each tap of the submit button, with spaces stripped from the
     * number; showAccountName and proceedToConfirm read them afterwards, so they hold the values
     * of the last submission even if it failed validation.
     */
    private String cardNumber, accountName;

    /**
     * Stores the bank and the verification flag under KEY_DATA_1 and KEY_DATA_2, the same keys
     * setupViews reads back.
     */
    public static BankInfoFragment newInstance(BankModel bank, boolean verifyWithBank) {
        Bundle args = new Bundle();
        BankInfoFragment fragment = new BankInfoFragment();
        args.putSerializable("KEY_DATA_1", bank);
        args.putBoolean("KEY_DATA_2", verifyWithBank);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        final UserAccountInfo accountInfo = UserAccountInfo.getInstance();
        // getArguments() is used without a null check, which holds when the fragment is created
        // through newInstance.
        bank = (BankModel) getArguments().getSerializable("KEY_DATA_1");
        verifyWithBank = getArguments().getBoolean("KEY_DATA_2");

        // Offsets handed to PatternTextWatcher for inserting the separator while the number is
        // typed; the code that validates or sends the number strips spaces again with replaceAll
        // first.
        int[] positionsToInsertSpaces = new int[]{4, 8, 12, 16};
        binding.edCardNumber.addTextChangedListener(new PatternTextWatcher(binding.edCardNumber, " ", positionsToInsertSpaces));
        binding.edCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the hint and the error line follow the
                // number each time the user enters or leaves the field.
                validateCardNumber(binding.edCardNumber.getText().toString().trim().replaceAll(" ", ""));
            }
        });

        // to all caps
        binding.edNameUser.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        binding.tvPayName.setText("Tên Ví VTC Pay: " + accountInfo.getFullName());
    }

    /**
     * Returns true as soon as one character of the trimmed name is reported accented by
     * StringUtils.isAccentedChar; an empty name yields false, and validateInput tests for
     * emptiness before calling this.
     */
    private boolean hasAccentedName() {
        String str = binding.edNameUser.getText().toString().trim();
        for (int i = 0; i < str.length(); i++) {
            if (StringUtils.isAccentedChar(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAccountName(String accountName) {
        // this.accountName is the name typed at the last submit, so this callback expects onClick
        // to have run first; case is ignored, matching the AllCaps filter on the name input.
        if (this.accountName.equalsIgnoreCase(accountName)) {
            proceedToConfirm(accountName);
        } else {
            // On a mismatch the name error is shown and nothing moves forward; the user has to
            // edit and submit again.
            binding.tvCheckName.setVisibility(View.VISIBLE);
            binding.imgCheckName.setVisibility(View.VISIBLE);
            // co phai the ATM nha
            if(cardNumber.startsWith("9704")) {
                binding.tvCheckName.setText(String.format(getActivity().getString(R.string.kyc_err_ten_khoan_khong_trung_khop),
                        getString(R.string.kyc_ten_chu_the), getString(R.string.kyc_so_the)));
            } else {
                binding.tvCheckName.setText(String.format(getActivity().getString(R.string.kyc_err_ten_khoan_khong_trung_khop),
                        getString(R.string.kyc_ten_tai_khoan), getString(R.string.kyc_so_tai_khoan)));
            }
        }
    }

    @Override
    public void showLoading(boolean loading) {
        AppUtils.setLoadingVisible(view, loading);
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message: number
     * empty, then name empty after trimming, then an accented name.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(binding.edCardNumber.getText().toString())) {
            binding.tvCheckCard.setVisibility(View.VISIBLE);
            binding.imgCheckCard.setVisibility(View.VISIBLE);
            binding.tvCheckCard.setText(getActivity().getText(R.string.kyc_err_vui_long_nhap_so_the_so_tai_khoan));
            return false;
        }
        if (TextUtils.isEmpty(binding.edNameUser.getText().toString().trim())) {
            binding.tvCheckName.setVisibility(View.VISIBLE);
            binding.imgCheckName.setVisibility(View.VISIBLE);
            // co phai the ATM nha
            if(binding.edCardNumber.getText().toString().trim().startsWith("9704"))
                binding.tvCheckName.setText(getActivity().getText(R.string.kyc_err_vui_long_nhap_ten_chu_the_ngan_hang));
            else
                binding.tvCheckName.setText(getActivity().getText(R.string.nhap_ten_chu_tai_khoan));

            return false;
        }
        if (hasAccentedName()) {
            binding.tvCheckName.setVisibility(View.VISIBLE);
            binding.imgCheckName.setVisibility(View.VISIBLE);
            binding.tvCheckName.setText(getActivity().getText(R.string.kyc_err_vui_long_go_khong_dau));
            return false;
        }
        return true;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    /**
     * Decides by the first four digits. Empty or shorter than four returns true without touching
     * the error line. A 9704 number needs 16 to 25 digits: 970412 fails, 9704 followed by 12 more
     * digits passes. Other numbers fail when 16 or longer and starting with 3, 4 or 5, otherwise
     * pass only when longer than five: 123456 passes, 12345 fails. A 9704 number longer than 25
     * falls through to the final failure.
     */
    public boolean validateCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) return true;
        if(cardNumber.length()<4) return true;
        String bin = cardNumber.substring(0, 4);
        if (bin.equals("9704")) {
            // The hint is updated before any length check, so it changes even when the number is
            // then rejected.
            binding.edNameUser.setHint(getActivity().getString(R.string.kyc_nhap_ten_chu_the_ngan_hang));
        } else {
            binding.edNameUser.setHint(getActivity().getString((R.string.kyc_nhap_ten_chu_tai_khoan_ngan_hang)));
        }
        if(bin.equals("9704") && cardNumber.length()<16)
        {
            binding.tvCheckCard.setVisibility(View.VISIBLE);
            binding.imgCheckCard.setVisibility(View.VISIBLE);
            binding.tvCheckCard.setText(getActivity().getText(R.string.kyc_err_thong_tin_the_khong_hop_le));
            return false;
        }
        if(!bin.equals("9704"))
        {
            if (cardNumber.length() >= 16 && (cardNumber.substring(0, 1).equals("3") || cardNumber.substring(0, 1).equals("4") || cardNumber.substring(0, 1).equals("5")))
            {
                binding.tvCheckCard.setVisibility(View.VISIBLE);
                binding.imgCheckCard.setVisibility(View.VISIBLE);
                binding.tvCheckCard.setText(getActivity().getText(R.string.kyc_err_vui_long_dinh_danh_bang_the_noi_dia));
                return false;
            }

            if(cardNumber.length()>5) {
                // INVISIBLE rather than GONE keeps the space of the error line, so hiding it does
                // not move the views around it.
                binding.tvCheckCard.setVisibility(View.INVISIBLE);
                binding.imgCheckCard.setVisibility(View.INVISIBLE);
                return true;
            }
            else
            {
                binding.tvCheckCard.setVisibility(View.VISIBLE);
                binding.imgCheckCard.setVisibility(View.VISIBLE);
                binding.tvCheckCard.setText((getActivity().getText(R.string.kyc_err_vui_long_dinh_danh_bang_the_noi_dia)));
                return false;
            }
        }
        if(bin.equals("9704") && (cardNumber.length()>=16 && cardNumber.length()<=25))
        {
            binding.tvCheckCard.setVisibility(View.INVISIBLE);
            binding.imgCheckCard.setVisibility(View.INVISIBLE);
            return true;
        }

        binding.tvCheckCard.setVisibility(View.VISIBLE);
        binding.imgCheckCard.setVisibility(View.VISIBLE);
        binding.tvCheckCard.setText(getActivity().getText(R.string.kyc_err_thong_tin_the_khong_hop_le));
        return false;
    }


    /**
     * The argument is the name to compare: the typed name when verification is off, or the
     * looked-up name from showAccountName. It matches when it equals, ignoring case, the wallet
     * holder's full name with accents removed, and then ConfirmFragment opens directly; otherwise
     * a dialog is shown and, once confirmed, UpdateAccountFragment opens. Both screens receive
     * this.accountName, the typed name, not the argument.
     */
    public void proceedToConfirm(String accountName) {
        if (accountName.equalsIgnoreCase(
                StringUtils.removeAccents(UserAccountInfo.getInstance().getFullName()))) {
            AppUtils.addFragmentWithBackStack(getActivity(),
                    ConfirmFragment.newInstance(cardNumber, this.accountName, bank), "", null);
        } else {
            DialogUtils.showTwoButtonWithDoneDialog(getContext(), getString(R.string.dinh_danh_nh),
                    getString(R.string.kyc_err_ten_chu_the_khong_khop_voi_ten_vi),
                    getString(R.string.str_xac_nhan), new DialogUtils.DoneCallback() {

                        @Override
                        public void onDone() {
                            AppUtils.addFragmentWithBackStack(getActivity(),
                                    UpdateAccountFragment.newInstance(cardNumber, BankInfoFragment.this.accountName, bank), "", null);
                        }

                    });
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_kyc_choose_bank_step2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.kyc_title_choose_bank));

        // DataBindingUtil.bind attaches to the view already inflated from getLayoutView, so
        // binding is usable only from here on.
        binding = DataBindingUtil.bind(view);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);

        PaymentViewModel viewModel = new PaymentViewModel(30, true);
        viewModel.setTexts(getString(R.string.kyc_chon_ngan_hang), getString(R.string.kyc_nhap_thong_tin),
                getString(R.string.kyc_xac_thuc_thong_tin));
        binding.setViewModel(viewModel);

        initToolbarTwo2Button(getActivity(), getView(), getActivity().getString(R.string.kyc_nhap_thong_tin));

        // setupViews uses binding and the arguments, so it must come after DataBindingUtil.bind(view).
        setupViews();

        // The presenter is attached after the views are set up, since the view callbacks it may
        // invoke write into binding.
        presenter = new VerifyBankPresenter();
        presenter.attach(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDinhDanh:
                // Fields are refreshed on every submit, before validation, so later callbacks see
                // the values of this attempt.
                cardNumber = binding.edCardNumber.getText().toString().trim().replaceAll(" ", "");
                accountName = binding.edNameUser.getText().toString().trim();

                if (!validateInput()) return;
                if (!validateCardNumber(cardNumber)) return;

                // Error markers are cleared only after both checks pass, so an earlier message
                // stays visible while the input is still invalid.
                binding.tvCheckCard.setVisibility(View.INVISIBLE);
                binding.tvCheckName.setVisibility(View.INVISIBLE);
                binding.imgCheckCard.setVisibility(View.INVISIBLE);
                binding.imgCheckName.setVisibility(View.INVISIBLE);

                if (verifyWithBank) {
                    final UserAccountInfo accountInfo = UserAccountInfo.getInstance();
                    // Account id and account name come from the signed-in user singleton; the
                    // number, typed holder name and bank code are set on the request separately.
                    RequestKYCVerifyBank request = new RequestKYCVerifyBank(accountInfo.getAccountID(),
                            accountInfo.getAccountName(),
                            bank.getBankID());
                    request.setBank_account(cardNumber);
                    request.setBank_account_name(accountName);
                    request.setBank_code(bank.getBankCode());
                    // No navigation happens on this path here; it moves on only through
                    // showAccountName.
                    presenter.verifyAccount(request);

                } else {
                    // Without bank verification the typed name itself is compared with the wallet
                    // name.
                    proceedToConfirm(accountName);
                }
                break;
            case R.id.btnBackKYC:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Release and unbind happen before super; both null checks cover a view destroyed before
        // onActivityCreated ran.
        if (presenter != null) {
            presenter.release();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
