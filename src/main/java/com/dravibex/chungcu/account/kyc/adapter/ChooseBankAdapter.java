/*
 * ListView-style adapter that shows bank logos. setBanks supplies the BankModel list. getView
 * inflates or reuses a row holding one ImageView, loads the logo into it, and wires a tap on the
 * logo to report the row position to the registered OnBankClickListener.
 */
package com.dravibex.chungcu.account.kyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.List;

public class ChooseBankAdapter extends BaseAdapter {
    private boolean checkable = false;

    private List<BankModel> banks;
    private Context context;

    public interface OnBankClickListener {
        public void onItemClick(View view, int position);
    }

    private OnBankClickListener listener;


    public ChooseBankAdapter(Context context) {
        this.context = context;

    }

    public void setItemClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and leaves the current banks in place. getCount reads the list
     * directly, so a list must be set before the adapter is asked for rows.
     */
    public void setBanks(List<BankModel> banks) {
        if (banks == null) return;
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BankViewHolder bankViewHolder;
        // A new row is inflated and its holder stored as the view's tag. A recycled row gets its
        // holder back from the tag, so findViewById runs only once per row view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kyc_choose_bank, parent, false);
            bankViewHolder = new BankViewHolder(view);
            view.setTag(bankViewHolder);
        } else {
            bankViewHolder = (BankViewHolder) view.getTag();
        }

        String url = banks.get(position).getLinkLogoMobileIcon();
        // The logo and its click handler are set only when a URL exists. Otherwise both are
        // cleared, so a recycled view does not keep what its earlier row set.
        if (url != null && !url.isEmpty()) {
            ImageLoader.withContext(context).load(url).into(bankViewHolder.logo);
            // The listener captures this row's position and is replaced on every bind, so a
            // recycled view reports the row it now shows. It calls the registered listener, which
            // must be set before any logo is tapped.
            bankViewHolder.logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        } else {
            bankViewHolder.logo.setImageDrawable(null);
            bankViewHolder.logo.setOnClickListener(null);
        }
        return view;
    }

    class BankViewHolder {
        ImageView logo;

        public BankViewHolder(View view) {
            logo = view.findViewById(R.id.imgChooseBank);
        }
    }
}
