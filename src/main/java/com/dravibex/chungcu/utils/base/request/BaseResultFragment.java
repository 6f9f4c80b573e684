/*
 * Shows a payment result screen from the ResultInfo a subclass supplies. onActivityCreated fills
 * the observable fields and a ResultViewModel, binds both to the layout, and loads the balance
 * asynchronously into the balance field. The toolbar callback finishes the host activity. Both
 * click handlers are empty, so subclasses override them to add actions.
 */
package com.dravibex.chungcu.utils.base.request;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.databinding.ResultBinding;
import com.dravibex.chungcu.payment.home.loader.BalanceLoader;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public abstract class BaseResultFragment extends BaseFragment implements ResultListener {

    /**
     * This default is read only in onActivityCreated, so setResultTitle takes effect only when
     * called before then.
     */
    String resultTitle = "Thanh toán thành công";
    protected abstract ResultInfo createResultInfo();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> serviceCode = new ObservableField<>("");
    public ObservableField<String> balance = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    private BalanceLoader balanceLoader;
    private ResultInfo resultInfo;


    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    @Override
    public void onPrimaryClick(View v) {

    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onSecondaryClick(View v) {

    }

    private ResultBinding binding;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resultInfo = createResultInfo();
        initToolbarTwo2Button(getActivity(), view, resultTitle,new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                getActivity().finish();
            }
        });
        // accountName receives the result name, amount receives the reference and serviceCode
        // receives the formatted amount; the layout reads them under these field names.
        accountName.set(resultInfo.getName());
        amount.set(resultInfo.getReference());
        serviceCode.set(AppUtils.formatCurrency(resultInfo.getAmount()));
        ResultViewModel resultViewModel = new ResultViewModel();
        resultViewModel.setStatus(resultInfo.getName());
        resultViewModel.setAmount(AppUtils.formatCurrency(resultInfo.getAmount()));
        resultViewModel.setMessage(resultInfo.getCode());
        resultViewModel.setBalance(resultInfo.getTimestamp());

        // A null code shows the status block. Only "PG-0", compared ignoring case, hides it.
        if (resultInfo.getCode()== null || !resultInfo.getCode().equalsIgnoreCase("PG-0")) {
            resultViewModel.setVisible(true);
        } else {
            resultViewModel.setVisible(false);
        }
        binding = (ResultBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setResultPresenter(this);
        binding.setResultViewModel(resultViewModel);
        // The loader is cancelled in onDestroyView, so a late response does not update a destroyed
        // view.
        balanceLoader = new BalanceLoader(getContext());
        balanceLoader.loadBalance(new BalanceLoader.BalanceListener() {
            @Override
            public void onBalanceLoaded(ResponseBalance resBalance) {
                BaseResultFragment.this.balance.set(AppUtils.formatCurrency(resBalance.getBalance()));
            }
        });
        // This is a separate call from the local loader, which alone feeds this screen's balance
        // field.
        SplashActivity.requestBalance();
    }

    @Override
    public void onDestroyView() {
        if (balanceLoader != null)
            balanceLoader.cancel();
        super.onDestroyView();
    }


}
