/*
 * Shows the cards from a purchase as a swipeable pager and lets the user dial a top-up code or
 * share the selected card's details. Subclasses supply the result info, the card list and the
 * service name. onActivityCreated binds the layout to this fragment and a ResultViewModel, builds
 * the pager, and starts an asynchronous balance load that onDestroyView cancels. The page-change
 * listener keeps selectedIndex in step with the visible page, and both the share text and the dial
 * code read the card at that index. Dialing can start either after the confirm dialog or later
 * from the permission result.
 */
package com.dravibex.chungcu.utils.base.request;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.PagerBinding;
import com.dravibex.chungcu.payment.home.loader.BalanceLoader;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.util.ArrayList;

public abstract class BasePincodeFragment extends BaseFragment implements ResultListener {

    /**
     * Called once in onActivityCreated to fill the status view model, and called again each time
     * share text is built to get the card name.
     */
    protected abstract ResultInfo createResultInfo();
    /**
     * Passed to CardPagerAdapter as its logo URL, so an empty value leaves each card's logo
     * unloaded.
     */
    protected abstract String getServiceName();

    @Override
    public void onPrimaryClick(View v) {
        confirmRecharge();
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }
    @Override
    public void onSecondaryClick(View v) {
        // Shares an empty string when there are no cards or onActivityCreated has not yet set
        // resultInfo.
        AppUtils.shareText(getActivity(), buildPaymentText());
    }

    /**
     * The field resultInfo serves only as a readiness guard here; the name printed in the text
     * comes from a fresh createResultInfo call.
     */
    private String buildPaymentText() {
        if (getCards()==null || getCards().size() == 0){
            return "";
        }

        if(resultInfo==null){
            return "";
        }
        // selectedIndex starts at 0 and follows the pager, so the shared card is the one on
        // screen.
        CardDetailModel cardDetail = getCards().get(getSelectedIndex());

        StringBuilder text = new StringBuilder();

        text.append("Thanh toan cuoc VTC365").append("\n");

        text.append("TK: ").append(UserAccountInfo.getInstance().getAccountName()).append("\n");

        ResultInfo resultInfo = createResultInfo();


            // The cast to long drops any fraction of the product value before formatting.
            text.append(resultInfo.getName()).append(" ")
                    .append((AppUtils.formatNumber((long) cardDetail.getProductValue())))
                    .append(" đ").append("\n");


        text.append("Ma the: ").append(cardDetail.getCode()).append("\n");
        text.append("Serial: ").append(cardDetail.getSerial()).append("\n");
        text.append("HSD : ").append(cardDetail.getFormatExpDate());


        return text.toString();
    }



    /**
     * The dial runs here only when call permission is already held; otherwise callRechargeCode
     * runs later from onRequestPermissionsResult's granted callback.
     */
    private void confirmRecharge() {
        DialogUtils.showMessageWithCallbackDialog(getActivity(), "Thông báo", "Bạn có muốn nạp ngay?", "Đồng ý", new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                if (PermissionUtils.hasCallPermission(getActivity()))
                    callRechargeCode();
            }
        });
    }


    /**
     * Uses ACTION_CALL, which places the call directly, so CALL_PHONE must be granted; the check
     * before startActivity returns silently if it is not.
     */
    private void callRechargeCode() {
        if (getCards()==null || getCards().size() == 0) {
            return;
        }
        CardDetailModel cardDetail = getCards().get(getSelectedIndex());
        TelephonyManager telephonyManager = (TelephonyManager)
                getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        int status = telephonyManager.getSimState();

        // Only an absent SIM blocks the call; every other SIM state still tries to dial.
        if (status != TelephonyManager.SIM_STATE_ABSENT) {
            // A card code of 123456 gives "*100*123456#". Uri.encode turns '#' into %23, because a
            // raw '#' would be read as the start of a URI fragment.
            String code = "*100*" + cardDetail.getCode() + "#";
            Intent mIntentConfirm = new Intent("android.intent.action.CALL");
            mIntentConfirm.setData(Uri.parse("tel:" + Uri.encode(code)));
            if (androidx.core.app.ActivityCompat.checkSelfPermission((AppCompatActivity) getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            getActivity().startActivity(mIntentConfirm);
        } else {
            SnackbarUtils.showMessage(getActivity(), "Máy chưa lắp SIM");
        }
    }

    public PagerBinding binding;
    private CardPagerAdapter pagerAdapter;
    private BalanceLoader balanceLoader;
    private ResultInfo resultInfo;

    protected abstract ArrayList<CardDetailModel> getCards();

    public ObservableField<String>
            buttonText = new ObservableField<String>(""),
            shareText = new ObservableField<String>(""),
            balance = new ObservableField<String>(""),
            amount = new ObservableField<String>("");

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Written only by the page-change listener and never checked against the list size.
     */
    private int selectedIndex = 0;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_result_pincode;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = (PagerBinding) androidx.databinding.DataBindingUtil.bind(view);
        balanceLoader = new BalanceLoader(getContext());
        resultInfo = createResultInfo();
        ResultViewModel resultViewModel = new ResultViewModel();
        resultViewModel.setStatus(resultInfo.getName());
        resultViewModel.setAmount(AppUtils.formatCurrency(resultInfo.getAmount()));
        resultViewModel.setMessage(resultInfo.getCode());
        resultViewModel.setBalance(resultInfo.getTimestamp());

        // getCode must not be null here. A code equal to "PG-0", compared ignoring case, hides the
        // status block, and any other code shows it.
        if (resultInfo.getCode().equalsIgnoreCase("PG-0")) {
            resultViewModel.setVisible(false);
        } else {
            resultViewModel.setVisible(true);
        }
        binding = (PagerBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.setPagerViewModel(this);
        binding.setResultViewModel(resultViewModel);
        // With no cards, only an error dialog appears and the pager gets no adapter; the balance
        // load and button labels below still run.
        if (getCards() == null || getCards().size() <= 0) {
            DialogUtils.showMessageDialog(getContext(), getString(R.string.thongbao), getString(R.string.pincode_error_empty_card), null);
        }
        else{
            pagerAdapter = new CardPagerAdapter(getActivity(), getCards(), getServiceName());
            final ViewPager viewPager = binding.pagerContainer.getViewPager();
            viewPager.setAdapter(pagerAdapter);
            // A limit larger than the page count keeps every card view alive, so swiping never
            // re-inflates pages or reloads logos.
            viewPager.setOffscreenPageLimit(getCards().size() + 1);
            viewPager.setPageMargin(30);
            viewPager.setClipChildren(false);
            final int count = getCards().size();
            binding.tvPageAction.setText("Bạn đã mua "+count+ " thẻ");
            // With 3 cards the counter starts at "1/3", and selecting position 1 changes it to
            // "2/3".
            binding.tvPageSubtitle.setText("1/" + count);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectedIndex = position;
                    binding.tvPageSubtitle.setText((position + 1) + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        balanceLoader = new BalanceLoader(getContext());
        // The callback arrives asynchronously and writes to the bound balance field; onDestroyView
        // cancels the loader so it does not run after the view is gone.
        balanceLoader.loadBalance(new BalanceLoader.BalanceListener() {
            @Override
            public void onBalanceLoaded(ResponseBalance resBalance) {
                BasePincodeFragment.this.balance.set(AppUtils.formatCurrency(resBalance.getBalance()));
            }
        });
        buttonText.set("Nạp Ngay");
        shareText.set("Gửi cho bạn bè");
    }

    @Override
    public void onDestroyView() {
        // binding can still be null if the view is destroyed before onActivityCreated runs.
        if (binding != null) {
            binding.unbind();
        }
        if (balanceLoader != null)
            balanceLoader.cancel();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, the call proceeds straight away without showing the confirm dialog again.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                callRechargeCode();
            }
        });
    }
}
