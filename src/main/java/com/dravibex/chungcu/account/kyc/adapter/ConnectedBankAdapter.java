/*
 * RecyclerView adapter that lists the user's connected bank accounts as single-choice rows. Each
 * row shows a logo, the holder name and the account number, filled into HTML string resources,
 * plus a checkbox. Tapping a row toggles the choice held in selectedIndex, rebinds every row so
 * only the chosen one stays checked, and reports the new index to OnBankCheckListener.
 */
package com.dravibex.chungcu.account.kyc.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.utils.ImageLoader;

import java.util.ArrayList;

public class ConnectedBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<ResponseKYCBanks.KYCBank> banks;
    OnBankCheckListener listener;

    /**
     * Position of the chosen row, or -1 when none is chosen. Each bind sets its checkbox from this
     * value, so the checkboxes always follow it.
     */
    int selectedIndex = -1;

    public ConnectedBankAdapter(Context context, ArrayList<ResponseKYCBanks.KYCBank> banks) {
        this.context = context;
        this.banks = banks;
    }

    /**
     * Builds the click handler for a row. Tapping a checked row clears the choice to -1, and
     * tapping an unchecked row selects its position. For example, with row 1 chosen, tapping row 3
     * sets selectedIndex to 3, and the rebind of all rows unchecks row 1. The listener gets the
     * new index, so setCheckListener must be called before rows are tapped.
     */
    private View.OnClickListener createCheckListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    selectedIndex = -1;
                } else {
                    checkBox.setChecked(true);
                    selectedIndex = position;
                }
                notifyItemRangeChanged(0, banks.size());
                listener.onCheck(selectedIndex);
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ResponseKYCBanks.KYCBank bank = banks.get(position);
        final ConnectedBankViewHolder viewHolder = (ConnectedBankViewHolder) holder;

        // When the logo URL is missing or empty, the view is cleared through ImageLoader and the
        // default logo is set, so a recycled row does not keep the previous bank's logo.
        if (!TextUtils.isEmpty(bank.getLinkLogoMobileIcon())) {
            ImageLoader.withContext(context).load(bank.getLinkLogoMobileIcon()).into(viewHolder.logo);
        } else {
            ImageLoader.withContext(context).clear(viewHolder.logo);
            viewHolder.logo.setImageResource(R.drawable.img_logo);
        }

        // Each string resource is a format pattern taking one value, and Html.fromHtml renders any
        // markup it contains.
        viewHolder.cardName.setText(Html.fromHtml(String.format(context.getString(R.string.kyc_cd_ten_chu_the), bank.getBankAccountName())));
        viewHolder.cardNumber.setText(Html.fromHtml(String.format(context.getString(R.string.kyc_cd_so_the), bank.getBankAccount())));

        viewHolder.checkBox.setChecked(selectedIndex == position);

        viewHolder.container.setOnClickListener(createCheckListener(viewHolder.checkBox, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_kyc_bank_connected, parent, false);
        return new ConnectedBankViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public void setCheckListener(OnBankCheckListener listener) {
        this.listener = listener;
    }

    class ConnectedBankViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView logo;
        TextView cardNumber, cardName;
        CheckBox checkBox;

        public ConnectedBankViewHolder(View root) {
            super(root);
            container = root.findViewById(R.id.lnrConnectedBank);
            logo = root.findViewById(R.id.imgLogo);
            cardNumber = root.findViewById(R.id.tvCardNumber);
            cardName = root.findViewById(R.id.tvCardName);
            checkBox = root.findViewById(R.id.cbKYCConnect);
        }
    }

    public interface OnBankCheckListener {
        void onCheck(int index);
    }
}
