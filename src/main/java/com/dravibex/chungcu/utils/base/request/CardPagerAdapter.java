/*
 * Pager adapter that inflates one card view per list entry, filling the code, serial, expiry and
 * value and giving each page one of five backgrounds in rotation. When a logo URL is given, it
 * loads the logo into every card. Tapping the code or serial copies it to the clipboard and shows
 * a toast. Each inflated view is both added to the container and returned as the page key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.dravibex.chungcu.utils.base.request;

import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CardPagerAdapter extends PagerAdapter {
    ArrayList<CardDetailModel> cards;
    Context context;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    // Background resource ids, picked by page position
    private int[] cardBackgrounds = {
            R.drawable.bg_card_1,
            R.drawable.bg_card_2,
            R.drawable.bg_card_3,
            R.drawable.bg_card_4,
            R.drawable.bg_card_5
    };
    /**
     * The constructor overwrites this; TextUtils.isEmpty treats null like empty, so either value
     * skips logo loading.
     */
    private String logoUrl = "";

    public CardPagerAdapter(Context context, ArrayList<CardDetailModel> cards, String logoUrl) {
        this.cards = cards;
        this.context = context;
        this.logoUrl = logoUrl;
    }

    private void copyToClipboard(String text) {
        // Below API 11 this uses the legacy text ClipboardManager; newer versions set a plain-text
        // ClipData labelled "Copied Text".
        if(Build.VERSION.SDK_INT < 11) {
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text",text);
            clipboard.setPrimaryClip(clip);
        }
    }
    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates without attaching, because addView below attaches the page exactly once.
        View layout = inflater.inflate(R.layout.item_card_pincode, collection, false);


        TextView serial,maThe,menhGia,hsd;
        RelativeLayout ln = (RelativeLayout) layout.findViewById(R.id.front_card_outline);

        serial = (TextView) layout.findViewById(R.id.tvSerial);
        maThe = (TextView) layout.findViewById(R.id.tvMaThe);
        hsd = (TextView) layout.findViewById(R.id.tvHSD);
        menhGia = (TextView) layout.findViewById(R.id.tvMenhGia);
        final ImageView imageView = (ImageView) layout.findViewById(R.id.logo_img);

        // Position 7 gives 7 % 5 = 2, so page 7 gets bg_card_3; the backgrounds repeat every five
        // pages.
        int idx = position % 5;
        int resource = cardBackgrounds[idx];
        ln.setBackgroundResource(resource);
        final CardDetailModel card = cards.get(position);
        // A null entry keeps the layout's default texts and adds no copy listeners.
        if(card != null){
            maThe.setText(card.getCode());
            serial.setText(card.getSerial());
            hsd.setText(card.getFormatExpDate());
            // The value is rounded to the nearest whole number before formatting, so 9999.6 shows
            // as 10000.
            menhGia.setText(AppUtils.formatCurrency(Math.round(card.getProductValue())));
            if (!TextUtils.isEmpty(logoUrl))
                ImageLoader.withContext(context).load(logoUrl).into(imageView);
            maThe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the text currently displayed, so the clipboard matches what the user
                    // sees.
                    String text = maThe.getText().toString();
                    copyToClipboard(text);
                    Toast.makeText(context, "Đã copy mã thẻ vào bộ nhớ đệm", Toast.LENGTH_LONG).show();
                }
            });
            serial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = serial.getText().toString();
                    copyToClipboard(text);
                    Toast.makeText(context, "Đã copy serial vào bộ nhớ đệm", Toast.LENGTH_LONG).show();
                }
            });
        }

        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity works because instantiateItem returns the page view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // cards must be non-null; the list is held by reference, so the count reflects its current
        // size.
        return cards.size();
    }

}
