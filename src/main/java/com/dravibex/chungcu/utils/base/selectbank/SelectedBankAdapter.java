/*
 * Shows bank rows and header rows in a RecyclerView, and can swap its list at runtime through
 * setBankList; BaseBankSelectFragment uses this to apply search results. A BankModel with an empty
 * header title is a bank row (view type 1) and any other is a header (type 0); onCreateViewHolder
 * inflates the matching binding and onBindViewHolder fills it. Bank rows show either the name, or
 * the code and account with the account in blue, plus a logo chosen by useCardLogo. Clicks leave
 * through notifyBankSelected to the optional listener.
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
import com.dravibex.chungcu.databinding.BankItemBinding;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.ImageLoader;

import java.util.ArrayList;

public class SelectedBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<BankModel> bankList;
    private OnBankClickListener listener;
    /**
     * Fixed at construction: true loads the card logo link, false loads the mobile icon link.
     */
    private boolean useCardLogo = false;

    public interface OnBankClickListener {
        void onSelect(BankModel bankModel);
    }

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    /**
     * This method is public, and the adapter is set on each row's binding through setBankHandler;
     * it does nothing until a listener is registered.
     */
    public void notifyBankSelected(BankModel bankModel) {
        if (listener != null) {
            listener.onSelect(bankModel);
        }
    }

    public SelectedBankAdapter(Context context, ArrayList<BankModel> bankList, boolean useCardLogo) {
        this.context = context;
        this.bankList = bankList;
        this.useCardLogo = useCardLogo;
    }

    /**
     * Replaces the list reference and redraws every row; BaseBankSelectFragment passes either its
     * full list or a new filtered list.
     */
    public void setBankList(ArrayList<BankModel> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls getItemViewType or
        // onBindViewHolder on it.
        if (bankList == null) {
            return 0;
        }
        return bankList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with no header title are bank rows; the values 1 and 0 must match the check in
        // onCreateViewHolder.
        if (TextUtils.isEmpty(bankList.get(position).getNameHeaderTitle())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankModel data = bankList.get(position);
        if (holder instanceof SelectedViewHolder) {
            SelectedViewHolder bankItem = (SelectedViewHolder) holder;
            if (!TextUtils.isEmpty(data.getBankAccount())) {
                // For example, code "vcb" with account "123456" gives "VCB|123456". start is 3 + 1
                // = 4, which skips the code and the bar, and end is 4 + 6 = 10, so only the
                // account is coloured blue.
                int start = data.getBankCode().length() + 1;
                int end = start + data.getBankAccount().length();
                String text = data.getBankCode().toUpperCase() + "|" + data.getBankAccount();
                Spannable spannable = new SpannableString(text);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue));
                spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bankItem.binding.bankName.setText(spannable);
            } else {
                // Without an account, the row shows the plain bank name.
                bankItem.binding.bankName.setText(data.getBankName());
            }

            if (useCardLogo) {
                ImageLoader.withContext(context).load(data.getLinkLogoMountCard()).into(bankItem.binding.logo);
            } else {
                ImageLoader.withContext(context).load(data.getLinkLogoMobileIcon()).into(bankItem.binding.logo);
            }
            bankItem.binding.setBankModel(data);
            bankItem.binding.setBankHandler(this);
        } else {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.setBankModel(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            BankItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_selected, parent, false);
            return new SelectedViewHolder(itemBinding);
        }
        // Any view type other than 1 gets a header row.
        BankDividerBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bank_header_selected, parent, false);
        return new HeaderViewHolder(headerBinding);
    }

    class SelectedViewHolder extends RecyclerView.ViewHolder {
        BankItemBinding binding;

        public SelectedViewHolder(BankItemBinding binding) {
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
