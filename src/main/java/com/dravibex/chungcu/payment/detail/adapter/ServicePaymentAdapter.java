/*
 * Renders bill services as an expandable list. Each BillServicePaymentModel is a group row with a
 * name, a formatted amount and an optional checkbox, and its BillItemModel items are child rows
 * laid out as a small table whose first child is a header. The library base class maps flat
 * positions to groups and children and calls the create and bind hooks, which here only forward to
 * the public create and bind methods. Check state lives in checkedMap, keyed by the group's index
 * in getGroups(), so it survives view recycling, and each tap is reported to OnItemCheckListener.
 */
package com.dravibex.chungcu.payment.detail.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.DetailBaseBinding;
import com.dravibex.chungcu.databinding.ItemServicePaymentBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.BillItemModel;
import com.dravibex.chungcu.utils.service.function.model.BillServicePaymentModel;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicePaymentAdapter extends ExpandableRecyclerViewAdapter<ServicePaymentAdapter.ServiceViewHolder, ServicePaymentAdapter.DetailViewHolder> {

    /**
     * Overwritten each time a group row is inflated, so it refers only to the most recently
     * created group binding.
     */
    private ItemServicePaymentBinding serviceBinding1;

    public ServicePaymentAdapter(List itemGroups) {
        super(itemGroups);
    }

    /**
     * Called on every tap of a visible group checkbox with the group model and its new state. The
     * click handler calls it directly, so it must be set before such rows are shown.
     */
    public interface OnItemCheckListener {
        void onItemChecked(BillServicePaymentModel model, boolean isCheck);
    }

    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * selectionMode and checkable both default to 0, which hides every checkbox; values set after
     * rows are bound take effect only when rows are rebound.
     */
    private int selectionMode;
    private int checkable;
    private OnItemCheckListener onItemCheckListener;
    private boolean allSelected = false;

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public void onGroupExpanded(int parentPosition, int parentItemList) {
        super.onGroupExpanded(parentPosition, parentItemList);
        // Rebinds every row, not just the inserted or removed child range, so all group rows are
        // redrawn after a toggle.
        notifyDataSetChanged();
    }

    @Override
    public void onGroupCollapsed(int parentPosition, int childPosition) {
        super.onGroupCollapsed(parentPosition, childPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public ServiceViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int position) {
        return createServiceViewHolder(viewGroup, position);
    }

    @Override
    public DetailViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int childItemType) {
        return createDetailViewHolder(viewGroup, childItemType);
    }

    @Override
    public void onBindChildViewHolder(DetailViewHolder viewHolder, int detailPosition, ExpandableGroup group, int childIndex) {
        bindDetailViewHolder(viewHolder, detailPosition, group, childIndex);
    }

    @Override
    public void onBindGroupViewHolder(ServiceViewHolder viewHolder, int position, ExpandableGroup group) {
        bindServiceViewHolder(viewHolder, position, group);
    }

    public ServiceViewHolder createServiceViewHolder(ViewGroup viewGroup, int position) {
        serviceBinding1 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_service_payment, viewGroup, false);
        return new ServiceViewHolder(serviceBinding1);
    }

    public void bindServiceViewHolder(ServiceViewHolder viewHolder, int position, ExpandableGroup group) {
        final BillServicePaymentModel serviceModel = (BillServicePaymentModel) group;
        viewHolder.binding.setServiceName(serviceModel.getL1_BServiceName());
        viewHolder.binding.setServiceAmount(AppUtils.formatNumber(serviceModel.getL1_SAmount()));
        // A checkbox shows only when both flags equal 1 and the service id is non-zero; for
        // example, selectionMode 1 and checkable 1 with service id 0 still hide it.
        if (selectionMode == 1 && serviceModel.getL1_BServiceId() != 0 && this.checkable == 1) {
            viewHolder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.checkBox.setVisibility(View.GONE);
        }
        // The tag is the flat adapter position passed in, which shifts when a group above expands
        // or collapses.
        viewHolder.binding.checkBox.setTag(position);
        // Groups the user has not touched yet count as checked
        final int groupIndex = getGroups().indexOf(group);
        Boolean ischecked = checkedMap.get(groupIndex);
        if (ischecked == null) viewHolder.binding.checkBox.setChecked(true);
        else viewHolder.binding.checkBox.setChecked(ischecked);

        viewHolder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is stored before the listener runs, so any rebind the listener
                // triggers shows the value just chosen.
                checkedMap.put(groupIndex, ((CheckBox) view).isChecked());
                if (((CheckBox) view).isChecked()) {
                    onItemCheckListener.onItemChecked(serviceModel, true);
                } else {
                    onItemCheckListener.onItemChecked(serviceModel, false);
                }
            }
        });

    }

    public void bindDetailViewHolder(DetailViewHolder viewHolder, int detailPosition, ExpandableGroup group, int childIndex) {
        // childIndex is 0-based within this group's item list, not a flat adapter position.
        BillItemModel itemModel = ((BillServicePaymentModel) group).getItems().get(childIndex);
        viewHolder.binding.setIndex(itemModel.getType());

        if (childIndex != 0) {
            // DetailPaymentViewModel turns a zero end reading into an empty string, so such rows
            // show getNoidung in the first column instead of the start reading.
            if (itemModel.getChiSoCuoiKy().isEmpty()) {
                viewHolder.binding.setFirst(itemModel.getNoidung());
            } else {
                viewHolder.binding.setFirst(itemModel.getChiSoDauKy());
            }
            viewHolder.binding.setSecond(itemModel.getChiSoCuoiKy());
            viewHolder.binding.setThird(itemModel.getSoLuong());
            viewHolder.binding.setFourth(itemModel.getThanhTien());
            viewHolder.binding.setFifth(itemModel.getNoidung());
        } else {
            // The first child is the header row of the detail table
            if (itemModel.getType() == 1 || itemModel.getType() == 2) {
                viewHolder.binding.setFirst("Đầu kỳ");
                viewHolder.binding.setSecond("Cuối kỳ");
                viewHolder.binding.setThird("Số lượng");
            } else if (itemModel.getType() == 3 || itemModel.getType() == 4 || itemModel.getType() == 5 || itemModel.getType() == 7 || itemModel.getType() == 8) {
                viewHolder.binding.setFifth("Nội dung");
                viewHolder.binding.setThird("Số lượng");
            } else {
                viewHolder.binding.setFifth("Nội dung");
            }
            viewHolder.binding.setFourth("Thành tiền");
        }
    }

    /**
     * A missing key means the user has not touched that group. Entries are never removed, so the
     * indexes stay tied to the group list passed to the constructor.
     */
    private Map<Integer, Boolean> checkedMap = new HashMap<>();


    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setCheckable(int checkable) {
        this.checkable = checkable;
    }

    class ServiceViewHolder extends GroupViewHolder {

        private ItemServicePaymentBinding binding;

        public ServiceViewHolder(ItemServicePaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Turns the arrow from 360 to 180 degrees about its own centre over 300 ms; fillAfter
         * keeps the final angle after the animation ends.
         */
        private void rotateToCollapsed() {
            RotateAnimation rotateAnimation = new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            binding.arrow.setAnimation(rotateAnimation);
        }

        /**
         * Opposite turn, from 180 back to 360 degrees, with the same pivot, duration and
         * fillAfter.
         */
        private void rotateToExpanded() {
            RotateAnimation rotateAnimation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(300);
            rotateAnimation.setFillAfter(true);
            binding.arrow.setAnimation(rotateAnimation);
        }

        /**
         * The library calls expand and collapse on the group holder when its group toggles; each
         * starts one of the arrow animations above.
         */
        @Override
        public void expand() {
            rotateToCollapsed();
        }

        @Override
        public void collapse() {
            rotateToExpanded();
        }
    }

    public DetailViewHolder createDetailViewHolder(ViewGroup viewGroup, int childItemType) {
        DetailBaseBinding detailBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_service_detail, viewGroup, false);
        return new DetailViewHolder(detailBaseBinding);
    }

    class DetailViewHolder extends ChildViewHolder {

        private DetailBaseBinding binding;

        public DetailViewHolder(DetailBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
