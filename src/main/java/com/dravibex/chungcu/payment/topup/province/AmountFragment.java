/*
 * First step of the notify-based top-up: a money-input screen that rejects amounts under 10000
 * with a message and otherwise replaces itself with the bank picker for that amount.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.moneyinput.MoneyInputFragment;

public class AmountFragment extends MoneyInputFragment {

    public static AmountFragment newInstance() {

        Bundle args = new Bundle();

        AmountFragment fragment = new AmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onMoneySelected(long data) {
        // The bound excludes 10000 itself: 9999 shows the minimum-amount message, while 10000 goes
        // on to BankSelectFragment.
        if(data < 10000) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.bankonline_error_min_amount));
            return;
        }

        // The amount is handed on through BankSelectFragment's arguments.
        AppUtils.replaceFragment(getActivity(), BankSelectFragment.newInstance(data), "", null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_input_money));
    }
}
