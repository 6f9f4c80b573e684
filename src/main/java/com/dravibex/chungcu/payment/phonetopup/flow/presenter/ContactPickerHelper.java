/*
 * Builds contact-query loaders, passes their finished cursors to an attached view, and shows a
 * bottom dialog for choosing one of several contacts. attach must run first, because it supplies
 * the context that both the loader and the dialog use and the view that onContactsLoaded calls.
 * detach clears the view, so a load that finishes after it has no target. Loader id 1 is the only
 * one handled: any other id yields no loader and is ignored when it completes.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.contact.ContactsConstants;
import com.dravibex.chungcu.utils.base.contact.SelectContactAdapter;

import java.util.ArrayList;

public class ContactPickerHelper {
    private Context context;
    private ContactCursorView view;
    private AppCompatActivity activity;

    /**
     * Set by each completed id-1 load: true when the cursor has at least one row.
     */
    private boolean hasContacts = false;

    /**
     * With a non-empty filter, the URI-encoded text is appended as a path segment to the filter
     * URI; a null or empty filter queries the whole contacts URI. Any id other than 1 returns
     * null.
     */
    public Loader<Cursor> createContactLoader(int id, String filterValue) {
        if (id == 1) {
            Uri baseUri;
            if (!TextUtils.isEmpty(filterValue)) {
                baseUri = Uri.withAppendedPath(ContactsConstants.FILTER_URI, Uri.encode(filterValue));
            } else {
                baseUri = ContactsConstants.CONTACTS_URI;
            }
            return new CursorLoader(context, baseUri, ContactsConstants.projection, ContactsConstants.selection, null, ContactsConstants.sortKey);
        }
        return null;
    }
    public void detach(){
        view = null;
    }

    public void onContactsLoaded(Loader<Cursor> loader, Cursor data, String currentFilter) {
        if (loader.getId() == 1) {
            ArrayList<ContactModel> listContacts = new ArrayList<>();
            int rowCount = data.getCount();
            // listContacts is created empty just above, so only rowCount decides the result: 0
            // rows gives false and 3 rows gives true.
            if (listContacts.size() > 0 || rowCount > 0) {
                hasContacts = true;
            } else {
                hasContacts = false;
            }
            view.showContacts(data);
        }
    }

    public void attach(ContactCursorView view) {
        this.view = view;
        this.context = view.getContext();
        // The cast requires the view's context to be an AppCompatActivity; any other context type
        // throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    /**
     * contacts must hold at least one entry, because the header name is read from the first one;
     * an empty list throws before the dialog appears, and an empty name shows as "User".
     */
    public void showContactDialog(ArrayList<ContactModel> contacts, IndexedItemCallback<ContactModel> callback) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_game_point_picker);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

        TextView txtName = dialog.findViewById(R.id.txtName);
        String phoneName = contacts.get(0).getUserName();
        txtName.setText(TextUtils.isEmpty(phoneName) ? "User" : phoneName);

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        SelectContactAdapter adapter = new SelectContactAdapter(context, contacts);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setListener(new IndexedItemCallback() {
            @Override
            public void onItemSelected(int index, Object item) {
                // The contact is fetched from the list again by index before the dialog closes, so
                // each tap fires the callback once.
                callback.onItemSelected(index, contacts.get(index));
                dialog.dismiss();
            }
        });

        // Full-width dialog anchored to the bottom of the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the animation style set above; only the width and
        // the gravity are overridden.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }
}
