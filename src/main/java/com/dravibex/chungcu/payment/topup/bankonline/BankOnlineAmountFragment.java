/*
 * Collects a top-up amount on the shared money input screen. Once the amount passes the minimum,
 * it opens TopupBankFragment with the signed-in account name and that amount. The toolbar and the
 * name and phone labels are filled from UserAccountInfo when the activity is created.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.moneyinput.MoneyInputFragment;

public class BankOnlineAmountFragment extends MoneyInputFragment {

    public static BankOnlineAmountFragment newInstance() {
        Bundle args = new Bundle();
        BankOnlineAmountFragment fragment = new BankOnlineAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Amounts below 10000 get a snackbar and the screen stays put. For example, 9999 is refused,
     * while 10000 goes on to the bank step.
     */
    @Override
    protected void onMoneySelected(long amount) {
        if (amount < 10000) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.bankonline_error_min_amount));
            return;
        }
        String account = UserAccountInfo.getInstance().getAccountName();
        TopupBankFragment fragment = TopupBankFragment.newInstance(account, amount);
        AppUtils.replaceFragment(getContext(), fragment, "", null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_input_money));
        setNameText(UserAccountInfo.getInstance().getFullName());
        setPhoneText(UserAccountInfo.getInstance().getAccountName());

    }
}
