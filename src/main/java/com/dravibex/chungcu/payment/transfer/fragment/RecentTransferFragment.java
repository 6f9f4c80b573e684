/*
 * Lets the user pick a contact to send money to and checks that choice before moving on to
 * entering an amount. onContactSelected, called by the base picker, ignores empty picks and
 * rejects the user's own account and any number the prefix table converts. It then asks
 * GeneralService whether the account exists and opens TransferAmountFragment only on a positive
 * response code. The service and prefix table are created in onActivityCreated, so selections are
 * expected after that, and the service's requests are cancelled in onDestroyView.
 */
package com.dravibex.chungcu.payment.transfer.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.phone.PhonePrefix;
import com.dravibex.chungcu.utils.base.contact.BaseContactPickerFragment;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckAccountExits;

import java.util.ArrayList;

public class RecentTransferFragment extends BaseContactPickerFragment {
    private GeneralService service;
    private ArrayList<PhonePrefix> recentContacts;

    /**
     * Passes an empty argument bundle, since the fragment takes no input.
     */
    public static RecentTransferFragment newInstance() {
        Bundle args = new Bundle();

        RecentTransferFragment fragment = new RecentTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onContactSelected(ContactModel contactModel) {
        if (contactModel == null) {
            return;
        }
        String phoneNumber = contactModel.getPhone();
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // Compared against the logged-in account name, so a contact whose phone equals it is
        // stopped with a message before any request is made.
        if (phoneNumber.equals(UserAccountInfo.getInstance().getAccountName())) {
            SnackbarUtils.showMessage(getContext(), "Bạn không thể chuyển tiền cho chính mình");
            return;
        }
        // A non-empty result from the prefix table stops the transfer and is shown in the
        // formatted message; only an empty result lets the flow go on to the server check.
        String newPhoneNumber = PhonePrefix.convertNumber(phoneNumber, recentContacts);
        if (!TextUtils.isEmpty(newPhoneNumber)) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.dl_tranfer_error_change_sur_phone, newPhoneNumber));
            return;
        }
        service.checkAccountExists(new RequestCheckAccountExits(contactModel.getPhone()), new ResponseCallback<ResponseCheckAccountExits>() {
            @Override
            public void callback(ResponseCheckAccountExits result) {
                // Response codes above zero count as an existing account; zero or below shows the
                // server's description instead.
                if (result.getResponseCode() > 0) {
                    AppUtils.replaceFragment(getContext(), TransferAmountFragment.newInstance(contactModel), "", null);
                } else {
                    SnackbarUtils.showMessage(getContext(), result.getDescription());
                }
            }

            @Override
            public void showLoading(boolean status) {
                // Drives the inherited loading flag while the account check runs.
                loading.set(status);
            }
        });
    }

    @Override
    protected String getContactType() {
        return "Chuyển tiền gần đây";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        service = new GeneralService(getContext());
        recentContacts = PhonePrefix.getPrefixTable();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onActivityCreated created the service;
        // cancelling happens before super tears the view down.
        if (service != null) {
            service.cancelAll();
        }
        super.onDestroyView();
    }
}
