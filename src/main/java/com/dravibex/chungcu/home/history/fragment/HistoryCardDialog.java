/*
 * Shows a verification-code prompt before revealing the card codes bought in one history entry.
 * newInstance packs the history entry, the card-history response and an extra string into the
 * arguments. onActivityCreated reads them back, binds the inflated view and picks the hint text
 * from the response's util service id. Confirming with a code of six or more characters sends it
 * through requestCardHistory; a positive response code swaps the screen to PinCodeResultFragment,
 * and the dialog is dismissed either way. onDestroyView cancels calls still pending on the service
 * client and releases the binding.
 */
package com.dravibex.chungcu.home.history.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.FeedbackBaseBinding;
import com.dravibex.chungcu.payment.pincode.checkout.PinCodeResultFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;

import java.util.ArrayList;

public class HistoryCardDialog extends DialogFragment implements View.OnClickListener {

  /**
   * Created in onActivityCreated and cancelled in onDestroyView; it is null until then, which is
   * why onDestroyView checks it.
   */
  private GeneralService serviceClient;
  private FeedbackBaseBinding binding;
  /**
   * Inflated in onCreateView and only bound to the data-binding class later in onActivityCreated,
   * so onCreateView must have run first.
   */
  private View rootView;
  private HistoryModel historyModel;
  private ResponseGetListCardHistory cardHistory;
  /**
   * Not read here beyond being passed on unchanged to PinCodeResultFragment.
   */
  private String extraValue;

  /**
   * The three keys must match the ones read in onActivityCreated; both models travel as
   * Parcelables, so they are rebuilt from the Bundle rather than shared by reference.
   */
  public static HistoryCardDialog newInstance(HistoryModel model, ResponseGetListCardHistory cardHistory, String value) {
    Bundle b = new Bundle();
    b.putParcelable("KEY_DATA_1", model);
    b.putParcelable("KEY_DATA_2", cardHistory);
    b.putString("KEY_DATA_3", value);
    HistoryCardDialog f = new HistoryCardDialog();
    f.setArguments(b);
    return f;
  }

  /**
   * Hides the keyboard only when the activity has a focused view with a window token. Any
   * exception, such as the one a null activity after detachment would raise, is printed and
   * swallowed, so callers go on with their next step.
   */
  private void hideKeyboard(Activity activity) {
    try {
      InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
        inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Loading state drives the progress bar only while a binding exists. A positive response code
   * opens the card list; any other code shows the response description. For example, code 1 opens
   * the list, while 0 or -1 shows the message.
   */
  private void requestCardHistory(RequestGetListCardHistory request) {
    serviceClient.getCardHistory(request, new ResponseCallback<ResponseGetListCardHistory>() {
      @Override
      public void showLoading(boolean show) {
        if (binding != null) {
          binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
      }

      @Override
      public void callback(ResponseGetListCardHistory response) {
        if (response.getResponseCode() > 0) {
          showPinCodeDialog(response.getListCard());
        } else {
          SnackbarUtils.showMessage(getContext(), response.getDescription());
        }
        // Runs after both branches, so a rejected code also closes the dialog.
        getDialog().dismiss();
      }
    });
  }

  /**
   * Sends the account name and util service id through the same service client whose calls
   * onDestroyView cancels.
   */
  private void requestResendOdp(RequestResendODP request) {
    serviceClient.resendOtp(request, new ResponseCallback<ResponseResendODP>() {
      @Override
      public void showLoading(boolean show) {

      }

      @Override
      public void callback(ResponseResendODP response) {

      }
    });
  }

  /**
   * Ids 1 to 4 each set their own hint; 3 also replaces the title and 4 fills the description with
   * the position taken from the response. Any other id leaves the layout's default texts. Needs
   * the binding, so it must run after bind.
   */
  private void showServiceTitle(ResponseGetListCardHistory cardHistory) {
    switch (cardHistory.getUtilServiceID()) {
      case 1: //sms otp
        binding.loadingInclude.tvSuggest.setText(getString(R.string.security_odp_sms));
        break;
      case 2: //email otp
        binding.loadingInclude.tvSuggest.setText(getString(R.string.security_odp_email));
        break;
      case 3: //app otp
        binding.loadingInclude.tvSuggest.setText(getString(R.string.security_odp_app));
        binding.loadingInclude.tvTitle.setText("Mở OTP App");
        break;
      case 4: //matrix
        binding.loadingInclude.tvSuggest.setText(getString(R.string.security_odp_matrix));
        binding.loadingInclude.tvDescription.setText(cardHistory.getPosition());
        break;
    }
  }

  /**
   * Builds the result summary from the history entry: a title made of a fixed prefix plus the
   * category name, the order id as text, and the total value, followed by the total amount. It
   * then replaces the current fragment with the card list and extraValue. Depends on historyModel,
   * which is only set in onActivityCreated.
   */
  private void showPinCodeDialog(ArrayList<CardDetailModel> stringArray) {
    ResultInfo resultInfo = new ResultInfo("Mua mã thẻ " + historyModel.getCategoryName(),
        String.valueOf(historyModel.getOrderID()),
        historyModel.getTotalValue());
    resultInfo.setAmount(historyModel.getTotalAmount());
    PinCodeResultFragment fragment = PinCodeResultFragment.newInstance(stringArray, resultInfo, extraValue);
    AppUtils.replaceFragment(getContext(), fragment, "", null);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Requires creation through newInstance; a fragment built with the bare constructor has no
    // arguments Bundle here.
    Bundle b = getArguments();
    historyModel = b.getParcelable("KEY_DATA_1");
    cardHistory = b.getParcelable("KEY_DATA_2");
    extraValue = b.getString("KEY_DATA_3");

    serviceClient = new GeneralService(getContext());
    // Binds the view from onCreateView; the listeners and the hint below all need this binding.
    binding = DataBindingUtil.bind(rootView);
    binding.subtitleText.setOnClickListener(this);
    binding.titleText.setOnClickListener(this);
    binding.loadingInclude.tvTitle.setOnClickListener(this);
    showServiceTitle(cardHistory);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnOK:
        // Only the length of the code is checked. An empty field gets one message and a shorter
        // code another; "12345" stops here, while "123456" goes on to the request.
        String otp = binding.loadingInclude.edOtp.getText().toString();
        if (otp.isEmpty()) {
          SnackbarUtils.showMessage(getActivity(), "Vui lòng nhập mã xác thực");
          return;
        }
        if (otp.length() < 6) {
          SnackbarUtils.showMessage(getActivity(), "Mã xác thực không hợp lệ");
          return;
        }

        hideKeyboard(getActivity());
        // The request combines the history entry, the typed code and the logged-in account name.
        requestCardHistory(new RequestGetListCardHistory(historyModel, otp,
            UserAccountInfo.getInstance().getAccountName()));
        break;
      case R.id.btnCancel:
        hideKeyboard(getActivity());
        dismiss();
        break;
      // Service id 3 hands a package id and a store address to AppUtils.openAppOrUrl instead of
      // asking the server. Every other id hides the keyboard and requests a resend.
      case R.id.btnDoiMa:
        //gửi lại ODP
        if (cardHistory.getUtilServiceID() == 3) {
          String appId = "com.dravibex.otppay";
          String googleId = "https://play.google.com/store/apps/details?id=com.dravibex.otppay";
          AppUtils.openAppOrUrl(getActivity(), appId, googleId);
        } else {
          hideKeyboard(getActivity());
          requestResendOdp(
              new RequestResendODP(UserAccountInfo.getInstance().getAccountName(), cardHistory.getUtilServiceID()));
        }
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the dialog attaches the returned view itself; the view is kept
    // for binding later.
    rootView = inflater.inflate(R.layout.dialog_messger_nhap_odp, container, false);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Pending service calls are cancelled before the binding is released.
    if (serviceClient != null) {
      serviceClient.cancelAll();
    }
    if (binding != null) {
      binding.unbind();
    }
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog is null when the fragment is not shown as a dialog. Otherwise the window
    // attributes from DialogUtils are applied again on every start.
    Dialog dialog = getDialog();
    if (dialog != null) {
      WindowManager.LayoutParams params = DialogUtils.buildDialogParams(getContext(), dialog);
      dialog.getWindow().setAttributes(params);
    }
  }
}
