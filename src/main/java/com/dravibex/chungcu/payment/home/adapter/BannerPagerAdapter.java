/*
 * Feeds a ViewPager one banner page per BannerModel in the list given to the constructor.
 * instantiateItem inflates a page, loads its image, wires a tap that opens the account screen with
 * the banner link, and attaches the page. destroyItem removes that page again. Because the page
 * view itself is returned as the key object, isViewFromObject only needs an identity check.
 */
package com.dravibex.chungcu.payment.home.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.service.function.model.BannerModel;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {

    private ArrayList<BannerModel> banners;

    public BannerPagerAdapter(ArrayList<BannerModel> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        if (banners == null) {
            return 0;
        }

        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // inflate custom layout
        LayoutInflater mLayoutInflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching, because the page is added to the container explicitly
        // further down.
        View view = mLayoutInflater.inflate(R.layout.item_banner, container, false);

        ImageView imgBanner = (ImageView) view.findViewById(R.id.imgBanner);
        final BannerModel banner = banners.get(position);
        String url = banner.getImage();
        // A null or empty image address skips loading and leaves the layout's own image in place.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.withContext(container.getContext())
                    .load(url)
                    .into(imgBanner);
        }

        imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner captured for this position supplies its link under "KEY_DATA_1", and
                // the ACCOUNT_BANNER marker tells AccountActivity which view to open.
                Intent intent = new Intent(container.getContext(), AccountActivity.class);
                intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_BANNER);
                intent.putExtra("KEY_DATA_1", banner.getLink());
                container.getContext().startActivity(intent);
            }
        });

        // The adapter has to attach the page itself here; the returned view then serves as the key
        // that destroyItem removes.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
