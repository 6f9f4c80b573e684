/*
 * Builds the home screen of the house tab: a four-column utility menu, a list of the user's
 * apartments, a rotating banner pager and a pulsing hotline button. onActivityCreated binds the
 * layout and creates two view models. A HouseViewModel handles navigation, the house list and
 * banners, and a PaymentViewModel handles account, balance and notification data. It then sends
 * their requests, and the results come back through showHouses, showBanners and the callbacks. The
 * hotline dialog has entries only after showHouses has filled hotLines, and onDestroyView releases
 * both view models, the binding, the timer and the animation.
 */
package com.dravibex.chungcu.home.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.HomeFragmentBinding;
import com.dravibex.chungcu.home.account.callback.AvatarCallback;
import com.dravibex.chungcu.home.house.adapter.ApartAdapter;
import com.dravibex.chungcu.home.house.adapter.UtilityAdapter;
import com.dravibex.chungcu.home.house.viewmodel.HotLineModel;
import com.dravibex.chungcu.home.house.viewmodel.HouseViewModel;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;
import com.dravibex.chungcu.payment.home.adapter.BannerPagerAdapter;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.dialog.DialogHotline;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.BannerModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAccountNotiInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

/**
 * Acts as the HouseListView so the view model can hand the fetched apartments back through
 * showHouses.
 */
public class HouseFragment extends BaseFragment implements View.OnClickListener, HouseListPresenter.HouseListView {

    private HomeFragmentBinding binding;
    private HouseViewModel viewModel;
    private UtilityAdapter houseMenuAdapter;
    private PaymentViewModel presenter;
    /**
     * Drives the banner auto-slide; it is created in showBanners, then cancelled and cleared in
     * onDestroyView.
     */
    private Timer bannerTimer;
    private Animation callAnimation;
    /**
     * Hotline entries for the dialog; this stays null until showHouses receives a non-empty list.
     */
    private List<HotLineModel> hotLines;

    /**
     * The arguments bundle is empty because the fragment needs no input.
     */
    public static HouseFragment newInstance() {
        Bundle args = new Bundle();
        HouseFragment fragment = new HouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Menu entries are recognised by their icon drawable id, so each case below must match an icon
     * the UtilityAdapter assigns, and an icon with no case does nothing. Every branch checks
     * viewModel because it is created only in onActivityCreated.
     */
    private void setupMenu() {
        binding.rvUtils.setLayoutManager(new GridLayoutManager(getContext(), 4));
        houseMenuAdapter = new UtilityAdapter(getContext());
        binding.rvUtils.setAdapter(houseMenuAdapter);
        houseMenuAdapter.setItemClickListener(new IndexedItemCallback<PaymentItem>() {
            @Override
            public void onItemSelected(int index, PaymentItem item) {
                switch (item.getIcon()) {
                    case R.drawable.ic_house_utils_bill:
                        // The bill screen is opened with 0 as its argument.
                        if (viewModel != null)
                            viewModel.nextBill(0);
                        break;
                    case R.drawable.ic_house_utils_fee_payment:
                        if (viewModel != null)
                            viewModel.requestGetNumberOfApart();
                        break;
                    case R.drawable.ic_house_utils_pincode:
                        if (viewModel != null)
                            viewModel.nextPincode();
                        break;
                    case R.drawable.ic_house_utils_feedback:
                        if (viewModel != null)
                            viewModel.nextFeedBack();
                        break;
                    case R.drawable.ic_house_utils_reminder_bill:
                        if (viewModel != null)
                            viewModel.nextAutoBill();
                        break;
                    case R.drawable.thuvien:
                        if (viewModel != null)
                            viewModel.nextLibrary();
                        break;
                    case R.drawable.notes:
                        if (viewModel != null)
                            viewModel.nextNote();
                        break;
                    // Scheduling needs a linked apartment: a SessionStore selected index above 0
                    // goes ahead, while 0 or a negative index only shows a snackbar saying the
                    // account is not linked to any apartment.
                    case R.drawable.datlich:
                        if (viewModel != null) {
                            if (SessionStore.getInstance().getSelectedIndex() > 0)
                                viewModel.nextSchedule();
                            else
                                SnackbarUtils.showMessage(getContext(), "Tài khoản của bạn chưa gắn kết với căn hộ nào.");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Refreshes the menu badges by pushing the bill and conversation counts from the response into
     * the adapter, then redrawing the whole grid. It does nothing until presenter exists.
     */
    private void loadNotiInfo() {
        if (presenter == null)
            return;

        presenter.loadNotiInfo(new ResponseCallback<ResponseGetAccountNotiInfo>() {
            @Override
            public void callback(ResponseGetAccountNotiInfo data) {
                if (houseMenuAdapter != null) {
                    houseMenuAdapter.loadItems(data.getCountBill(), data.getCountConversation());
                    houseMenuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void showLoading(boolean show) {

            }
        });
    }

    @Override
    public void showHouses(ArrayList<ApartModel> houses) {
        // Null and empty lists both hide the hotline button and store an empty JSON array, so
        // KEY_CONNECT_HOUSE is overwritten on every call rather than keeping an older list.
        if (houses == null || houses.size() == 0) {
            binding.btnHotLine.setVisibility(View.GONE);
            Pref.putString("KEY_CONNECT_HOUSE", new Gson().toJson(new ArrayList<>()));
        } else {
            Pref.putString("KEY_CONNECT_HOUSE", new Gson().toJson(houses));

            hotLines = new ArrayList<>();
            // The TreeSet sorts the entries and keeps one per key its ordering sees as equal, so
            // apartments sharing a building can collapse into one hotline row; the first
            // constructor argument is left empty.
            Set<HotLineModel> filterHouseItems = new TreeSet<>();
            for (int i = 0; i < houses.size(); i++) {
                ApartModel model = houses.get(i);
                filterHouseItems.add(new HotLineModel("", model.getCondName(), model.getCondId()));
            }
            hotLines.addAll(filterHouseItems);

            if (hotLines == null || hotLines.size() == 0) {
                binding.layoutContainer.setVisibility(View.GONE);
            } else {
                binding.layoutContainer.setVisibility(View.VISIBLE);
            }
        }

        // The adapter is rebuilt on every call, replacing the previous list. Tapping an apartment
        // opens AccountActivity on its detail view, with the ApartModel in KEY_DATA_1.
        ApartAdapter adapter = new ApartAdapter(getContext(), houses);
        binding.rvHouse.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHouse.setAdapter(adapter);
        adapter.setListener(new IndexedItemCallback<ApartModel>() {
            @Override
            public void onItemSelected(int index, ApartModel item) {
                Intent intent = new Intent(getActivity(), AccountActivity.class);
                intent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_DETAIL_APART);
                intent.putExtra("KEY_DATA_1", item);
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    /**
     * Sets the hotline binding variable from the avatar cached in UserAccountInfo; this is the
     * same variable the account callback in onActivityCreated fills.
     */
    public void loadAvatar() {
        binding.setHotline(UserAccountInfo.getInstance().getAvatar());
    }

    /**
     * The offscreen limit keeps every banner page in memory. The timer first fires 4000 ms after
     * this call and then every 6000 ms, and each tick advances one page through BannerSlideTask.
     */
    public void showBanners(ArrayList<BannerModel> bannerList) {
        binding.bannerViewPager.setAdapter(new BannerPagerAdapter(bannerList));
        binding.indicator.setViewPager(binding.bannerViewPager);
        binding.bannerViewPager.setOffscreenPageLimit(bannerList.size());
        bannerTimer = new Timer();
        bannerTimer.scheduleAtFixedRate(new BannerSlideTask(bannerList.size()), 4000, 6000);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_house;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding must exist before setupMenu, the callbacks and showHouses touch it, and both
        // view models must exist before any request is sent.
        callAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.call_animation);
        viewModel = new HouseViewModel(getContext());
        presenter = new PaymentViewModel(getContext());
        binding = (HomeFragmentBinding) DataBindingUtil.bind(view);
        binding.setViewModel(presenter);
        binding.btnHotLine.setOnClickListener(this);
        binding.btnHotLine.startAnimation(callAnimation);
        presenter.loadAccountInfo(new AvatarCallback() {
            @Override
            public void callBackAvatar(String avatar) {
                binding.setHotline(avatar);
            }
        });
        presenter.loadBalance();
        presenter.loadNotiInfo(null);
        viewModel.requestGetListHouse();
        // Registers this fragment to receive the house list through showHouses.
        viewModel.setOnCallbackListHouse(this);
        setupMenu();
        viewModel.requestGetListBanner(new ResponseCallback<ResponseGetListBanner>() {
            @Override
            public void callback(ResponseGetListBanner data) {
                showBanners(data.getListBanner());
            }

            @Override
            public void showLoading(boolean show) {

            }
        });
        // Fetches the notification counts again, this time with a callback that updates the menu
        // badges; the earlier call passes null.
        loadNotiInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnHotLine) {
            // hotLines is handed over as it is. Because outside taps and the back key are both
            // disabled, the dialog closes only through its own controls.
            DialogHotline hotlineDlg = new DialogHotline(getContext(), hotLines);
            hotlineDlg.setCanceledOnTouchOutside(false);
            hotlineDlg.setCancelable(false);
            hotlineDlg.show();
            // The size is set after show() so that the full-screen layout applies to the window
            // that was just created.
            hotlineDlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the view models and the binding before calling super. Cancelling the timer
        // stops BannerSlideTask from posting page changes to a view that is going away.
        if (viewModel != null)
            viewModel.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
        if (binding != null)
            binding.unbind();
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer = null;
        }
        if (callAnimation != null) {
            callAnimation.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground refreshes the balance and the menu badge counts.
        if (presenter != null) {
            presenter.loadBalance();
            loadNotiInfo();
        }
    }

    // Moves the banner pager to the next page, wrapping back to the first one.
    private class BannerSlideTask extends TimerTask {

        /**
         * Number of banners; the page index wraps after pageCount - 1.
         */
        int pageCount = 0;

        BannerSlideTask(int pageCount) {
            this.pageCount = pageCount;
        }

        @Override
        public void run() {
            // A TimerTask runs on the timer's background thread, so the page change is posted to
            // the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && binding.bannerViewPager != null) {
                        // With 3 banners, page 0 goes to 1, 1 goes to 2, and 2 goes back to 0.
                        // With 0 banners the test fails, so the pager is set to 0.
                        if (binding.bannerViewPager.getCurrentItem() < pageCount - 1)
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                        else
                            binding.bannerViewPager.setCurrentItem(0);
                    }
                }
            });
        }
    }
}
