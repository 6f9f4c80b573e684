/*
 * Shows the device's contacts filtered by a search box and lets the user pick a number to top up,
 * either from a contact row or by typing it and pressing the button. onActivityCreated binds the
 * view, reads the category list from the arguments, attaches the presenter and asks for the
 * contacts permission; loading starts only once that permission is granted. Each text change
 * stores the keyword and restarts loader 1, whose cursor goes through the presenter and back into
 * showContacts. Every pick path runs the same checks, convertNumber against the prefix table and
 * then telcoOf, before calling the pick listener and popping this fragment.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentSearchContactFragmentBinding;
import com.dravibex.chungcu.payment.phonetopup.adapter.ContactAdapter;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.ContactCursorView;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.ContactPickerHelper;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.PermissionUtils2;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.phone.PhonePrefix;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

public class PhoneContactSearchFragment extends BaseFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>, ContactCursorView {
    private PaymentSearchContactFragmentBinding binding;
    private ContactPickerHelper presenter;
    private Handler handler;

    /**
     * Null until the first text change, then the typed text or "". The loader, the empty-state
     * views and the manual-entry button all read it.
     */
    private String keyword;
    private ArrayList<CategoryDetailInfoModel> categories;

    private ContactAdapter contactAdapter;

    /**
     * Prefix table from PhonePrefix.getPrefixTable, passed to each convertNumber check. It is
     * filled in onActivityCreated before the text watcher and button listener are attached.
     */
    private ArrayList<PhonePrefix> existingNumbers;

    public static PhoneContactSearchFragment newInstance(ArrayList<CategoryDetailInfoModel> categories) {
        final Bundle args = new Bundle();
        // Read back under the same key in onActivityCreated.
        args.putSerializable("KEY_DATA_1", categories);
        final PhoneContactSearchFragment fragment = new PhoneContactSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Defers the first loader start by 500 ms on a handler kept in a field, so onDestroyView can
     * drop the pending runnable if the view goes away first.
     */
    private void loadContacts() {
        try {
            //load sau 0.5s
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Loader id 1 is the only id used here; restartLoader and onLoaderReset use
                    // the same id.
                    getLoaderManager().initLoader(1, null, PhoneContactSearchFragment.this);
                }
            }, 500);
        } catch (NullPointerException ne) {

        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        try {
            // The presenter builds the cursor loader from the current keyword, so a restart after
            // a text change queries with the new filter.
            return presenter.createContactLoader(id, keyword);

        } catch (NullPointerException ne) {

        }
        return null;
    }


    public void setupContactList() {
        try {
            binding.rvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
            contactAdapter = new ContactAdapter(getActivity(), null);

            binding.rvContact.setAdapter(contactAdapter);
            contactAdapter.setListener(new IndexedItemCallback<ArrayList<ContactModel>>() {
                @Override
                public void onItemSelected(int position, final ArrayList<ContactModel> list) {
                    // The adapter hands over every number of the tapped contact. One number is
                    // checked and picked directly, several go through a chooser dialog, and none
                    // shows an error.
                    if (list == null) return;
                    //tìm thấy 1 sđt trong dnah bạ
                    if (list.size() == 1) {
                        if (pickListener != null) {
                            String phoneNumber = list.get(0).getPhone();

                            // A non-empty result from convertNumber blocks the pick and is placed
                            // in the change-phone message. Only an empty result lets the telco
                            // lookup run.
                            String invalidNumber = PhonePrefix.convertNumber(phoneNumber, existingNumbers);
                            if (!TextUtils.isEmpty(invalidNumber)) {
                                SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_topup_error_change_phone, invalidNumber));
                            } else if (telcoOf(phoneNumber) == null) {
                                SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_phone_error_cate_not_support));
                            } else {
                                pickListener.onPicked(phoneNumber, telcoOf(phoneNumber));
                                // After the listener has the number and telco, this screen is
                                // popped to return to the caller.
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                    } else if (list.size() > 1) {
                        // The dialog reports the chosen number, which then goes through the same
                        // two checks as a single-number contact.
                        presenter.showContactDialog(list, new IndexedItemCallback<ContactModel>() {
                            @Override
                            public void onItemSelected(int position, ContactModel large) {
                                if (pickListener != null) {
                                    String invalidNumber = PhonePrefix.convertNumber(large.getPhone(), existingNumbers);
                                    if (!TextUtils.isEmpty(invalidNumber)) {
                                        SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_topup_error_change_phone, invalidNumber));
                                    } else if (telcoOf(large.getPhone()) == null) {
                                        SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_phone_error_cate_not_support));
                                    } else {
                                        pickListener.onPicked(large.getPhone(), telcoOf(large.getPhone()));
                                        getActivity().getSupportFragmentManager().popBackStack();

                                    }
                                }
                            }
                        });
                    } else {
                        SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_contact_error_phone));
                    }
                }
            });

        } catch (NullPointerException ne) {


        }

    }


    @Override
    public void showContacts(Cursor data) {

        // With no rows, a purely numeric keyword (for example "0912" or "12.5", matching the regex
        // below) is echoed in the "not in contacts" layout. Any other keyword, including an empty
        // one, shows the plain empty layout. With rows, both layouts are hidden.
        if (data.getCount() == 0) {
            if (!TextUtils.isEmpty(keyword) && keyword.matches("\\d+(?:\\.\\d+)?")) {
                binding.tvNumberNoHave.setText(keyword);
                binding.layoutPhoneEmpty.setVisibility(View.GONE);
                binding.layoutPhoneNoHave.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPhoneEmpty.setVisibility(View.VISIBLE);
                binding.layoutPhoneNoHave.setVisibility(View.GONE);
            }
        } else {
            binding.layoutPhoneEmpty.setVisibility(View.GONE);
            binding.layoutPhoneNoHave.setVisibility(View.GONE);
        }
        try {
            // Hands the new cursor to the adapter, which redraws the list.
            contactAdapter.swapCursor(data);
        } catch (NullPointerException ne) {

        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        try {
            if (loader.getId() == 1) {
                // Clears the adapter's cursor when loader 1 is reset, so the list drops its rows.
                contactAdapter.swapCursor(null);
            }
        } catch (NullPointerException ne) {

        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        try {
            // The presenter receives the cursor along with the keyword it was loaded for.
            // showContacts is the ContactCursorView method through which results come back to this
            // fragment.
            presenter.onContactsLoaded(loader, data, keyword);
        } catch (NullPointerException ne) {

        }


    }


    private PickListener pickListener;

    /** The telco of the tab's list that serves the phone's prefix, or null. */
    private CategoryDetailInfoModel telcoOf(String phone) {
        if (categories != null) {
            // Categories are tried in list order and the first whose mapListPhone accepts the
            // number is returned. Where prefixes overlap, the order of the list decides.
            for (CategoryDetailInfoModel category : categories) {
                if (category.mapListPhone(phone)) {
                    return category;
                }
            }
        }
        return null;
    }

    public void setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
    }

    public interface PickListener {
        public void onPicked(String phone, CategoryDetailInfoModel productName);
    }


    public void onSearchTextChanged(String text) {
        try {
            // Null or empty input is stored as "" so later isEmpty and matches checks work on a
            // real string.
            keyword = !TextUtils.isEmpty(text) ? text : "";
            contactAdapter.setSearchText(text);
            // On devices whose model name contains "lenovo", only the adapter's search text is
            // updated and the loader is not restarted.
            if (Build.MODEL.toLowerCase().contains("lenovo")) return;
            // Without the permission only the adapter filter changes. The loader restart happens
            // only when access is granted.
            if (hasContactPermission())
                getLoaderManager().restartLoader(1, null, PhoneContactSearchFragment.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoading(boolean status) {
        AppUtils.setLoadingVisible(view, status);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    public boolean hasContactPermission() {
        // Below API 23 the permission is granted at install time, so the check returns true
        // without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_DENIED;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_payment_search_contact;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.payment_contact_title));
        binding = PaymentSearchContactFragmentBinding.bindDefault(view);
        categories = (ArrayList<CategoryDetailInfoModel>) (getArguments().getSerializable("KEY_DATA_1"));
        presenter = new ContactPickerHelper();
        presenter.attach(this);
        setupContactList();


        // The callback fires only on grant. If the system shows a request dialog, the answer
        // arrives through onRequestPermissionsResult, which routes to the same loadContacts.
        PermissionUtils2.requestPermission(PhoneContactSearchFragment.this, Manifest.permission.READ_CONTACTS, getString(R.string.permission_contact_denied), new PermissionUtils2.PermissionCallback() {
            @Override
            public void onGranted() {
                loadContacts();
            }
        });
        existingNumbers = PhonePrefix.getPrefixTable();

        binding.btnPhoneNoHave.setOnClickListener(this);
        binding.edSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(s.toString());
            }
        });
    }


    /**
     * Manual entry accepts a keyword of 10 or 11 characters, for example "0912345678". Anything
     * shorter, longer or empty shows the invalid-number message. A valid length then goes through
     * the same prefix and telco checks as a contact pick, and nothing happens if no pick listener
     * is set.
     */
    @Override
    public void onClick(View v) {
        //check so
        if (!TextUtils.isEmpty(keyword) && keyword.length() > 9 && keyword.length() < 12) {
            if (pickListener != null) {
                String invalidNumber = PhonePrefix.convertNumber(keyword, existingNumbers);

                if (!TextUtils.isEmpty(invalidNumber)) {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_topup_error_change_phone, invalidNumber));
                } else if (telcoOf(keyword) == null) {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.payment_phone_error_cate_not_support));
                } else {
                    pickListener.onPicked(keyword, telcoOf(keyword));
                    getActivity().getSupportFragmentManager().popBackStack();
                }

            }


        } else {
            SnackbarUtils.showMessage(getActivity(), "Số điện thoại không hợp lệ");
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the view, detaches the presenter and removes any pending delayed load, so no
        // callback reaches this fragment after its view is gone.
        if (binding != null) {
            binding.unbind();
        }
        if (presenter != null) {
            presenter.detach();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionUtils2 match the request and result, and starts the contact load when the
        // contacts permission was granted.
        PermissionUtils2.handlePermissionResult(requestCode, permissions, grantResults, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onGranted() {
                loadContacts();
            }
        });
    }
}
