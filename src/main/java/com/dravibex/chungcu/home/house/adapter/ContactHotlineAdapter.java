/*
 * Lists contact types as animated icon rows inside a DialogHotline and routes a tap to the hotline
 * data for that type. Each bound row dismisses the dialog on tap and then, for a nonzero contact
 * type id, picks an outcome by the size of the shared hotlines list. An empty list shows a
 * snackbar message, several houses open a DialogListHouse to pick from, and exactly one house
 * loads that house's details directly. The animations are loaded once in the constructor and
 * shared by all rows.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.ContactHotlineModel;
import com.dravibex.chungcu.home.house.viewmodel.HotLineModel;
import com.dravibex.chungcu.utils.dialog.DialogHotline;
import com.dravibex.chungcu.utils.dialog.DialogListHouse;
import com.dravibex.chungcu.utils.SnackbarUtils;

import java.util.List;

public class ContactHotlineAdapter extends RecyclerView.Adapter<ContactHotlineAdapter.HotLineVH> {
    private final Context context;
    private List<ContactHotlineModel> contactTypes;
    private final DialogHotline dialog;
    private Animation openAnim, closeAnim, rotateClockAnim, rotateAntiClockAnim;
    /**
     * The same list is given to every DialogListHouse this adapter builds, and its size decides
     * what a tap does.
     */
    private List<HotLineModel> hotlines;

    public ContactHotlineAdapter(Context context, List<ContactHotlineModel> contactTypes, DialogHotline dialog, List<HotLineModel> hotlines) {
        this.context = context;
        this.contactTypes = contactTypes;
        this.dialog = dialog;
        this.hotlines = hotlines;

        // Loaded once per adapter; every bound row is handed these same Animation objects rather
        // than its own.
        closeAnim = AnimationUtils.loadAnimation(context, R.anim.fab_close);
        openAnim = AnimationUtils.loadAnimation(context, R.anim.fab_open);
        rotateClockAnim = AnimationUtils.loadAnimation(context, R.anim.fab_rotate_clock);
        rotateAntiClockAnim = AnimationUtils.loadAnimation(context, R.anim.fab_rotate_anticlock);
    }

    /**
     * Runs for each position from onBindViewHolder and sets a fresh click listener each time, so a
     * recycled holder acts for the contact type it now shows, captured here as contactType.
     */
    public void bindContactType(HotLineVH holder, int position) {
        ContactHotlineModel contactType = contactTypes.get(position);

        holder.tv_title_hotline.setText(contactType.getContactTypeName());
        holder.imv_icon_hotline.setAnimation(rotateAntiClockAnim);
        holder.itemView.setAnimation(openAnim);
        // Glide loads the image asynchronously and sets it on the icon when ready, tied to the
        // lifecycle of context.
        Glide.with(context).load(contactType.getImage()).into(holder.imv_icon_hotline);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hotline dialog closes on every tap, even when the type id is 0 and nothing
                // else follows.
                dialog.dismiss();

                if (contactType.getContactTypeId() != 0) {
                    // Built before the size check so the multi-house and single-house branches
                    // share one instance with this contact type id.
                    DialogListHouse dialogListHouse = new DialogListHouse(context, hotlines, contactType.getContactTypeId());

                    if (hotlines.size() == 0) {
                        SnackbarUtils.showMessage(context, context.getString(R.string.msg_no_hotline));
                    } else {
                        // With 3 houses the list dialog is shown for the user to pick one; with
                        // exactly 1 it is never shown and loadHotlineDetails gets that house's
                        // cond id and the type id.
                        if (hotlines.size() > 1) {

                            dialogListHouse.show();

                        } else {
                            // With a single house, go straight to its hotline details
                            dialogListHouse.loadHotlineDetails(hotlines.get(0).getCondId(), contactType.getContactTypeId());
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of failing.
        if (contactTypes == null) {
            return 0;
        }
        return contactTypes.size();
    }

    @Override
    public HotLineVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotline_new, parent, false);
        return new HotLineVH(view, context);
    }

    @Override
    public void onBindViewHolder(HotLineVH holder, int position) {
        bindContactType(holder, position);
    }

    class HotLineVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_hotline)
        public TextView tv_title_hotline;
        @BindView(R.id.imv_icon_hotline)
        public ImageView imv_icon_hotline;

        public HotLineVH(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
