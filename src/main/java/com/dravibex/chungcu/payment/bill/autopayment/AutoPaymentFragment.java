/*
 * Lists a user's recurring bills in one of two modes, chosen by an int argument: 1 or 2. The
 * fragment builds a RecurringBillPresenter, attaches itself as its view and asks for the recurring
 * bills. onRecurringBillList then builds the adapter over billList, fills it and, in mode 1,
 * requests house fees. onHouseFeeList appends those fees as extra rows. Deleting a row goes
 * through the presenter, and its answer arrives in onUpdateResponse or onDeleteResponse, which
 * remove the row. Tapping a row opens a detail screen. The Next button saves the remaining
 * recurring bills to Pref as JSON before moving on.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.FragmentBillAutoPaymentBinding;
import com.dravibex.chungcu.payment.bill.adapter.AutoBillAdapter;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.RecurringBillPresenter;
import com.dravibex.chungcu.payment.bill.autopayment.presenter.RecurringBillView;
import com.dravibex.chungcu.payment.bill.checkout.BillViewPagerFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListAutoHouseFee;

import java.util.ArrayList;

public class AutoPaymentFragment extends BaseFragment implements View.OnClickListener, RecurringBillView {
  private FragmentBillAutoPaymentBinding binding;
  /**
   * Mode read from the arguments: 1 and 2 drive the presenter, the navigation and the empty
   * layouts; 0 stops setup early.
   */
  private int billType;
  /**
   * Only the bills returned by the recurring-bill request, or null when there were none; this list
   * is what the Next button saves.
   */
  private ArrayList<RecurringBillModel> recurringBills;
  private AutoBillAdapter adapter;
  /**
   * The adapter's backing list, holding the recurring bills first and then any house-fee rows; the
   * adapter removes from this same object.
   */
  private ArrayList<RecurringBillModel> billList;
  private RecurringBillPresenter presenter;

  public static AutoPaymentFragment newInstance(int autoType) {
    Bundle args = new Bundle();
    args.putInt("KEY_DATA_1", autoType);
    AutoPaymentFragment fragment = new AutoPaymentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected boolean autoHiddenKeyboard() {
    return false;
  }

  @Override
  protected int getLayoutView() {
    return R.layout.fragment_bill_auto_payment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding = FragmentBillAutoPaymentBinding.bind(view);
    billType = this.getArguments().getInt("KEY_DATA_1");
    // Mode 0 leaves the balance text and Next button unset; a mode other than 0, 1 or 2 skips the
    // presenter but still sets them.
    if (billType == 0) return;
    switch (billType) {
      case 1:
        initAutoPresenter();
        break;
      case 2:
        initRemindPresenter();
        break;
    }
    binding.tvBalance.setText(AppUtils.formatCurrency(UserAccountInfo.getInstance().getBalance()));
    binding.btnNextStep.setOnClickListener(this);
  }

  private void initAutoPresenter() {
    // The presenter receives 2 here and 1 in initRemindPresenter, so its argument does not equal
    // the mode number.
    presenter = new RecurringBillPresenter(2);
    presenter.attachView(this);
    presenter.loadRecurringBills();
  }

  private void initRemindPresenter() {
    presenter = new RecurringBillPresenter(1);
    presenter.attachView(this);
    presenter.loadRecurringBills();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnNextStep:
        // When recurringBills is null, Gson writes the string "null" to Pref.
        Pref.putString("Bill_LIST_AUTO_BILL", new Gson().toJson(recurringBills));
        navigateToPayment();
        break;
      default:
        break;
    }
  }

  /**
   * Mode 1 passes its key through AutoChoiceFragment's arguments. Mode 2 puts its key on the
   * activity intent and opens BillViewPagerFragment directly, the same route AutoChoiceFragment's
   * other-bills option takes.
   */
  public void navigateToPayment() {
    switch (billType) {
      case 1:
        AppUtils.addFragmentWithBackStack(getActivity(), AutoChoiceFragment.newInstance("PAYMENT_AUTO_BILL"), "", null);
        break;
      case 2:
        getActivity().getIntent().putExtra("KEY_DATA_1", "PAYMENT_AUTO_REMID");
        BillViewPagerFragment newFragment = BillViewPagerFragment.newInstance(0, 0);
        AppUtils.addFragmentWithBackStack(getActivity(), newFragment, "", null);
        break;
    }
  }

  @Override
  public void onUpdateResponse(BaseResponse baseResponse, int position) {
    if (baseResponse == null) {
      SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
    } else if (baseResponse.getResponseCode() < 0) {
      SnackbarUtils.showMessage(getActivity(), baseResponse.getDescription());
    } else {
      // The cancelled bill is read before removeItem, because removeItem shrinks this same list
      // and a later get(position) would return the next row.
      RecurringBillModel cancelledBill = billList.get(position);
      int size = adapter.removeItem(position);
      if (recurringBills != null) {
        // ArrayList.remove(Object) matches by equals, so the saved list for the Next button no
        // longer includes the cancelled bill.
        recurringBills.remove(cancelledBill);
      }
      if (size == 0) {
        showEmptyState(false);
      }
      SnackbarUtils.showSnackbar(getActivity(), baseResponse.getDescription(), baseResponse.getResponseCode());
    }
  }

  @Override
  public void onDeleteResponse(ResponseDeleteAutoHouseFee baseResponse, int position) {
    if (baseResponse == null) {
      SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
    } else if (baseResponse.getStatus() < 0) {
      SnackbarUtils.showMessage(getActivity(), "L\u1ed7i t\u1eeb ph\u00eda h\u1ec7 th\u1ed1ng");
    } else {
      // House-fee rows were never added to recurringBills, so only the adapter's list is trimmed
      // here.
      int size = adapter.removeItem(position);
      if (size == 0) {
        showEmptyState(false);
      }
      SnackbarUtils.showSnackbar(getActivity(), "H\u1ee7y thanh to\u00e1n ph\u00ed chung c\u01b0 th\u00e0nh c\u00f4ng", 1);
    }

  }

  @Override
  public void onRecurringBillList(ResponseGetListRecurringBill baseResponse) {
    if (baseResponse == null) {
      SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
      showEmptyState(false);
    } else {
      // Each response rebuilds the list and adapter, so a repeated load replaces earlier rows
      // instead of adding to them.
      billList = new ArrayList<>();
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      adapter = new AutoBillAdapter(getActivity(), billList);
      binding.recyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener(new AutoBillAdapter.OnItemClickListener() {
        @Override
        public void onItemAction(RecurringBillModel data, int type, int position) {
          // The type is the id of the tapped view; anything other than btnDelete is handled as
          // opening the row.
          if (type == R.id.btnDelete) {
            Log.e("TAG", "data.isHouseFee(): " + data.isHouseFee());
            if (data.isHouseFee()) {
              presenter.deleteHouseFee(data, position);
            } else {
              //Cập nhật huỷ thanh toán hoá đơn tự động
              presenter.updateAutoPayment(data, position);
            }
          } else {
            if (data.isHouseFee()) {
              // Rebuilds the apartment from the fields that onHouseFeeList copied into the
              // house-fee row.
              ApartModel apartModel = new ApartModel();
              apartModel.setApartId(data.getApartId());
              apartModel.setTenCanHoDD(data.getHouseName());
              apartModel.setKeyCode(data.getKeyCode());
              AppUtils.addFragmentWithBackStack(getActivity(), AutoHouseFeeFragment.newInstance(apartModel, data.getPayType(), false), "", null);
            } else {
              // Puts the mode's key on the activity intent before CheckBillInfoFragment opens.
              setBillTypeExtra();
              AppUtils.addFragmentWithBackStack(getActivity(), CheckBillInfoFragment.newInstance(data), "", null);
            }
          }
        }
      });
      if (baseResponse.getArrayRecurringBillModel().getListDataRecurringBill() == null ||
          baseResponse.getArrayRecurringBillModel().getListDataRecurringBill().size() <= 0) {
        recurringBills = null;
        showEmptyState(false);
      } else {
        showEmptyState(true);
        recurringBills = baseResponse.getArrayRecurringBillModel().getListDataRecurringBill();
        // billList gets the same bill objects but is a separate list, so later removals must
        // update both lists.
        billList.addAll(recurringBills);
        adapter.notifyDataSetChanged();
      }
      // House fees are requested only after the recurring bills arrive, so they always come after
      // them. For example, 2 bills and 1 house fee give bills at rows 0 and 1 and the house fee at
      // row 2.
      if (billType == 1) {
        RequestListAutoHouseFee model = new RequestListAutoHouseFee(UserAccountInfo.getInstance().getAccountName());
        presenter.listHouseFees(model);
      }
    }
  }

  @Override
  public void onHouseFeeList(ResponseListAutoHouseFee baseResponse) {
    if (baseResponse == null) {
      SnackbarUtils.showMessage(getActivity(), getString(R.string.error_connect_error));
      showEmptyState(false);
    } else {
      if (baseResponse.getHouseFeeList() == null || baseResponse.getHouseFeeList().isEmpty()) {
        // An empty house-fee list shows the empty layout only when there are also no recurring
        // bills, so existing bills stay visible.
        if (recurringBills == null || recurringBills.isEmpty()) {
          showEmptyState(false);
        }
      } else {
        showEmptyState(true);
        ArrayList<ResponseListAutoHouseFee.HouseFee> apartModels = baseResponse.getHouseFeeList();
        // Each house fee becomes a RecurringBillModel flagged as a house fee. The adapter then
        // shows its house name, and its delete action goes to deleteHouseFee.
        for (int i = 0; i < apartModels.size(); i++) {
          RecurringBillModel apartModel = new RecurringBillModel();
          ResponseListAutoHouseFee.HouseFee model = apartModels.get(i);
          apartModel.setHouseName(model.getApartInfo());
          apartModel.setApartId(model.getApartId());
          apartModel.setHouseFee(true);
          apartModel.setPayType(model.getPayType());
          apartModel.setKeyCode(model.getKeyCode());
          billList.add(apartModel);
        }
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void showLoading(boolean isShow) {
    AppUtils.setLoadingVisible(view, isShow);
  }

  public void setBillTypeExtra() {
    // Sets the same keys that navigateToPayment uses for modes 1 and 2.
    switch (billType) {
      case 1:
        getActivity().getIntent().putExtra("KEY_DATA_1", "PAYMENT_AUTO_BILL");
        break;
      case 2:
        getActivity().getIntent().putExtra("KEY_DATA_1", "PAYMENT_AUTO_REMID");
        break;
    }

  }

  // true: hiện danh sách; false: hiện màn hình trống theo loại thanh toán
  private void showEmptyState(boolean isShow) {
    if (isShow) {
      binding.autoBillPaymentLayout.emptyLayout.setVisibility(View.GONE);
      binding.autoReminderLayout.emptyLayout.setVisibility(View.GONE);
      binding.recyclerView.setVisibility(View.VISIBLE);
    } else {
      switch (billType) {
        case 1:
          binding.autoBillPaymentLayout.emptyLayout.setVisibility(View.VISIBLE);
          binding.autoReminderLayout.emptyLayout.setVisibility(View.GONE);
          break;
        case 2:
          binding.autoBillPaymentLayout.emptyLayout.setVisibility(View.GONE);
          binding.autoReminderLayout.emptyLayout.setVisibility(View.VISIBLE);
          break;
        // For any other mode, the method returns without touching visibility, so the list keeps
        // its current state.
        default:
          return;
      }
      binding.recyclerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    // The presenter is released before the binding, and each only if it was created.
    if (presenter != null)
      presenter.release();
    if (binding != null)
      binding.unbind();
    super.onDestroy();
  }
}
