/*
 * The concrete bank card screen. It takes its DataTopup from the fragment arguments, and on
 * success or redirect it builds a ResultInfo whose amount is the top-up amount plus bankFee before
 * moving on.
 */
package com.dravibex.chungcu.payment.topup.bankonline;

import android.os.Bundle;

import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class BankOnlineFragment extends BankOnlineBaseFragment {

    private DataTopup data2;

    public static BankOnlineFragment newInstance(DataTopup data) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", data);
        BankOnlineFragment fragment = new BankOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DataTopup validateInput() {
        return data2;
    }

    /**
     * Opens TopupBankHomeFragment with the result under KEY_DATA_1. For example, a 50000 top-up
     * with a 3300 fee records 53300.
     */
    @Override
    protected void showSuccess(String trnxCode) {
        TopupBankHomeFragment fragment = TopupBankHomeFragment.createInstance();
        ResultInfo result = new ResultInfo("Nạp tiền", trnxCode, amount);
        result.setAmount(amount + bankFee);
        Bundle data = new Bundle();
        data.putParcelable("KEY_DATA_1", result);

        fragment.setArguments(data);
        AppUtils.replaceFragment(getContext(), fragment, TopupBankHomeFragment.class.getName(), null);
    }

    /**
     * Opens the web fragment at the bank's redirect URL. The result's reference quotes only the
     * top-up amount, without the fee.
     */
    @Override
    protected void showRedirect(String exchangeCode, String redirectURLFromProdServerApi) {
        ResultInfo result = new ResultInfo("Nạp tiền", exchangeCode, amount);
        result.setAmount(amount + bankFee);
        result.setReference("Bạn đã nạp tiền thành công " + AppUtils.formatCurrency(amount));
        TopupBankWebFragment fragment = TopupBankWebFragment.newInstance(result, redirectURLFromProdServerApi);
        AppUtils.replaceFragment(getContext(), fragment, "", null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Read before super.onActivityCreated, because the base class calls validateInput inside
        // that call and would otherwise get null.
        data2 = getArguments().getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
    }
}
