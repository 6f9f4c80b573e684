/*
 * Shows a three-tab top-up screen (prepaid, postpaid, PIN code) whose ViewPager pages are switched
 * by three buttons. Once the view exists, loadCategories reads the cached category response from
 * Pref, builds the three child fragments from it, attaches them to the pager and selects the tab
 * named by the activity's intent. Each of the three style setters restyles one button, and every
 * tab change calls all three so that only one button looks active. tabFragments stays null when
 * the cache is empty, and every setCurrentItem call is guarded on it. The binding is released in
 * onDestroyView.
 */
package com.dravibex.chungcu.payment.phonetopup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentPhoneViewpagerFragmentBinding;
import com.dravibex.chungcu.payment.phonetopup.adapter.FragmentListAdapter;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneAfterFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneBeforeFragment;
import com.dravibex.chungcu.payment.pincode.checkout.phone.PhonePincodeFragment;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.CategoryModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

import java.util.ArrayList;

public class PhoneTopupFragment extends BaseFragment implements View.OnClickListener
{

    private FragmentListAdapter pagerAdapter;
    private PaymentPhoneViewpagerFragmentBinding binding;

    private ArrayList<Fragment> tabFragments;

    /**
     * Returns a fragment whose arguments hold the tab index under KEY_PHONE_ACTIVITY_TAB_INDEX.
     */
    public static PhoneTopupFragment newInstance(int currentTab) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PHONE_ACTIVITY_TAB_INDEX", currentTab);
        PhoneTopupFragment fragment = new PhoneTopupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns false for the base class's autoHiddenKeyboard hook. Here the keyboard is hidden in
     * the page listener whenever a tab is selected.
     */
    @Override
    protected boolean autoHiddenKeyboard()
    {
        return false;
    }

    @Override
    protected int getLayoutView()
    {
        return R.layout.fragment_payment_phone_viewpager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        this.initToolbarTwo2Button(getActivity(), this.view, getString(R.string.payment_phone_topup_title));

        // Binds to the view the base fragment inflated from getLayoutView. The click listeners are
        // set before loadCategories, so the buttons still restyle even when no pages get attached.
        this.binding = PaymentPhoneViewpagerFragmentBinding.bindDefault(this.view);
        this.binding.btnAfter.setOnClickListener(this);
        this.binding.btnPrepaid.setOnClickListener(this);
        this.binding.btnPinCode.setOnClickListener(this);

        this.loadCategories();
    }

    private void loadCategories() {
        // Categories cached in preferences
        ResponseGetAllCategoryInfo response = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        // With no cached response the method returns before tabFragments or an adapter exists,
        // which leaves the pager empty.
        if(response == null) {
            SnackbarUtils.showMessage(getContext(), "Không thể lấy danh sách hóa đơn");
            return;
        }

        // mapCategory runs on the model before its topup and pincode category getters are read.
        // The prepaid and postpaid tabs both receive getCategoryTopup(), and the PIN tab receives
        // getCategoryPincode().
        CategoryModel cateAll = new CategoryModel(response.getPhone());
        cateAll.mapCategory();

        this.tabFragments = new ArrayList<>();
        PhoneBeforeFragment frPrepaid = PhoneBeforeFragment.newInstance(cateAll.getCategoryTopup());
        PhoneAfterFragment frAfterpaid = PhoneAfterFragment.newInstance(cateAll.getCategoryTopup());
        PhonePincodeFragment frPincode = PhonePincodeFragment.newInstance(cateAll.getCategoryPincode());

        // The order of adds fixes the page indices: 0 is prepaid, 1 postpaid and 2 PIN code,
        // matching the indices used by the buttons and by the intent extra.
        this.tabFragments.add(frPrepaid);
        this.tabFragments.add(frAfterpaid);
        this.tabFragments.add(frPincode);

        this.pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), tabFragments);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count (3), so the pager keeps every page's fragment
        // rather than destroying and recreating them as tabs change.
        this.binding.viewPager.setOffscreenPageLimit(tabFragments.size());
        this.binding.viewPager.setPagingEnabled(false);

        // set listener
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){

            }

            @Override
            public void onPageSelected(int position){
                // Hiding the keyboard on each selection keeps a keyboard opened on one tab's field
                // from staying over the next tab.
                BaseFragment.hideKeyboard(getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state){

            }
        });

        // The index is read from the hosting activity's intent. Values other than 0, 1 or 2 match
        // no case, which leaves the buttons as the layout styled them and the pager on its first
        // page.
        int currentItem = getActivity().getIntent().getIntExtra("KEY_PHONE_ACTIVITY_TAB_INDEX", 0);
        switch (currentItem) {
            case 0: {
                setPrepaidSelected(true);
                setPostpaidSelected(false);
                setPincodeSelected(false);
                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(0);
                }
                break;
            }

            case 1: {
                setPrepaidSelected(false);
                setPostpaidSelected(true);
                setPincodeSelected(false);
                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(1);
                }
                break;
            }

            case 2: {
                setPrepaidSelected(false);
                setPostpaidSelected(false);
                setPincodeSelected(true);
                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(2);
                }
                break;
            }
        }
    }

    /**
     * In the selected state the button gets the "2" drawable and white text. In the unselected
     * state it gets the other drawable and black text. setPostpaidSelected and setPincodeSelected
     * follow the same pattern.
     */
    public void setPrepaidSelected(boolean b)
    {
        if(b)
        {
            this.binding.btnPrepaid.setBackgroundResource(R.drawable.bg_button_linkcard_left2);
            this.binding.btnPrepaid.setTextColor(Color.WHITE);
        } else
        {
            this.binding.btnPrepaid.setBackgroundResource(R.drawable.bg_button_linkcard_left1);
            this.binding.btnPrepaid.setTextColor(Color.BLACK);
        }
    }

    public void setPostpaidSelected(boolean b)
    {
        if(b)
        {
            this.binding.btnAfter.setBackgroundResource(R.drawable.bg_button_linkcard_mid2);
            this.binding.btnAfter.setTextColor(Color.WHITE);
        } else
        {
            this.binding.btnAfter.setBackgroundResource(R.drawable.bg_button_linkcard_mid);
            this.binding.btnAfter.setTextColor(Color.BLACK);
        }
    }

    public void setPincodeSelected(boolean b)
    {
        if(b)
        {
            this.binding.btnPinCode.setBackgroundResource(R.drawable.bg_button_linkcard_right2);
            this.binding.btnPinCode.setTextColor(Color.WHITE);
        } else
        {
            this.binding.btnPinCode.setBackgroundResource(R.drawable.bg_button_linkcard_right1);
            this.binding.btnPinCode.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // btnAfter is the postpaid tab, page 1.
            case R.id.btnAfter:
            {

                this.setPrepaidSelected(false);
                this.setPostpaidSelected(true);
                this.setPincodeSelected(false);

                // tabFragments is null when the category cache was missing. In that case this
                // guard skips setCurrentItem on a pager with no adapter, so a tap only changes the
                // button styles.
                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(1);
                }

                break;
            }

            case R.id.btnPrepaid:
            {

                this.setPrepaidSelected(true);
                this.setPostpaidSelected(false);
                this.setPincodeSelected(false);

                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(0);
                }

                break;
            }

            case R.id.btnPinCode: {
                this.setPrepaidSelected(false);
                this.setPostpaidSelected(false);
                this.setPincodeSelected(true);

                if (tabFragments != null && tabFragments.size() == 3) {
                    this.binding.viewPager.setCurrentItem(2);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        // binding is set only in onActivityCreated, so it can still be null here. It is unbound
        // before super.onDestroyView runs.
        if(this.binding != null)
        {
            this.binding.unbind();
        }
        super.onDestroyView();
    }
}
