/*
 * Collects a top-up amount and rejects anything below 10000. It then fetches the banks usable for
 * linked payment and hands the amount and a filtered bank list to BankLinkSelectBankFragment.
 * onActivityCreated must run before any amount is chosen, because it creates the bank fetcher that
 * onMoneySelected uses and binds the account's name and phone to the inherited input layout. An
 * empty bank list is treated as "no card linked", and a dialog offers to open the account screen's
 * card-mounting view instead.
 */
package com.dravibex.chungcu.payment.topup.banlink;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.moneyinput.MoneyInputFragment;
import com.dravibex.chungcu.utils.base.selectbank.BankListFetcher;
import com.dravibex.chungcu.utils.base.selectbank.BankLoadCallback;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;

public class BankLinkAmountFragment extends MoneyInputFragment {
    /**
     * Created in onActivityCreated and null before that, so onMoneySelected relies on the
     * lifecycle having reached that point.
     */
    private BankListFetcher bankListLoader;

    public static BankLinkAmountFragment newInstance() {
        Bundle data = new Bundle();
        BankLinkAmountFragment fragment = new BankLinkAmountFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Builds a two-button dialog from the shared layout: OK opens AccountActivity on its
     * card-mounting view and finishes the host activity, while Cancel only dismisses.
     */
    private void showUnlinkedCardDialog() {
        // Thông báo chưa gắn kết thẻ | tài khoản nào
        final Context context = getContext();
        Dialog bankLinked = new Dialog(context);
        bankLinked.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bankLinked.setContentView(R.layout.dialog_two_button);
        View yesButton, noButton;
        TextView message;
        yesButton = bankLinked.findViewById(R.id.btnOK);
        noButton = bankLinked.findViewById(R.id.btnCancel);
        message = bankLinked.findViewById(R.id.message);
        message.setText(context.getString(R.string.msg_chua_gan_ket_the));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent accountIntent = new Intent(context, AccountActivity.class);
                accountIntent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_MOUNT_CARD);
                context.startActivity(accountIntent);
                // Finishing the host drops the top-up screen, so coming back from the account
                // screen does not return to the amount input.
                getActivity().finish();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bankLinked.dismiss();
            }
        });

        // The params from the shared helper are applied to the window before show so the dialog
        // opens with them.
        WindowManager.LayoutParams params = AppUtils.createDialogLayoutParams(context, bankLinked);
        bankLinked.getWindow().setAttributes(params);
        bankLinked.show();
    }

    @Override
    protected void onMoneySelected(final long amount) {
        // Only amounts strictly below 10000 are refused: 9999 shows the minimum-amount snackbar,
        // and 10000 goes on to fetch banks.
        if (amount < 10000) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.banlink_sotientoithieu));
        } else {
            // Show danh sách ngân hàng
            final BankLinkSelectBankFragment selectBankFragment = BankLinkSelectBankFragment.newInstance();
            // The loading and error callbacks are empty, so a failed fetch leaves the screen
            // unchanged and shows no message.
            bankListLoader.fetchLinkPayBanks(new BankLoadCallback() {
                @Override
                public void showLoading(boolean loading) {
                }

                @Override
                public void error() {
                }

                @Override
                public void callbackBank(ArrayList<BankModel> listBank) {
                    // Nếu danh sách rỗng == chưa gắn kết thẻ
                    if (listBank.isEmpty()) {
                        showUnlinkedCardDialog();
                    } else {
                        // Nếu đã gắn kết thẻ -> loại bỏ các ngân hàng có bankType = 2
                        ArrayList<BankModel> temp = new ArrayList<>();
                        for (BankModel b : listBank) {
                            if (b.getBankType() != 2) {
                                temp.add(b);
                            }
                        }
                        selectBankFragment.setBanks(temp);
                        // put tham sô theo fragmnt
                        Bundle data = new Bundle();
                        // The amount travels under KEY_DATA_1, the key BankLinkSelectBankFragment
                        // reads in its onActivityCreated.
                        data.putLong("KEY_DATA_1", amount);
                        selectBankFragment.setArguments(data);
                        AppUtils.replaceFragment(getContext(), selectBankFragment, "", null);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.topup_input_money));
        bankListLoader = new BankListFetcher(getActivity());

        // Lấy thông tin để bind lên layout
        String accountName = UserAccountInfo.getInstance().getFullName();
        // The full name and the account name (used as the phone) come from the same shared account
        // singleton.
        setNameText(accountName);
        String phone = UserAccountInfo.getInstance().getAccountName();
        setPhoneText(phone);
    }
}
