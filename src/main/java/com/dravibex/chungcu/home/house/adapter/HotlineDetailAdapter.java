/*
 * Shows a map of sections as one RecyclerView row per map key, not one row per hotline. Each call
 * copies the key set into a list and indexes it by position, so the map's iteration order fixes
 * row order and has to stay the same between getItemViewType and onBindViewHolder. A null or empty
 * key yields a hotline row, type 1, listing every entry of its section. Any other key yields a
 * header row, type 0, that shows only the key text.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.HotlineDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HotlineDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Map<String, List<HotlineDetailModel>> sectionsByHeader;
    private Context context;

    public HotlineDetailAdapter(Context context, Map<String, List<HotlineDetailModel>> sectionsByHeader) {
        this.context = context;
        this.sectionsByHeader = sectionsByHeader;
    }

    @Override
    public int getItemCount() {
        if (sectionsByHeader == null) {
            return 0;
        }
        // Counts keys, not entries: a map with 2 keys holding 5 entries gives 2 rows.
        return sectionsByHeader.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<String> headers = new ArrayList<>(sectionsByHeader.keySet());
        String header = headers.get(position);

        // An empty header key marks a hotline row, any other key a header row
        if(TextUtils.isEmpty(header)) {
           return 1;
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<String> headers = new ArrayList<>(sectionsByHeader.keySet());
        String header = headers.get(position);

        if (holder instanceof HeaderVH) {
            HeaderVH headerVH = ((HeaderVH)  holder);
            // A header row displays only its key; the list stored under that key is not shown.
            headerVH.tvHeader.setText(header);
        } else {
            HotLineVH hotLineVH = (HotLineVH) holder;
            // Looks up the list stored under this same null or empty key.
            List<HotlineDetailModel> items = sectionsByHeader.get(header);
            // Every entry of the section shows, one line each.
            StringBuilder contacts = new StringBuilder();
            StringBuilder phones = new StringBuilder();
            for (HotlineDetailModel hotlineDetail: items) {
                // The separator is empty only before the first entry: entries (A, 111) and (B,
                // 222) give contacts "A\nB" and phones "111\n222", so the nth line of each text
                // belongs to the same entry.
                String separator = contacts.length() > 0 || phones.length() > 0 ? "\n" : "";
                contacts.append(separator).append(hotlineDetail.getContactName());
                phones.append(separator).append(hotlineDetail.getPhoneNum());
            }
            hotLineVH.tv_contact.setText(contacts);
            hotLineVH.tv_hotline.setText(phones);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 here must match the value getItemViewType returns for hotline rows; every other
        // type is treated as a header.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotline_detail, parent, false);
            return  new HotLineVH(view, context);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_header_selected, parent, false);
            return  new HeaderVH(view, context);
        }
    }


    class HotLineVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contact)
        public TextView tv_contact;
        @BindView(R.id.tv_hotline)
        public TextView tv_hotline;

        public HotLineVH(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        public TextView tvHeader;

        public HeaderVH(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
