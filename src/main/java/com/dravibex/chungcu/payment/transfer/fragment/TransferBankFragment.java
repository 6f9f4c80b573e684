/*
 * Runs a bank-paid transfer through the shared online-bank logic in BankOnlineBaseFragment,
 * feeding it the DataTopup passed in the arguments. The base class reports the outcome through two
 * hooks. showSuccess opens TransferSuccessFragment directly. showRedirect sends the user to the
 * bank's web page with a prepared result.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;

import com.dravibex.chungcu.payment.topup.bankonline.BankOnlineBaseFragment;
import com.dravibex.chungcu.payment.topup.bankonline.TopupBankWebFragment;
import com.dravibex.chungcu.payment.topup.model.DataTopup;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;

public class TransferBankFragment extends BankOnlineBaseFragment {
    private DataTopup topupData;

    public static TransferBankFragment newInstance(DataTopup topupData) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", topupData);
        TransferBankFragment fragment = new TransferBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DataTopup validateInput() {
        return topupData;
    }

    @Override
    protected void showSuccess(String ref) {
        TransferSuccessFragment success = TransferSuccessFragment.newInstance();
        // The amount is set twice: the constructor gets the bare amount, then it is overwritten
        // with the inherited amount plus bankFee, so 100000 with a 3300 fee shows 103300.
        ResultInfo resultData = new ResultInfo("Chuyển tiền", ref, amount);
        resultData.setAmount(amount + bankFee);
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", resultData);
        success.setArguments(args);
        // The class-name tag is what TransferActivity.onBackPressed looks for, so the back key
        // finishes the flow from this screen.
        AppUtils.replaceFragment(getContext(), success, TransferSuccessFragment.class.getName(), null);
    }

    @Override
    protected void showRedirect(String ref, String url) {
        ResultInfo resultData = new ResultInfo("Chuyển tiền", ref, amount);
        resultData.setAmount(amount + bankFee);
        // The reference is replaced with a success message carrying the formatted bare amount,
        // without the fee.
        resultData.setReference("Bạn đã chuyển tiền thành công " + AppUtils.formatCurrency(amount));
        TopupBankWebFragment webFragment = TopupBankWebFragment.newInstance(resultData, url);
        AppUtils.replaceFragment(getContext(), webFragment, "", null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // topupData is set before super.onActivityCreated runs, so it is already there if the base
        // class calls validateInput during that call.
        Bundle arg = getArguments();
        topupData = arg.getParcelable("KEY_DATA_1");
        super.onActivityCreated(savedInstanceState);
    }
}
