/*
 * Lists provinces in a RecyclerView through data binding and reports a tapped row's province to a
 * listener. It keeps a reference to the list it is given. setProvinces swaps that reference and
 * redraws every row, which is how the search filter shows its results.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ProvinceBaseBinding;
import com.dravibex.chungcu.payment.topup.model.ProvinceModel;

import java.util.ArrayList;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {

    private ArrayList<ProvinceModel> provinces;
    private OnProvinceSelectedListener listener;

    public ProvinceAdapter(ArrayList<ProvinceModel> provinces) {
        this.provinces = provinces;
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates item_province through data binding without attaching it to the parent; the
     * RecyclerView attaches it.
     */
    public ProvinceViewHolder createHolder(ViewGroup parent, int viewType) {
        ProvinceBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_province, parent, false);
        return new ProvinceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ProvinceViewHolder holder, int position) {
        ProvinceModel province = provinces.get(position);
        holder.binding.setProvince(province);
    }

    public void setListener(OnProvinceSelectedListener listener) {
        this.listener = listener;
    }

    public void setProvinces(ArrayList<ProvinceModel> provinces) {
        this.provinces = provinces;
        notifyDataSetChanged();
    }

    class ProvinceViewHolder extends RecyclerView.ViewHolder {

        private ProvinceBaseBinding binding;

        public ProvinceViewHolder(ProvinceBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is attached once per holder and looks up the position at tap time,
            // so a recycled holder reports the province it currently shows. A tap without a valid
            // adapter position is ignored.
            this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // Reads from the current list, so after filtering it returns the filtered
                        // item.
                        listener.onProvinceSelected(provinces.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (provinces == null) {
            return 0;
        }
        return provinces.size();
    }

    interface OnProvinceSelectedListener {
        public void onProvinceSelected(ProvinceModel province);
    }
}
