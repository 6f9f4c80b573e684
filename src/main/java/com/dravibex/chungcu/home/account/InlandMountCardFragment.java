/*
 * Form for linking a card to the bank passed in the arguments. onActivityCreated binds the layout
 * with this fragment as its model, creates a BankLinkPresenter for that bank and attaches this
 * fragment as its loading host. submit validates the bound fields and passes the card values, the
 * picked expiry and the card type to the presenter. showExpiryPicker fills both the display text
 * and the value that is sent.
 */
package com.dravibex.chungcu.home.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BankAccountBinding;
import com.dravibex.chungcu.home.account.callback.IntTripleCallback;
import com.dravibex.chungcu.home.account.callback.LoadingHostListener;
import com.dravibex.chungcu.home.account.otp.BankLinkPresenter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.PatternTextWatcher;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class InlandMountCardFragment extends BaseFragment implements LoadingHostListener{
    private BankAccountBinding binding;
    private BankModel bankModel;
    private BankLinkPresenter presenter;

    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> cardHolder = new ObservableField<>("");
    public ObservableField<String> expiryDisplay = new ObservableField<>("");
    /**
     * Assigned here but not read in the shown code.
     */
    private String cardName = "";
    private int cardType = 0;
    /**
     * Unpadded month/year form of the picked date; this value, not expiryDisplay, is what submit
     * sends.
     */
    private String expiryValue = "";

    public static InlandMountCardFragment newInstance(BankModel bankModel) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA", bankModel);
        InlandMountCardFragment fragment = new InlandMountCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The extra watcher copies the first field's full text into cardHolder on every change, and
     * the PatternTextWatcher gets a space separator with the positions 4, 8, 12 and 16.
     */
    private void addCardNumberFormatter() {
        TextWatcher extraWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("mytag", "onTextChanged");
                cardHolder.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.editTextFirst.addTextChangedListener(new PatternTextWatcher(binding.editTextFirst, " ", extraWatcher, new int[]{4, 8, 12, 16}));
    }

    /**
     * Checks run in order, and the first empty field shows one snackbar and stops the remaining
     * checks; the holder message is built from the footer label text in lower case.
     */
    private boolean validateInput() {
        if (cardNumber.get().isEmpty()) {
            AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_linking_empty_sothe_user));
            return false;
        }

        if (cardHolder.get().isEmpty()) {
            String errorMessage = "Vui lòng điền " + binding.textViewFooter.getText().toString().toLowerCase();
            AppUtils.showErrorSnackbar(getActivity(), errorMessage);
            return false;
        }

        if (expiryDisplay.get().isEmpty()) {
            // An empty expiry is accepted only when the lower-cased bank code contains the
            // substring tested here; every other bank must have a date.
            if (!bankModel.getBankCode().toLowerCase().contains("bidv")) {
                AppUtils.showErrorSnackbar(getActivity(), getString(R.string.error_linking_empty_opendate));
                return false;
            }
        }

        return true;
    }

    public void showExpiryPicker() {
        me.drakeet.materialdialog.MaterialDialog alert = new me.drakeet.materialdialog.MaterialDialog(getActivity());
        AppUtils.showDatePicker(getActivity(), alert, 1, new IntTripleCallback() {
            @Override
            public void onValuesSelected(int i, int month, int year) {
                // Example: month 3 and year 2025 give expiryValue "3/2025" and a display of
                // "03/25"; substring(2) keeps the last two digits of a four-digit year.
                String monthString = (month < 10 ? "0" : "") + month;
                expiryValue = month + "/" + year;
                String yearText = "" + year;
                String yearString = yearText.substring(2);

                expiryDisplay.set(monthString + "/" + yearString);
            }
        });
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        AppUtils.setLoadingVisible(view, visible);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    public void submit() {
        if (validateInput()) {
            // Spaces from the grouped display are stripped from both values before they are sent.
            String card_number = cardNumber.get().replace(" ", "").trim();
            String cardHolderName = binding.editTextFirst.getText().toString().replace(" ", "").trim();
            presenter.linkBank(cardHolderName, card_number, expiryValue, cardType);
        }
    }

    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_inland_mount_card;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.gan_ket_the));

        bankModel = (BankModel) getArguments().getSerializable("KEY_DATA");
        // With no bank in the arguments, setup stops before a presenter or binding exists.
        if (bankModel == null) return;

        presenter = new BankLinkPresenter(bankModel);
        presenter.attachView(this);
        binding = DataBindingUtil.bind(view);
        binding.setAccountViewModel(this);
        binding.setSelectedBank(bankModel);

        addCardNumberFormatter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter after super.onDestroyView; the null check covers the early return
        // in onActivityCreated.
        if( presenter != null) presenter.release();
    }
}
