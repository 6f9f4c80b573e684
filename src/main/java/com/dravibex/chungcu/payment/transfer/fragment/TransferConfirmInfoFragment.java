/*
 * Shows the confirmation screen for a transfer to a contact. It reads the contact and amount from
 * the arguments, binds them into a TransferViewModel through data binding, and renders an HTML
 * notice naming the recipient. It is opened by TransferAmountFragment.newInstance's caller chain
 * with both values set.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractTransferBinding;
import com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.contact.ContactModel;

public class TransferConfirmInfoFragment extends BaseFragment {

    private ContactModel contact;
    private long amount;

    public static TransferConfirmInfoFragment newInstance(ContactModel contact, long amount) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", contact);
        args.putLong("KEY_DATA_2", amount);
        TransferConfirmInfoFragment fragment = new TransferConfirmInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private AbstractTransferBinding binding;


    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_transfer_confirm_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, "Xác nhận chuyển tiền");
        Bundle args = getArguments();
        contact = args.getParcelable("KEY_DATA_1");
        amount = args.getLong("KEY_DATA_2");
        // Binds to the view the base class already inflated from fragment_transfer_confirm_info;
        // the cast requires that layout's generated binding to be an AbstractTransferBinding.
        binding = (AbstractTransferBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setModel(new TransferViewModel(getContext(), contact, amount));
        // The contact must be non-null here; unlike TransferAmountFragment, this screen
        // dereferences it without a check.
        String name = contact.getUserName();
        // Falls back to the phone number when the contact has no name
        String msg = "Chúng tôi sẽ thông báo cho " +
                "<b>" + (TextUtils.isEmpty(name) ? contact.getPhone() : name) + "</b>" +
                " ngay khi hoàn tất yêu cầu. " +
                "Mọi thắc mắc vui lòng liên hệ 0900000000";
        // Html.fromHtml turns the b tags into bold text, so the recipient's name or phone number
        // stands out in the notice.
        binding.feeView.setText(Html.fromHtml(msg));
    }
}
