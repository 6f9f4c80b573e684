/*
 * Shows one linked bank card, passed in the arguments, and lets the user remove it after a
 * confirmation dialog. Depending on the bank ID, removal goes through one of two Retrofit calls.
 * Each call toggles the bound isLoading flag, shows a session-expired dialog on HTTP 401, and on
 * success shows a snackbar and leaves the screen with onBackPressed. Both calls are kept in fields
 * so onDestroyView can cancel whichever is still running.
 */
package com.dravibex.chungcu.home.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractBankCardBinding;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.topup.banlink.BankLinkAmountFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyDeleteBankAccount;
import com.dravibex.chungcu.utils.service.function.model.request.BodyDeleteBankToken;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteBankToken;

import retrofit2.Response;

public class MountCardDetailFragment extends BaseFragment {
    private AbstractBankCardBinding binding;
    private BankModel bankModel;
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    private retrofit2.Call<DataResponse> deleteAccountCall;
    private retrofit2.Call<ResponseDeleteBankToken> deleteTokenCall;

    public static MountCardDetailFragment newInstance(BankModel bankModel) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA", bankModel);
        MountCardDetailFragment fragment = new MountCardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The inflated layout supplies its own confirm and cancel buttons, and the same message is set
     * on the label and on the dialog. Tapping outside dismisses the dialog like cancel.
     */
    private void showConfirmDialog(Activity mainContext, String message) {
        final me.drakeet.materialdialog.MaterialDialog builder = new me.drakeet.materialdialog.MaterialDialog(mainContext);
        View view = mainContext.getLayoutInflater().inflate(R.layout.dialog_thong_bao_callback, null);
        TextView lbldescription = view.findViewById(R.id.lbldescription);
        TextView btnDongY = view.findViewById(R.id.btnDongY);
        TextView btnHuy = view.findViewById(R.id.btnHuy);

        lbldescription.setText(message);

        builder.setView(view);
        builder.setTitle("Thông báo");
        builder.setMessage(message);
        builder.setCanceledOnTouchOutside(true);

        btnDongY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bankModel == null) return;
                // Bank IDs 1 and 9 are deleted as bank accounts; any other ID goes through the
                // token endpoint. The dialog closes right after the request starts.
                if (bankModel.getBankID() == 1 || bankModel.getBankID() == 9) {
                    deleteBankAccount(bankModel);
                } else deleteBankToken(bankModel);

                builder.dismiss();
            }
        });

        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.show();
    }

    private void deleteBankAccount(BankModel bankItem) {
        isLoading.set(true);
        UserAccountInfo info = UserAccountInfo.getInstance();
        if (info == null) return;
        String accountName = info.getAccountName();
        // A fixed account-type value sent with every account deletion.
        int paymentAccountType = 3;
        BodyDeleteBankAccount body = new BodyDeleteBankAccount(paymentAccountType, accountName, bankItem.getBankCode(), bankItem.getID());

        deleteAccountCall = ChungCuApplication.from(getActivity()).createApiService("https://mobile.payment.example/pay/api/").deleteBankAccount(body);
        deleteAccountCall.enqueue(new retrofit2.Callback<DataResponse>() {
            @Override
            public void onResponse(retrofit2.Call<DataResponse> call, Response<DataResponse> response) {
                // A 401 is handled before the body is read: loading is cleared and a
                // session-expired dialog is shown instead of a result.
                if (response.raw() != null && response.raw().code() == 401) {
                    isLoading.set(false);
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                isLoading.set(false);
                if (response.body() == null) return;

                // The account call counts only a positive response code as success, so 0 is shown
                // as an error with the server's description; the token call below also accepts 0.
                if (response.body().getResponseCode() > 0) {
                    AppUtils.showSnackbarByCode(getActivity(), getString(R.string.xoa_the_thanh_cong), 1);
                    (getActivity()).onBackPressed();
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), response.body().getDescription());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<DataResponse> call, Throwable t) {
                // Network failures and cancellations only clear the flag; no message is shown.
                isLoading.set(false);
            }
        });
    }

    /**
     * Xóa token thẻ ngân hàng của người dùng
     */
    private void deleteBankToken(BankModel bankItem) {
        isLoading.set(true);
        UserAccountInfo info = UserAccountInfo.getInstance();
        if (info == null) return;
        String accountName = info.getAccountName();
        BodyDeleteBankToken body = new BodyDeleteBankToken(bankItem.getID(), accountName, bankItem.getBankCode());

        deleteTokenCall = ChungCuApplication.from(getActivity()).createApiService("https://mobile.payment.example/pay/api/").deleteBankToken(body);
        deleteTokenCall.enqueue(new retrofit2.Callback<ResponseDeleteBankToken>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseDeleteBankToken> call, Response<ResponseDeleteBankToken> response) {
                if (response.raw() != null && response.raw().code() == 401) {
                    isLoading.set(false);
                    AppUtils.showNotificationDialog(getActivity(), getActivity().getString(R.string.phien_lam_viec_cua_ban_da_het));
                    return;
                }

                isLoading.set(false);
                if (response.body() == null) return;
                if (response.body().getResponseCode() >= 0) {
                    AppUtils.showSnackbarByCode(getActivity(), getString(R.string.xoa_the_thanh_cong), 1);
                    (getActivity()).onBackPressed();
                } else {
                    AppUtils.showErrorSnackbar(getActivity(), response.body().getDescription());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseDeleteBankToken> call, Throwable t) {
                isLoading.set(false);
            }
        });
    }

    public void confirmDelete() {
        showConfirmDialog(getActivity(), getString(R.string.msg_confirm_delete_card));
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    public void openLinkBank() {
        // The current content in R.id.container is replaced without a back stack entry;
        // commitAllowingStateLoss lets the commit run even after the activity state is saved, at
        // the cost of the change being lost if the activity is restored.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, BankLinkAmountFragment.newInstance().setShowAnimation(false)).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_mount_card_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.account_mount_card));

        bankModel = (BankModel) getArguments().getSerializable("KEY_DATA");
        // Without a bank in the arguments the view stays unbound, so confirmDelete and
        // openLinkBank cannot be reached from the layout.
        if (bankModel == null) return;
        binding = DataBindingUtil.bind(view);
        binding.setPresenter(this);
        binding.setBankModel(bankModel);
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps late responses from touching a destroyed view; Retrofit reports a
        // cancelled call through onFailure, which here only clears isLoading.
        if (deleteAccountCall != null) deleteAccountCall.cancel();
        if (deleteTokenCall != null) deleteTokenCall.cancel();
        super.onDestroyView();
    }

}
