/*
 * Shows bank rows with logos and header rows in a RecyclerView, over a list given at construction.
 * getItemViewType marks each BankModel as a bank row or a header, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder gives each binding its model, starting a logo
 * load for bank rows. No method replaces the list, so showing a different list needs a new
 * adapter. Selections leave through notifyBankSelected to an optional OnBankClickListener.
 */
package com.dravibex.chungcu.utils.base.selectbank;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BankDividerBinding;
import com.dravibex.chungcu.databinding.BankSelectBinding;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.ImageLoader;

import java.util.ArrayList;

public class BankImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BankModel> bankList;
    private OnBankClickListener listener;
    /**
     * Set once in the constructor; true makes bank rows load the card logo link instead of the
     * mobile icon link.
     */
    private boolean useCardLogo = false;

    public interface OnBankClickListener {
        void onSelect(BankModel bankModel);
    }

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    /**
     * This method is public, and the adapter is handed to each bank row's binding through
     * setBankSelector; it forwards only when a listener has been set.
     */
    public void notifyBankSelected(BankModel bankModel) {
        if (listener != null) {
            listener.onSelect(bankModel);
        }
    }

    public BankImageAdapter(Context context, ArrayList<BankModel> bankList, boolean useCardLogo) {
        this.context = context;
        this.bankList = bankList;
        this.useCardLogo = useCardLogo;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so RecyclerView never calls the position-based methods below
        // on it.
        if (bankList == null) {
            return 0;
        }
        return bankList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing header title marks a
        // bank row (type 1); any other title makes the row a header (type 0).
        if (TextUtils.isEmpty(bankList.get(position).getNameHeaderTitle())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankModel data = bankList.get(position);
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder bankItem = (ImageViewHolder) holder;
            if (!TextUtils.isEmpty(data.getBankAccount())) {
                int start = data.getBankCode().length() + 1;
                int end = start + data.getBankAccount().length();
                String text = data.getBankCode().toUpperCase() + "|" + data.getBankAccount();
                Spannable spannable = new SpannableString(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue));
                spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (useCardLogo) {
                // ImageLoader fills binding.logo from whichever link useCardLogo selects.
                ImageLoader.withContext(context).load(data.getLinkLogoMountCard()).into(bankItem.binding.logo);
            } else {
                ImageLoader.withContext(context).load(data.getLinkLogoMobileIcon()).into(bankItem.binding.logo);
            }
            bankItem.binding.setBankModel(data);
            bankItem.binding.setBankSelector(this);
        } else {
            // Only a HeaderViewHolder is created for a type other than 1, so this cast holds for
            // every non-bank row.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.setBankModel(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This check must use the same 1/0 values as getItemViewType; every other type inflates
        // item_bank_header_selected.
        if (viewType == 1) {
            BankSelectBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_selected_image, parent, false);
            return new ImageViewHolder(itemBinding);
        }
        BankDividerBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_header_selected, parent, false);
        return new HeaderViewHolder(headerBinding);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        BankSelectBinding binding;

        public ImageViewHolder(BankSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder {
        BankDividerBinding binding;

        public HeaderViewHolder(BankDividerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
