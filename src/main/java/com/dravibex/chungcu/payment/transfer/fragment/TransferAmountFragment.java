/*
 * Lets the user enter a transfer amount for a contact passed in the arguments and moves on to
 * TransferConfirmInfoFragment. MoneyInputFragment handles the input and calls onMoneySelected. The
 * header shows the contact's name, or a generic wallet label when there is none, and the phone
 * number when a contact exists.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.moneyinput.MoneyInputFragment;

public class TransferAmountFragment extends MoneyInputFragment {

    private ContactModel contact;

    public static TransferAmountFragment newInstance(ContactModel contact) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", contact);
        TransferAmountFragment fragment = new TransferAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onMoneySelected(long money) {
        if (contact == null) {
            SnackbarUtils.showMessage(getContext(), "Vui lòng chọn lại số điện thoại");
            return;
        }

        AppUtils.replaceFragment(
                getContext(),
                TransferConfirmInfoFragment.newInstance(contact, money),
                "",
                null
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // The contact may be null if none was put in the arguments, which is why onMoneySelected
        // and the code below check for null.
        contact = args.getParcelable("KEY_DATA_1");
        initToolbarTwo2Button(getActivity(), view, "Nhập số tiền");
        // An empty or missing user name falls back to the fixed wallet label.
        setNameText(contact != null && !TextUtils.isEmpty(contact.getUserName()) ?
                contact.getUserName() : "Ví điện tử");
        if (contact != null) {
            setPhoneText(contact.getPhone());
        }
    }
}
