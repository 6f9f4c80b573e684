/*
 * Shows apartment members as expandable rows, each bound to an ItemViewModel built from its
 * MemberModel plus the apartment id and name given through setApartInfo. A list of Boolean flags,
 * parallel to the members, remembers which row is open. The view holder keeps those flags in step
 * so that opening one row closes the row opened before it, then rebinds every row. Edit buttons in
 * a row open DialogUtils dialogs whose callbacks write the entered text into that row's view model
 * fields.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ItemHouseMemberBinding;
import com.dravibex.chungcu.home.house.viewmodel.ItemViewModel;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.service.function.model.MemberModel;

import java.util.ArrayList;

public class HouseMemberAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<MemberModel> members;

    /**
     * One flag per member, matched by index and filled with false in the constructor, so
     * bindMemberViewHolder relies on this list staying as long as members.
     */
    private ArrayList<Boolean> expandedStates; // lưu trạng thái của từng item
    /**
     * Adapter position of the row last toggled, or -1 before any toggle; toggleExpand uses it to
     * close that row when another one opens.
     */
    private int selectedPosition = -1;
    private int apartId;

    private String apartName;

    /**
     * Every row starts collapsed; members must not be null here, since its size is read to fill
     * expandedStates.
     */
    public HouseMemberAdapter(Context context, ArrayList<MemberModel> members) {
        this.members = members;
        this.context = context;
        expandedStates = new ArrayList();
        for (int i = 0; i < members.size(); i++) {
            expandedStates.add(false);
        }
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only MemberViewHolder is ever created, which is what lets onBindViewHolder cast without
        // a type check.
        return createMemberViewHolder(parent, viewType);
    }

    public MemberViewHolder createMemberViewHolder(ViewGroup parent, int viewType) {
        ItemHouseMemberBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_house_member, parent, false);
        return new MemberViewHolder(binding);
    }

    /**
     * Only stored; rows already on screen keep the old values until they are bound again.
     */
    public void setApartInfo(int apartId,String apartName){
        this.apartId = apartId;
        this.apartName =apartName;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMemberViewHolder((MemberViewHolder) viewHolder, i);
    }

    /**
     * A new ItemViewModel is made from the member on every bind. executePendingBindings applies
     * the bound values at once, so a recycled row shows this member's data before its open or
     * closed state is restored from expandedStates.
     */
    public void bindMemberViewHolder(MemberViewHolder viewHolder, int i) {
        MemberModel model = members.get(i);
        boolean isExpand = expandedStates.get(i);
        ItemViewModel viewModel = new ItemViewModel(context, model);
        viewHolder.bind(viewModel,apartId,apartName);
        viewHolder.binding.executePendingBindings();
        if (!isExpand) {
            viewHolder.collapse();
        } else {
            viewHolder.expand();
        }
    }

    @Override
    public int getItemCount() {
        if (members == null) return -1;
        return members.size();
    }

    /**
     * Registers itself for seven edit buttons and the expand button, so one onClick serves them
     * all by view id.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private ItemHouseMemberBinding binding;
        /**
         * Replaced on each bind, so dialog callbacks write into the view model of whichever member
         * the row shows when the user submits.
         */
        private ItemViewModel itemViewModel;

        public MemberViewHolder(ItemHouseMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.btnEditBirth.setOnClickListener(this);
            this.binding.btnEditCMND.setOnClickListener(this);
            this.binding.btnEditPhone.setOnClickListener(this);
            this.binding.btnEditEmail.setOnClickListener(this);
            this.binding.btnEditCountry.setOnClickListener(this);
            this.binding.btnEditWork.setOnClickListener(this);
            this.binding.btnEditGender.setOnClickListener(this);

            this.binding.btnExpand.setOnClickListener(this);

        }

        public void bind(ItemViewModel viewModel,int apartId,String apartName) {
            this.itemViewModel = viewModel;
            itemViewModel.setApartID(apartId,apartName);
            binding.setViewModel(itemViewModel);
        }


        public void expand() {
            binding.expandToggle.expand();
            binding.arrowIcon.setRotation(90);
        }

        public void collapse() {
            binding.expandToggle.collapse();
            binding.arrowIcon.setRotation(0);
        }

        /**
         * Reads the open state from the view, not from expandedStates. Example: row 2 is open and
         * selectedPosition is 2; tapping closed row 5 sets flag 2 false and flag 5 true,
         * selectedPosition becomes 5, and notifyDataSetChanged rebinds all rows so row 2 closes
         * and row 5 opens. Tapping open row 5 again only clears flag 5. Taps while the position is
         * NO_POSITION are ignored.
         */
        private void toggleExpand() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!binding.expandToggle.isExpanded()) {
                // The bounds check keeps the initial -1 from reaching set.
                if (expandedStates != null && expandedStates.size() > selectedPosition &&
                        selectedPosition >=0)
                    expandedStates.set(selectedPosition, false);
                expandedStates.set(getAdapterPosition(), true);
            } else {
                expandedStates.set(getAdapterPosition(), false);
            }
            selectedPosition = getAdapterPosition();
            // A full refresh is used because two rows may change at once, the one closed and the
            // one opened.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnEditBirth:
                    // The picked parts are joined in day-month-year order, e.g. "05", "03", "1990"
                    // becomes "05-03-1990"; unlike the text fields there is no empty check.
                    DialogUtils.showDatePickerDialog(context, "Ngày sinh", new DialogUtils.DateCallback() {
                        @Override
                        public void onDateSelected(String day, String month, String year) {
                            itemViewModel.tvBirthday.set(day + "-" + month + "-" + year);
                        }
                    });
                    break;
                case R.id.btnEditCMND:
                    // Empty or null input leaves the field unchanged; the same holds for every
                    // text dialog below.
                    DialogUtils.showEditInfoDialog(context,
                            "Chứng minh nhân dân", 1, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvCMND.set(content);
                                }
                            });
                    break;
                case R.id.btnEditPhone:
                    DialogUtils.showEditInfoDialog(context,
                            "Số điện thoại", 1, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvPhone.set(content);
                                }
                            });
                    break;
                case R.id.btnEditEmail:
                    DialogUtils.showEditInfoDialog(context,
                            "Email", 2, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvEmail.set(content);
                                }
                            });
                    break;
                case R.id.btnEditCountry:
                    DialogUtils.showEditInfoDialog(context,
                            "Quốc gia", 2, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvNational.set(content);
                                }
                            });
                    break;
                case R.id.btnEditWork:
                    DialogUtils.showEditInfoDialog(context,
                            "Công việc", 2, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvJob.set(content);
                                }
                            });
                    break;
                case R.id.btnEditGender:
                    DialogUtils.showEditInfoDialog(context,
                            "Giới tính", 3, new DialogUtils.InputCallback() {
                                @Override
                                public void onSubmit(String content) {
                                    if (!TextUtils.isEmpty(content))
                                        itemViewModel.tvGender.set(content);
                                }
                            });
                    break;
                case R.id.btnExpand:
                    this.toggleExpand();
                    break;
            }


        }
    }
}
