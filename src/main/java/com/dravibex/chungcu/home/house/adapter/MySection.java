/*
 * Describes one section for the sectioned RecyclerView adapter library: a header row with the
 * header text and one row per HotlineDetailModel with contact name and phone number. The library
 * calls getContentItemsTotal to size the section, getHeaderViewHolder and getItemViewHolder to
 * wrap views inflated from the layouts given in the constructor, and the onBind methods to fill
 * them. Tapping an item dials its number through AppUtils.dialPhone and then dismisses the dialog
 * passed in.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.HotlineDetailModel;
import com.dravibex.chungcu.utils.AppUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class MySection extends Section {

    String header;
    List<HotlineDetailModel> items;
    private Dialog dialog;
    private Context context;

    public MySection(String header, List<HotlineDetailModel> items, Dialog dialog, Context context) {
        // The layouts registered here must contain tvHeader, tv_contact and tv_hotline, which the
        // holders below bind by id.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_hotline_detail)
                .headerResourceId(R.layout.item_bank_header_selected)
                .build());

        this.context = context;
        this.dialog = dialog;
        this.header = header;
        this.items = items;
    }

    @Override
    public int getContentItemsTotal() {
        // Number of item rows in this section, the header not included; items must be non-null.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new MySection.MyItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // The cast relies on the library creating header holders through getHeaderViewHolder,
        // which only returns MyHeaderViewHolder.
        final MySection.MyHeaderViewHolder headerHolder = (MySection.MyHeaderViewHolder) holder;
        headerHolder.tvHeader.setText(header);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position counts within this section's items, so it indexes items directly.
        final MySection.MyItemViewHolder itemHolder = (MySection.MyItemViewHolder) holder;

        itemHolder.tv_contact.setText(items.get(position).getContactName());
        itemHolder.tv_hotline.setText(items.get(position).getPhoneNum());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from items at tap time, using the position from the last
                // bind, before the dialog is closed.
                AppUtils.dialPhone(context, items.get(position).getPhoneNum());
                dialog.dismiss();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new MySection.MyHeaderViewHolder(view);
    }

    class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        public TextView tvHeader;

        public MyHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class MyItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_contact)
        public TextView tv_contact;
        @BindView(R.id.tv_hotline)
        public TextView tv_hotline;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
