/*
 * Lists device contacts from a cursor in a RecyclerView, showing each contact's name, phone
 * numbers and an avatar image or initial. For each bound row, bindContact reads the contact
 * columns, queries the Phone table for that contact's numbers, normalizes and joins them, and
 * bindItem highlights the current search text in the name or the numbers. A tap calls getContacts,
 * which re-reads the row from the adapter cursor and builds one ContactModel per number for the
 * listener. searchText, set through setSearchText, applies to every row. matchedInName is a flag
 * that indexOfSearch sets and bindItem reads right after.
 */
package com.dravibex.chungcu.payment.phonetopup.adapter;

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

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.base.contact.CursorRecyclerAdapter;

import java.util.ArrayList;

public class ContactAdapter extends CursorRecyclerAdapter {

    private Context context;
    private String[] colors;
    private int lastPosition = -1;
    private TextAppearanceSpan highlightSpan;
    private String searchText;
    private boolean matchedInName = false;
    /**
     * Receives the tapped position and that contact's list of ContactModel, one entry per phone
     * number.
     */
    public IndexedItemCallback<ArrayList<ContactModel>> listener;

    /**
     * The highlight span and the colors array are created once here and reused for every row.
     */
    public ContactAdapter(Context mContext, Cursor mCursor) {
        super(mContext, mCursor, new ArrayList<ContactModel>());
        this.context = mContext;
        highlightSpan = new TextAppearanceSpan(mContext, R.style.searchTextHightlight);
        this.colors = mContext.getResources().getStringArray(R.array.list_color);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ContactViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts, parent, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void bindCursorRow(RecyclerView.ViewHolder holder, Cursor cursor) {
        this.bindContact((ContactAdapter.ContactViewHolder)holder, cursor);
    }

    @Override
    public void bindItemView(RecyclerView.ViewHolder holder, int position) {
    }

    public void bindContact (final ContactViewHolder holder, Cursor cursor) {

        // Columns are read by index: 0 is the contact id, 2 the name, 3 the image value and 4 the
        // has-phone flag. The cursor given to the adapter must use this column layout.
        String contactId = cursor.getString(0);
        String imagePath = cursor.getString(3);
        String name = cursor.getString(2);
        int hasPhoneNumber = cursor.getInt(4);

        String phonesFormat = "";

        ContentResolver cr = context.getContentResolver();
        // Only contacts with a positive flag are queried. For the others the phones text stays
        // empty.
        if (hasPhoneNumber > 0) {
            Cursor phones = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId},
                    null);

            while (phones.moveToNext()) {

                String phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Separators, dots, commas, parentheses and hyphens are stripped, and a +84 or
                // +084 prefix becomes 0. For example, "+84 (90) 123-4567" becomes "0901234567".
                if(!TextUtils.isEmpty(phoneNo)) {
                    phoneNo = phoneNo.replace(" ", "");
                    phoneNo = phoneNo.replace(".", "");
                    phoneNo = phoneNo.replace(",", "");
                    phoneNo = phoneNo.replace("+084", "0");
                    phoneNo = phoneNo.replace("+84", "0");
                    phoneNo = phoneNo.replace("(", "");
                    phoneNo = phoneNo.replace(")", "");
                    phoneNo = phoneNo.replace("-", "");
                }

                // Numbers are joined with " + ", and the isLast check keeps a separator off the
                // end. For example, two numbers give "0901234567 + 0281234567".
                phonesFormat +=  phoneNo;

                if(!phones.isLast()) {
                    phonesFormat += " + " ;
                }
            }

            phones.close();
        }

        bindItem(holder, name, phonesFormat, imagePath);
    }

    private void bindItem(ContactViewHolder holder, String name, String phones, String imagePath) {

        // indexOfSearch must run before matchedInName is read here, because it sets that flag as a
        // side effect.
        int startPos = indexOfSearch(name, phones);
        // -1 means there is no search text or no match, so both fields show plain text.
        if (startPos == -1) {
            matchedInName = false;
            holder.nameView.setText(name);
            holder.phoneView.setVisibility(View.VISIBLE);
            holder.phoneView.setText(phones);
        } else {
            SpannableString spanPhone = new SpannableString(phones);
            SpannableString spanName = new SpannableString(name);
            if (matchedInName) {
                // The highlight covers searchText.length() characters from the match start. For
                // example, searching "090" in "0901234567 + 0987" highlights characters 0 to 3 of
                // the phone text.
                spanName.setSpan(highlightSpan, startPos, startPos + searchText.length(), 0);
                holder.nameView.setText(spanName);
                holder.phoneView.setText(phones);
            } else {
                spanPhone.setSpan(highlightSpan, startPos, startPos + searchText.length(), 0);
                holder.nameView.setText(name);
                holder.phoneView.setText(spanPhone);
            }
        }

        // Clears any pending or shown image on this recycled row before the new avatar is set.
        ImageLoader.withContext(context).clear(holder.avatarView);
        if (imagePath != null && !imagePath.isEmpty()) {

            holder.initialsView.setVisibility(View.INVISIBLE);

            // The image value is first tried as a Base64 bitmap. If decoding returns null, the
            // value is passed to ImageLoader to load as a path or URL.
            Bitmap bm = AppUtils.decodeBase64ToBitmap(imagePath);
            if (bm != null) {
                holder.avatarView.setImageBitmap(bm);
            } else {
                ImageLoader.withContext(context)
                        .load(imagePath)
                        .into(holder.avatarView);
            }
        } else {
            Drawable bgShape = context.getResources().getDrawable(R.drawable.circle_white);

            // The circle color is picked by layout position modulo 10. For example, position 23
            // uses colors[3] and position 7 uses colors[7].
            int position = holder.getLayoutPosition();
            position = position >= 10 ? position % 10 : position;
            bgShape.setColorFilter(Color.parseColor(this.colors[position]), PorterDuff.Mode.SRC_IN);
            holder.avatarView.setImageDrawable(bgShape);

            String initialsText = "";
            if (!TextUtils.isEmpty(name)) {
                // The initial is the name's first character, uppercased. An empty name leaves the
                // initial blank.
                initialsText = name.substring(0, 1);
            }

            holder.initialsView.setText(initialsText.toUpperCase());
            holder.initialsView.setVisibility(View.VISIBLE);
        }

    }

    class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView;
        TextView phoneView;
        ImageView avatarView;
        TextView initialsView;
        LinearLayout contactButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.txtUserName);
            this.phoneView = (TextView) itemView.findViewById(R.id.txtPhone);
            this.avatarView = (ImageView) itemView.findViewById(R.id.imgAvatar);
            this.initialsView = (TextView) itemView.findViewById(R.id.txtName);
            this.contactButton = (LinearLayout) itemView.findViewById(R.id.btnContact);

            this.contactButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if(listener != null) {
                // The same layout position is used both for the callback and for re-reading the
                // cursor row.
                listener.onItemSelected(getLayoutPosition(), getContacts(getLayoutPosition()));
            }
        }
    }

    /**
     * The name is lowercased and passed through removeAccents before comparing, so a plain-letter
     * search can match an accented name. The phone text is only lowercased. The method returns the
     * first match index in the name, otherwise in the phone text, otherwise -1.
     */
    private int indexOfSearch(String name, String phone) {
        if (!TextUtils.isEmpty(searchText)) {
            int i = StringUtils.removeAccents(name.toLowerCase()).indexOf(searchText.toLowerCase());

            this.matchedInName = true;
            if (i == -1) {
                i = phone.toLowerCase().indexOf(searchText.toLowerCase());
                this.matchedInName = false;
            }
            return i;
        }
        return -1;
    }

    /**
     * Moves the adapter's cursor to the given position and re-reads that row with the same column
     * indices as bindContact. Unlike bindContact, only the +84/+084 prefix is replaced, and
     * digitsOnly then drops every other character. For example, "+84 90-123" becomes "0 90-123"
     * and then "090123".
     */
    public ArrayList<ContactModel> getContacts(int position) {

        ArrayList<ContactModel> contacts = new ArrayList<>();

        Cursor cursor = getCursor();
        cursor.moveToPosition(position);

        String contactId = cursor.getString(0);
        String imagePath = cursor.getString(3);
        String name = cursor.getString(2);
        int hasPhoneNumber = cursor.getInt(4);

        ContentResolver cr = context.getContentResolver();

        if (hasPhoneNumber > 0) {
            Cursor phones = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{contactId},
                    null);

            while (phones.moveToNext()) {
                String phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if(!TextUtils.isEmpty(phoneNo)) {
                    phoneNo = phoneNo.replace("+084", "0");
                    phoneNo = phoneNo.replace("+84", "0");
                }

                ContactModel contact = new ContactModel(name, digitsOnly(phoneNo), imagePath);
                contacts.add(contact);
            }

            phones.close();
        }

        return contacts;
    }

    public void setListener(IndexedItemCallback listener) {
        this.listener = listener;
    }

    /**
     * Keeps only characters for which Character.isDigit is true. Null or empty input gives "".
     */
    private String digitsOnly(String inStr) {
        StringBuilder sb = new StringBuilder();
        if(TextUtils.isEmpty(inStr)) {
            return "";
        }

        for (int i = 0; i < inStr.length(); i++) {
            char tempChar = inStr.charAt(i);
            if (Character.isDigit(tempChar)) {
                sb.append(tempChar);
            }
        }

        return sb.toString();
    }

    /**
     * Only stores the text. It takes effect the next time rows are bound, so the caller must
     * refresh the list.
     */
    public void setSearchText(String value) {
        this.searchText = value;
    }
}
