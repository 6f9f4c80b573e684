/*
 * Shows a list of device entries followed by one trailing button row, choosing the row type by
 * position. Rows at positions 0 and 1 carry section headers, and position 0 also uses a different
 * name prefix. Clicks on a row's check icon or on the button go to an optional IClickTrustDevice,
 * which is read at click time, so it may be set after the rows exist. toggleTrust flips one
 * model's trust flag in place and rebinds only that row.
 */
package com.dravibex.chungcu.home.account.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.viewmodel.IClickTrustDevice;
import com.dravibex.chungcu.home.account.viewmodel.TrustDeviceModel;
import com.dravibex.chungcu.utils.AppUtils;

import java.util.ArrayList;

public class TrustDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * onCreateViewHolder inflates the device layout only for TYPE_ITEM; any other view type gets
     * the button layout.
     */
    private final int TYPE_ITEM = 1;
    private final int TYPE_BUTTON = 2;

    private ArrayList<TrustDeviceModel> devices;
    //click event
    private IClickTrustDevice clickListener;

    public TrustDeviceAdapter(ArrayList<TrustDeviceModel> devices) {
        this.devices = devices;
    }



    /**
     * The index must point at a device, because the button row's index equals devices.size() and
     * would be out of range for devices.get. notifyItemChanged reruns onBindViewHolder for that
     * row, which swaps the check icon to match the new flag.
     */
    public void toggleTrust(int index){
        TrustDeviceModel td = devices.get(index);
        td.setTrustDevice(!td.isTrustDevice());
        notifyItemChanged(index);
    }

    public void setClickListener(IClickTrustDevice clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no button either; otherwise one extra row holds the
        // button. For example, 3 devices give 4 rows: positions 0 to 2 are devices and position 3
        // is the button.
        if (devices == null) return 0;
        return devices.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == devices.size()) return TYPE_BUTTON;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The button row has no data to bind, and this check also keeps devices.get from being
        // called with the button's position.
        if (holder instanceof TrustDeviceViewHolder){
            TrustDeviceViewHolder h = (TrustDeviceViewHolder) holder;
            TrustDeviceModel td = devices.get(position);

            String deviceName = td.getDevice();
            String logDate = td.getLoginTime();
            String location = td.getLocation();
            String prefixDevice = "Thiết bị: ";
            // Holders are recycled, so the title is set to GONE for every later row; otherwise a
            // header from position 0 or 1 could stay visible on a reused row.
            if (position == 0){
                h.titleView.setVisibility(View.VISIBLE);
                h.titleView.setText("Danh sách đã lưu bảo mật đăng nhập:");
                prefixDevice = "Thiết bị tin cậy gần nhất: ";
            }else if (position == 1){
                h.titleView.setVisibility(View.VISIBLE);
                h.titleView.setText("Thiết bị khác:");
            }else{
                h.titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(deviceName)) h.deviceNameView.setText(prefixDevice + deviceName);
            else h.deviceNameView.setText("");
            // The detail text is rebuilt from empty on every bind so recycled rows don't keep old
            // text. With only a location present, the result starts with " tại ", including the
            // leading space.
            String detail = "";
            if (!TextUtils.isEmpty(logDate)) {
                Long l = AppUtils.parseDateToMillis(logDate, "yyyy-MM-dd'T'HH:mm:sss");
                detail += "đã lưu từ " + AppUtils.formatDate(l, "dd/MM/yyyy HH:mm");
            }
            if (!TextUtils.isEmpty(location)){
                detail += " tại " + location;
            }
            if(td.isTrustDevice()) h.trustCheckView.setImageResource(R.drawable.ic_check_p);
            else h.trustCheckView.setImageResource(R.drawable.ic_check_n);
            h.locationView.setText(detail);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trust_device, parent, false);
            return new TrustDeviceViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_button_trust_device, parent, false);
            return new CancelViewHolder(v);
        }

    }

    class CancelViewHolder extends RecyclerView.ViewHolder{
        Button cancelButton;
        public CancelViewHolder(@NonNull View itemView) {
            super(itemView);
            cancelButton = itemView.findViewById(R.id.btnCancelSecure);
            // The listener is attached once when the holder is created, and it returns quietly
            // when no click listener is set.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener==null) return;
                    clickListener.onClickCancelRegister();
                }
            });
        }
    }

    class TrustDeviceViewHolder extends RecyclerView.ViewHolder{
        TextView titleView, deviceNameView, locationView;
        ImageView trustCheckView;
        public TrustDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            deviceNameView = itemView.findViewById(R.id.tvNameDevice);
            locationView = itemView.findViewById(R.id.tvLocationDevice);
            trustCheckView = itemView.findViewById(R.id.cbTrust);
            trustCheckView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener==null) return;
                    // The position is read at click time, so the index and the model passed along
                    // match the row as currently laid out.
                    clickListener.onClickCheckTrustDevice(getLayoutPosition(), devices.get(getLayoutPosition()));
                }
            });
        }
    }
}
