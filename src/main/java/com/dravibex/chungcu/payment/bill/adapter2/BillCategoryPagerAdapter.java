/*
 * Feeds a tab layout and pager with one BillItemFragment per category. Each tab takes the category
 * name as its title and gets its icon from the category's parent ID. Because it extends
 * FragmentStatePagerAdapter, off-screen pages may be destroyed and rebuilt through getItem. Each
 * call therefore creates a new fragment from the list entry.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.bill.checkout.BillItemFragment;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;

import java.util.ArrayList;

public class BillCategoryPagerAdapter extends FragmentStatePagerAdapter implements com.athbk.ultimatetablayout.IFTabAdapter {
    /**
     * Must not be null: getCount calls size on it directly.
     */
    private ArrayList<ItemCategoryModel> categories;

    public BillCategoryPagerAdapter(FragmentManager fm, ArrayList<ItemCategoryModel> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public String getPageTitle(int position) {
        return categories.get(position).getCategoryName();
    }

  @Override
    public Fragment getItem(int position) {
        return BillItemFragment.newInstance(categories.get(position));
    }

    // Tab icon chosen by the category's parent ID
    @Override
    public int getIcon(int position) {
        switch (categories.get(position).getParentCategoryID()) {
            case 361:
                return R.drawable.tab_1_bill_selector;
            case 263:
                return R.drawable.tab_2_bill_selector;
            case 264:
                return R.drawable.tab_3_bill_selector;
            case 266:
                return R.drawable.tab_4_bill_selector;
            case 265:
                return R.drawable.tab_5_bill_selector;
            default:
                // Any parent ID not listed above, for example 300, gets 0, which is never a valid
                // resource ID; 264, by contrast, maps to the third selector.
                return 0;
        }
    }
}
