/*
 * Shows a contact list in a RecyclerView. Fixed ContactModel rows from the item list come first,
 * and rows from a contacts cursor follow them, as the CursorRecyclerAdapter base splits positions.
 * Item rows take their view type from the model status and can be headers, dividers or contacts,
 * while every cursor row is a contact whose phone numbers are read with a second query on the
 * phone table by contact id. Both paths end in bindContact, which highlights the keyword set
 * through setKeyword and draws either the profile image or a coloured initial circle.
 * getContactsAt turns a tapped position back into one or more ContactModel values.
 */
package com.dravibex.chungcu.utils.base.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.StringUtils;

import java.util.ArrayList;

/**
 * Cursor columns are read by index in the order of ContactsConstants.projection: 0 is the contact
 * id, 2 the display name, 3 the photo column and 4 the has-phone flag.
 */
public class ContactAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View type for contact rows. Cursor rows always use it, and item rows use it when their
     * status is 2.
     */
    private final int viewTypeContact = 2;
    private TextAppearanceSpan highlightSpan;
    private Context context2;
    private String keyword;
    private String[] colors;
    public IndexedItemCallback listener;
    /**
     * Set by indexOfKeyword and read right after it by bindContact: true when the returned index
     * lies in the name, false when it lies in the phone.
     */
    private boolean matchedNormalized = false;

    public ContactAdapter(Context context, Cursor cursor, ArrayList<ContactModel> items) {
        super(context, cursor, items);
        this.context2 = context;
        this.highlightSpan = new TextAppearanceSpan(context, R.style.searchTextHightlight);
        colors = context.getResources().getStringArray(R.array.list_color);
    }

    /**
     * Returns the keyword position, or -1 when the keyword is null or empty or is found in neither
     * field. The name is passed through StringUtils.normalize and lowercased before the search,
     * and the phone is searched only when the name gives -1. Example: keyword "09" with name "An"
     * and phone "0901" returns 0 with matchedNormalized false.
     */
    private int indexOfKeyword(String name, String phone) {
        if (!TextUtils.isEmpty(keyword)) {
            int index = StringUtils.normalize(name.toLowerCase()).indexOf(keyword.toLowerCase());
            matchedNormalized = true;
            if (index == -1) {
                index = phone.toLowerCase().indexOf(keyword.toLowerCase());
                matchedNormalized = false;
            }
            return index;
        } else {
            return -1;
        }
    }

    private void bindContact(ContactViewHolder holder, String name, String phone, String profile) {
        int keywordIndex = indexOfKeyword(name, phone);
        // No match shows plain text, and the flag is reset so it cannot carry over to the next
        // row.
        if (keywordIndex == -1) {
            matchedNormalized = false;
            holder.nameText.setText(name);
            holder.phoneText.setVisibility(View.VISIBLE);
            holder.phoneText.setText(phone);
        } else {
            SpannableString spannableContactsName = new SpannableString(name);
            SpannableString spannableContactsNumber = new SpannableString(phone);
            // Only one field gets the shared highlight span: the phone when it matched, otherwise
            // the name. The span covers keyword.length() characters from the found index, and the
            // index found in the normalized name is applied to the original name.
            if (!matchedNormalized) {
                spannableContactsNumber.setSpan(highlightSpan, keywordIndex, keywordIndex + keyword.length(), 0);
                holder.nameText.setText(name);
                holder.phoneText.setText(spannableContactsNumber);
            } else {
                spannableContactsName.setSpan(highlightSpan, keywordIndex, keywordIndex + keyword.length(), 0);
                holder.nameText.setText(spannableContactsName);
                holder.phoneText.setText(phone);
            }
        }

        // Cancels any image load still aimed at this recycled view, so a late result from an
        // earlier row cannot replace this row's avatar.
        ImageLoader.withContext(context2).clear(holder.avatar);
        if (!TextUtils.isEmpty(profile)) {
            holder.initialsText.setVisibility(View.INVISIBLE);
            // The profile string is first tried as Base64 image data. When that decode gives null,
            // the string is handed to the image loader as a load source, and a red circle is shown
            // if that load fails.
            Bitmap avatarBitmap = ImageUtils.decodeBase64Bitmap(profile);
            if (avatarBitmap != null) {
                holder.avatar.setImageBitmap(avatarBitmap);
            } else {
                RequestOptions option = new RequestOptions()
                        .error(R.drawable.circle_red);
                ImageLoader.withContext(context2)
                        .load(profile)
                        .apply(option)
                        .into(holder.avatar);
            }

        } else {
            Drawable circleWhite = context2.getResources().getDrawable(R.drawable.circle_white);
            // Picks the circle colour from the row position, wrapping every ten rows: position 23
            // uses colors[3]. This needs list_color to hold at least ten entries.
            int pos = (int) holder.getLayoutPosition();
            if (pos >= 10) {
                pos = pos % 10;
            }
            circleWhite.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_IN);
            holder.avatar.setImageDrawable(circleWhite);

            String initialString = "";
            // A name that is not empty gets its initial. An empty name shows an empty circle.
            if (!TextUtils.isEmpty(name)) {
                initialString = name.substring(0, 1);
            }
            holder.initialsText.setText(initialString.toUpperCase());
            holder.initialsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps only characters for which Character.isDigit is true, and null or empty input gives "".
     * Example: "0 912-345" becomes "0912345".
     */
    private String extractDigits(String in) {
        StringBuilder builder = new StringBuilder();
        if(TextUtils.isEmpty(in)){
            return "";
        }
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (Character.isDigit(c))
                builder.append(c);
        }
        return builder.toString();
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        return super.swapCursor(cursor);
    }

    /**
     * Returns the contacts behind an adapter position. A position inside the item list gives that
     * one model. A cursor position moves the cursor to index minus the item count and queries
     * every phone row of that contact, making one ContactModel per number with the same name and
     * image. A contact without phones gives an empty list.
     */
    public ArrayList<ContactModel> getContactsAt(int index) {
        ArrayList<ContactModel> contacts = new ArrayList<>();
        if (index < getItems().size()) {
            ContactModel contactModel = getItems().get(index);
            contacts.add(contactModel);
            return contacts;
        } else {
            Cursor cursor = getCursor();
            cursor.moveToPosition(index - getItems().size());
            String id = cursor.getString(0);
            String imgUrl = cursor.getString(3);
            String name = cursor.getString(2);
            int hasPhones = cursor.getInt(4);

            ContentResolver contentResolver = context2.getContentResolver();
            if (hasPhones > 0) {
                Cursor mergeCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract
                                .CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                while (mergeCursor.moveToNext()) {
                    String thisPhone = mergeCursor.getString(mergeCursor.getColumnIndex(ContactsContract
                            .CommonDataKinds
                            .Phone
                            .NUMBER));
                    if (!TextUtils.isEmpty(thisPhone)) {
                        // The country prefix becomes a leading 0, and extractDigits then drops
                        // spaces and symbols: "+84 912 345" turns into "0 912 345" and then
                        // "0912345".
                        thisPhone = thisPhone.replace("+084", "0");
                        thisPhone = thisPhone.replace("+84","0");
                    }
                    thisPhone = extractDigits(thisPhone);
                    ContactModel contactModel = new ContactModel(name, thisPhone, imgUrl);
                    contacts.add(contactModel);
                }
                mergeCursor.close();
            }

        }

        return contacts;
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder viewHolder, int position) {
        // The model is fetched before the type check, so this method expects positions inside the
        // item list only. Header rows show the model type and fall back to a string resource when
        // it is empty.
        ContactModel contactModel = getItems().get(position);
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            String headerName = contactModel.getType();
            if (TextUtils.isEmpty(headerName)) {
                headerName = context2.getString(R.string.topup_contact_header);
            }
            headerViewHolder.headerText.setText(headerName);

        } else if (viewHolder instanceof ContactViewHolder) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
            String name = contactModel.getUserName();
            String phone = contactModel.getPhone();
            String profile = contactModel.getAvatar();
            bindContact(contactViewHolder, name, phone, profile);

        }
    }

    @Override
    public void bindCursorRow(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        if (viewHolder instanceof ContactViewHolder) {
            ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
            String id = cursor.getString(0);
            String imgUrl = cursor.getString(3);
            String name = cursor.getString(2);
            String phone = "";
            int hasPhones = cursor.getInt(4);
            ContentResolver contentResolver = context2.getContentResolver();
            if (hasPhones > 0) {
                Cursor mergeCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract
                                .CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                while (mergeCursor.moveToNext()) {
                    String thisPhone = mergeCursor.getString(mergeCursor.getColumnIndex(ContactsContract
                            .CommonDataKinds
                            .Phone
                            .NUMBER));
                    if (!TextUtils.isEmpty(thisPhone)) {
                        thisPhone = thisPhone.replace(" ", "");
                        thisPhone = thisPhone.replace(".", "");
                        thisPhone = thisPhone.replace(",", "");
                        thisPhone = thisPhone.replace("+084", "0");
                        thisPhone = thisPhone.replace("+84","0");
                    }
                    phone += thisPhone;
                    // isLast keeps the separator from following the final number.
                    if(!mergeCursor.isLast()){
                        phone += " + ";
                    }

                }

                mergeCursor.close();
            }

            bindContact(contactViewHolder, name, phone, imgUrl);
        }

    }

    public void setListener(IndexedItemCallback listener) {
        this.listener = listener;
    }

    /**
     * The new keyword only takes effect on the next bind; this method does not refresh the list.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Item rows use their model status as the view type. Positions past the item list are cursor
     * rows and are always contacts.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItems() != null) {
            if (position < getItems().size()) {
                ContactModel contactModel = getItems().get(position);
                return contactModel.getStatus();
            }
        }

        return viewTypeContact;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Status 1 gives a header, 2 a contact, and every other value a divider row.
        if (viewType == viewTypeContact) {
            View itemView = LayoutInflater.from(context2).inflate(R.layout.item_contacts, parent, false);
            return new ContactViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(context2).inflate(R.layout.item_header_contacts, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context2).inflate(R.layout.item_divider_contacts, parent, false);
            return new DividerViewHolder(itemView);
        }

    }


    private class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameText;
        TextView phoneText;
        ImageView avatar;
        TextView initialsText;
        LinearLayout button;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.txtUserName);
            this.phoneText = itemView.findViewById(R.id.txtPhone);
            this.avatar = itemView.findViewById(R.id.imgAvatar);
            this.initialsText = itemView.findViewById(R.id.txtName);
            this.button = itemView.findViewById(R.id.btnContact);
            this.button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemSelected(getLayoutPosition(), null);
            }

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerText = itemView.findViewById(R.id.txtHeader);
        }
    }

    private class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

}
