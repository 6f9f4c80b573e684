/*
 * Renders the home grid from a list of PaymentItem rows, picking one of four holder types from
 * each item's type. These are a balance row bound to an internal HomeViewModel, a static title,
 * menu tiles bound to their item, position and that view model, and an auto-scrolling banner
 * pager. Counts pushed in through setMoneyValue and setNotificationCount land in the view model's
 * observable fields, so bound rows update without a rebind. Banners are kept in the adapter and
 * reach the banner holder either at once or when it is next bound. A per-holder Timer advances the
 * pager while the row is attached to a window.
 */
package com.dravibex.chungcu.home.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BannerBaseBinding;
import com.dravibex.chungcu.databinding.CategoryItemBaseBinding;
import com.dravibex.chungcu.databinding.HomeItemBaseBinding;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;
import com.dravibex.chungcu.payment.home.adapter.BannerPagerAdapter;
import com.dravibex.chungcu.utils.service.function.model.BannerModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes compared against PaymentItem.getType(). HomeViewModel.buildPaymentItems uses
     * the same numbers 0, 2 and 3 as literals.
     */
    public static final int MONEY_ITEM = 0;
    public static final int UTILS_ITEM = 1;
    public static final int BANNER_ITEM = 2;
    public static final int TITLE_ITEM = 3;

    private ArrayList<PaymentItem> items;
    private Context context;
    private HomeViewModel viewModel;
    /**
     * The most recently created banner holder, which setBanners uses to push banners that arrive
     * late straight to the row.
     */
    private BannerViewHolder bannerHolder;
    /**
     * The last non-empty banner list received, or null until one arrives.
     */
    private ArrayList<BannerModel> banners;

    public PaymentAdapter(Context context, ArrayList<PaymentItem> items) {
        this.context = context;
        this.items = items;
        // The adapter builds its own HomeViewModel, separate from the fragment's. Its observable
        // money and notification values are what the balance and tile rows are bound to.
        this.viewModel = new HomeViewModel(context);
    }

    public void setMoneyValue(int money) {
        if (viewModel == null) {
            return;
        }
        viewModel.setMoneyValue(money);
    }

    public void setBanners(ArrayList<BannerModel> banners) {
        // Banners that arrive before the banner row's holder exists are kept for its binding. A
        // null or empty list is ignored.
        if (banners != null && banners.size() > 0) {
            this.banners = banners;
            if (bannerHolder != null) {
                bannerHolder.showBanners(banners);
            }
        }
    }

    public void setNotificationCount(int noti) {
        if (viewModel == null) {
            return;
        }
        viewModel.setNotificationCount(noti);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's view type is simply its item's type code.
        PaymentItem item = items.get(position);
        return item.getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentItem item = items.get(position);
        // The title layout is static; the banner row shows the kept banners once.
        if (holder instanceof BannerViewHolder && banners != null && ((BannerViewHolder) holder).binding.vpBanner.getAdapter() == null) {
            ((BannerViewHolder) holder).showBanners(banners);
        } else if (holder instanceof MoneyViewHolder) {
            MoneyViewHolder moneyHolder = (MoneyViewHolder) holder;
            // The balance row only needs the view model, because its values change through the
            // observable fields rather than by rebinding.
            moneyHolder.binding.setItem(viewModel);
        } else if (holder instanceof UtilsViewHolder) {
            UtilsViewHolder utilHolder = (UtilsViewHolder) holder;
            utilHolder.binding.setCategoryItem(item);
            utilHolder.binding.setPosition(position);
            utilHolder.binding.setViewModel(viewModel);
            // executePendingBindings applies the item, position and view model immediately, so a
            // recycled tile does not show its previous item for a frame.
            utilHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MONEY_ITEM) {
            HomeItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_payment_money, parent, false);
            return new MoneyViewHolder(binding);
        } else if (viewType == BANNER_ITEM) {
            BannerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_payment_banner, parent, false);
            // A newly created banner holder replaces any earlier one as the target of setBanners.
            bannerHolder = new BannerViewHolder(binding);
            return bannerHolder;
        } else if (viewType == UTILS_ITEM) {
            CategoryItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_payment_utils, parent, false);
            return new UtilsViewHolder(binding);
        } else if (viewType == TITLE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_payment_title_utils, parent, false);
            return new TitleViewHolder(view);
        }
        return null;
    }

    class MoneyViewHolder extends RecyclerView.ViewHolder {
        private HomeItemBaseBinding binding;

        public MoneyViewHolder(HomeItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    class UtilsViewHolder extends RecyclerView.ViewHolder {
        private CategoryItemBaseBinding binding;

        public UtilsViewHolder(CategoryItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerBaseBinding binding;
        private Timer timer;

        public BannerViewHolder(BannerBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Stops auto-scrolling while the row is off screen and restarts it on reattach, but
            // only once banners have been set on the pager.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (timer == null && binding.vpBanner.getAdapter() != null) {
                        startTimer(binding.vpBanner.getAdapter().getCount());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) {
                        timer.cancel();
                        // Nulling the timer lets the attach callback tell that a new one is
                        // needed.
                        timer = null;
                    }
                }
            });
        }

        public void showBanners(ArrayList<BannerModel> banners) {
            binding.vpBanner.setAdapter(new BannerPagerAdapter(banners));
            binding.indicator.setViewPager(binding.vpBanner);
            // Using the banner count as the offscreen limit keeps every banner page created while
            // the pager scrolls.
            binding.vpBanner.setOffscreenPageLimit(banners.size());

            final int pageCount = banners.size();
            // Each new banner list restarts the schedule with its own page count.
            startTimer(pageCount);
        }

        private void startTimer(int pageCount) {
            // Any running timer is cancelled first, so one holder never drives the pager from two
            // timers.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask timerTask = new BannerTimerTask(pageCount);
            // The first advance comes after 4 s, then one every 6 s.
            timer.scheduleAtFixedRate(timerTask, 4000, 6000);
        }


        /**
         * Runs on the Timer's background thread, so it posts the page change to the UI thread. The
         * adapter's context must be an Activity or the cast fails.
         */
        private class BannerTimerTask extends TimerTask {
            int pageCount;

            public BannerTimerTask(int count) {
                pageCount = count;
            }

            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null || binding.vpBanner == null) {
                            return;
                        }
                        // Advances one page and wraps to the first after the last. With 3 pages,
                        // item 0 goes to 1, item 1 goes to 2, and item 2 (not less than 3 - 1)
                        // goes back to 0.
                        if (binding.vpBanner.getCurrentItem() < pageCount - 1) {
                            binding.vpBanner.setCurrentItem(binding.vpBanner.getCurrentItem() + 1);
                        } else {
                            binding.vpBanner.setCurrentItem(0);
                        }
                    }
                });
            }
        }
    }
}
