/*
 * Exposes the banner layout's pager and its page indicator as public final view fields, so code
 * holding this binding reaches both without looking them up. A subclass passes in the two views it
 * has already found in the inflated layout.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.athbk.indicatorview.IndicatorView;
import com.dravibex.chungcu.utils.customview.BannerViewPager;

public abstract class BannerBaseBinding extends ViewDataBinding {
    // Views
    public final IndicatorView indicator;
    public final BannerViewPager vpBanner;

    /**
     * Stores each view exactly as given; the caller must pass the indicator before the pager,
     * matching this parameter order.
     */
    protected BannerBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId, final IndicatorView indicator, final BannerViewPager vpBanner) {
        super(bindings, root, layoutId);
        this.indicator = indicator;
        this.vpBanner = vpBanner;
    }

}
