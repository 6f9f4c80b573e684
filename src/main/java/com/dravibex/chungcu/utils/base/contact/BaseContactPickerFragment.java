/*
 * Lets the user pick a phone number in one of three ways: from contacts saved earlier for the
 * current account and contact type, from the device address book, or by typing one.
 * onActivityCreated binds the layout and builds the list adapter from the saved contacts. It also
 * starts a CursorLoader when the contacts permission is held. Each change in the search box stores
 * the query without spaces and restarts that loader, and updateWithFilter merges its cursor with
 * the filtered saved list. A chosen or typed number is stamped with the subclass's type and the
 * account ID, then handed to onContactSelected.
 */
package com.dravibex.chungcu.utils.base.contact;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.BaseSearchBinding;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

/**
 * Subclasses supply getContactType, which scopes both the saved-contact lookup and the stamped
 * type, and onContactSelected, which receives the final contact.
 */
public abstract class BaseContactPickerFragment extends BaseFragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>, IndexedItemCallback {
    public ObservableBoolean loading = new ObservableBoolean();
    private BaseSearchBinding binding;
    /**
     * Search text with spaces removed; onCreateLoader and the Continue check both read it, so it
     * must be set before the loader restarts.
     */
    private String phoneQuery;
    /**
     * Digits only; the Continue check adds a length rule of 10 to 12 characters on top of this.
     */
    private String phonePattern = "\\d+";
    private ContactAdapter contactAdapter;
    /**
     * Saved contacts framed by two header rows, or null when nothing is saved for this account and
     * type.
     */
    private ArrayList<ContactModel> contacts;


    /**
     * Keeps saved contacts whose lowercased, normalized phone or user name contains the
     * lowercased, normalized constraint, and keeps every contact with a null phone whatever it
     * matches. An empty constraint returns the field unchanged, possibly null, while a non-empty
     * one returns null when no contacts are saved. For example, with constraint "091" a contact
     * with phone 0912345678 is kept, and one with 0387654321 is dropped unless its name contains
     * "091".
     */
    private ArrayList<ContactModel> filterContacts(String constraint) {
        if (!TextUtils.isEmpty(constraint)) {
            ArrayList<ContactModel> contactsFilter = new ArrayList<>();
            String filterPattern = StringUtils.normalize(constraint.toLowerCase());
            if (contacts == null || contacts.size() == 0) {
                return null;
            }
            for (int i = 0; i < contacts.size(); i++) {
                // A null phone is treated as empty so the contains test can run on it.
                String phone = "";
                if (contacts.get(i).getPhone() != null) {
                    phone = contacts.get(i).getPhone();
                }
                String username = contacts.get(i).getUserName();
                if (StringUtils.normalize(phone.toLowerCase()).contains(filterPattern) ||
                        StringUtils.normalize(username.toLowerCase()).contains(filterPattern)) {
                    contactsFilter.add(contacts.get(i));
                } else if (contacts.get(i).getPhone() == null) {
                    contactsFilter.add(contacts.get(i));
                }
            }
            return contactsFilter;
        } else {
            return contacts;
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_contact;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Chọn số điện thoại");
        // The binding must exist before listeners are attached and before initRecyclerView, which
        // reaches the recycler view through it.
        binding = DataBindingUtil.bind(view);
        binding.setContact(this);
        binding.btnContinue.setOnClickListener(this);
        binding.telecomImage.setOnClickListener(this);
        binding.searchEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                onSearchTextChanged(s);
            }
        });
        // Fills the contacts field first so the adapter is built with the saved list.
        loadSavedContacts();
        initRecyclerView(contacts, UserAccountInfo.getInstance().getAccountID());
        // Without permission the loader waits until onRequestPermissionsResult reports a grant.
        if (PermissionUtils.hasFragmentContactsPermission(this)) {
            startLoader();
        }

    }

    /**
     * If a loader with ID 1 already exists, initLoader reuses it instead of creating a new one.
     */
    private void startLoader() {
        try {
            getLoaderManager().initLoader(1, null, this);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Wraps the saved contacts (at most four) between two header rows built from the account name
     * with empty phone and avatar. The first row gets status 1 and the last status 3; contacts
     * stays null when nothing is saved.
     */
    private void loadSavedContacts() {
        ArrayList<ContactModel> setting = (ArrayList<ContactModel>) ContactModel.findContacts(UserAccountInfo.getInstance().getAccountID(), getContactType());
        if (setting != null && setting.size() > 0) {
            ContactModel group = new ContactModel(UserAccountInfo.getInstance().getAccountName(), "", "");
            group.setStatus(1);
            ContactModel group2 = new ContactModel(UserAccountInfo.getInstance().getAccountName(), "", "");
            group2.setStatus(3);
            contacts = new ArrayList<>();
            contacts.add(group);
            contacts.addAll(setting);
            contacts.add(group2);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgTelecom: {
                binding.searchEditText.setText("");
                break;
            }
            case R.id.btnTiepTuc: {
                // Accepts only 10 to 12 digits after spaces are removed: "0912345678" passes,
                // while "091234567" (9 digits) or "09123a5678" shows the invalid-number message.
                if (phoneQuery == null || !(phoneQuery.length() > 9 && phoneQuery.length() < 13 && phoneQuery.matches(phonePattern))) {
                    SnackbarUtils.showMessage(this.getContext(), "Số điện thoại không hợp lệ");
                } else {
                    // A typed number has an empty name and avatar "-1", and gets the same type and
                    // account stamping as a picked contact.
                    ContactModel contactModel = new ContactModel("", phoneQuery, "-1");
                    contactModel.setType(getContactType());
                    contactModel.setAccountId(UserAccountInfo.getInstance().getAccountID());
                    onContactSelected(contactModel);
                }
                break;
            }
        }
    }

    /**
     * Builds the loader from the current phoneQuery, so each restart picks up the latest search
     * text.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        try {
            return createLoader(loaderId, phoneQuery);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Only loader ID 1 is handled. An empty query loads the whole contact list from CONTACTS_URI;
     * otherwise the URL-encoded query is appended to FILTER_URI so the provider filters the rows.
     * Both use the projection, selection and sort order from ContactsConstants.
     */
    public Loader<Cursor> createLoader(int loaderId, String query) {
        if (loaderId != 1) {
            return null;
        }
        Uri uri = TextUtils.isEmpty(query) ? ContactsConstants.CONTACTS_URI : Uri.withAppendedPath(ContactsConstants.FILTER_URI,
                Uri.encode(query));
        return new CursorLoader(getContext(), uri, ContactsConstants.projection, ContactsConstants.selection, null,
                ContactsConstants.sortKey);

    }

    /**
     * Clears the adapter's cursor so it no longer holds the one being released.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        try {
            switch (loader.getId()) {
                case 1:
                    contactAdapter.swapCursor(null);
                    break;
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Filters saved contacts by the same query that built the loader and hands both the list and
     * the cursor to the adapter.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        try {
            updateWithFilter(loader, data, phoneQuery);

        } catch (NullPointerException e) {

        }
    }

    /**
     * The local list shadows the field and copies the filter result, so the adapter always gets a
     * non-null list even when filterContacts returns null.
     */
    public void updateWithFilter(Loader<Cursor> loader, Cursor data, String query) {
        switch (loader.getId()) {
            case 1: {
                ArrayList<ContactModel> items = new ArrayList<>();
                ArrayList<ContactModel> contacts = filterContacts(query);
                if (contacts != null && contacts.size() > 0) {
                    items.addAll(contacts);
                }
                updateAdapter(items, data);
                break;
            }
        }
    }

    /**
     * Runs on every keystroke; the keyword goes to the adapter before the loader is restarted.
     */
    public void onSearchTextChanged(CharSequence s) {
        try {
            String query = s.toString();
            if (TextUtils.isEmpty(query)) {
                query = "";
            }
            phoneQuery = query.replace(" ", "");
            updateClearButton();
            // Shows Continue for digits with an optional decimal part, tested on the raw text
            // including spaces; Continue itself still requires 10 to 12 plain digits.
            if (s.length() > 0 && s.toString().matches("\\d+(?:\\.\\d+)?")) {
                binding.btnContinue.setVisibility(View.VISIBLE);
                binding.btnContinue.setSelected(true);
            } else {
                binding.btnContinue.setVisibility(View.GONE);
            }
            contactAdapter.setKeyword(query);
            // On devices whose model name contains "lenovo" the loader is not restarted, so only
            // the keyword reaches the adapter.
            if (Build.MODEL.toLowerCase().contains("lenovo")) {
                return;
            }
            // restartLoader discards the previous loader and calls onCreateLoader again, which
            // reads the new phoneQuery.
            if (PermissionUtils.hasContactsPermission(getActivity())) {
                getLoaderManager().restartLoader(1, null, this);
            }

        } catch (NullPointerException e) {

        }
    }


    /**
     * INVISIBLE keeps the clear icon's space in the layout when the query is empty.
     */
    private void updateClearButton() {
        binding.telecomImage.setVisibility(phoneQuery.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Forwards the result to PermissionUtils, which calls onGranted on a grant, and the loader
     * then starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startLoader();
            }
        });
    }

    /**
     * The adapter starts without a cursor and with the saved list, which may be null; the fragment
     * receives its item taps.
     */
    public void initRecyclerView(ArrayList<ContactModel> contacts, int accountId) {
        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            contactAdapter = new ContactAdapter(getActivity(), null, contacts);
            binding.recyclerView.setAdapter(contactAdapter);
            contactAdapter.setListener(this);
        } catch (NullPointerException e) {

        }
    }

    public void updateAdapter(ArrayList<ContactModel> items, Cursor data) {
        try {
            contactAdapter.setItems(items);
            contactAdapter.swapCursor(data);

        } catch (NullPointerException e) {

        }
    }

    /**
     * Receives the final contact with type and account ID already set.
     */
    protected abstract void onContactSelected(ContactModel selectedContact);

    /**
     * Scopes the saved-contact lookup and is stamped on every chosen contact.
     */
    protected abstract String getContactType();

    /**
     * getContactsAt returns the numbers behind the tapped row. One number is selected at once,
     * several open a picker dialog, an empty list shows the invalid-number message, and null is
     * ignored.
     */
    @Override
    public void onItemSelected(int position, Object item) {
        ArrayList<ContactModel> objects = contactAdapter.getContactsAt(position);
        if (objects == null) {
            return;
        }
        if (objects.size() == 1) {
            ContactModel contactModel = objects.get(0);
            contactModel.setType(getContactType());
            contactModel.setAccountId(UserAccountInfo.getInstance().getAccountID());
            onContactSelected(contactModel);

        } else if (objects.size() > 1) {
            showContactPicker(objects, new IndexedItemCallback() {
                @Override
                public void onItemSelected(int position, Object item) {
                    ContactModel selectedContact = (ContactModel) item;
                    selectedContact.setType(getContactType());
                    selectedContact.setAccountId(UserAccountInfo.getInstance().getAccountID());
                    onContactSelected(selectedContact);
                }
            });
        } else {
            SnackbarUtils.showMessage(this.getContext(), "Số điện thoại không hợp lệ");
        }
    }

    /**
     * Shows a bottom-aligned, full-width dialog titled with the first contact's name, or "User"
     * when that is empty, so listContact must not be empty. A tap forwards the contact at that
     * position in listContact and then dismisses the dialog.
     */
    public void showContactPicker(ArrayList<ContactModel> listContact, IndexedItemCallback callback) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_picker);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        TextView txtName = dialog.findViewById(R.id.txtName);
        String name = listContact.get(0).getUserName();
        if (TextUtils.isEmpty(name)) {
            txtName.setText("User");
        } else {
            txtName.setText(name);
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        SelectContactAdapter selectContactAdapter = new SelectContactAdapter(getContext(), listContact);
        recyclerView.setAdapter(selectContactAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        selectContactAdapter.setListener(new IndexedItemCallback() {
            @Override
            public void onItemSelected(int position, Object item) {
                if (callback != null) {
                    callback.onItemSelected(position, listContact.get(position));
                }
                dialog.dismiss();
            }
        });
        // Copying the current attributes keeps the animation style set above while only width and
        // gravity are overridden.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }
}
