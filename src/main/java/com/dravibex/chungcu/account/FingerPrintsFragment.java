/*
 * Lets the user turn fingerprint login on or off, based on the "KEY_FINGER_PRINTS" preference read
 * when the fragment's activity is created. When it is off, the main button turns it on only if the
 * terms checkbox is ticked; when it is on, the same button turns it off. Either change is written
 * to preferences and the screen closes after a short delay, while Cancel closes it at once without
 * touching preferences.
 */
package com.dravibex.chungcu.account;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class FingerPrintsFragment extends BaseFragment {

  @BindView(R.id.tvFingerDes)
  TextView tvFingerDes;
  @BindView(R.id.cbAgree)
  AppCompatCheckBox cbAgree;
  @BindView(R.id.btnNext)
  Button btnNext;
  /**
   * A snapshot taken in onActivityCreated; onViewClicked decides between enabling and disabling
   * from it, not from the current preference.
   */
  private boolean fingerPrintsEnabled;

  public interface OnFingerPrintsListener{
    void onSuccess();
  }

  /**
   * Notified only when fingerprint login is being enabled, never on disable or cancel.
   */
  private OnFingerPrintsListener listener;

  public static FingerPrintsFragment newInstance() {
    Bundle args = new Bundle();
    FingerPrintsFragment fragment = new FingerPrintsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void popBackStackDelayed(){
    // The pop waits 200 ms on the looper of the creating thread, and is skipped once the screen
    // has gone (back, cancel or a rotation in between).
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (getActivity() != null) getActivity().getSupportFragmentManager().popBackStack();
      }
    }, 200);
  }

  public void setListener(OnFingerPrintsListener listener){
    this.listener = listener;
  }

  @Override
  protected boolean autoHiddenKeyboard() {
    return false;
  }

  @Override
  protected int getLayoutView() {
    return R.layout.fragment_account_fingerprints;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    fingerPrintsEnabled = Pref.getBooleanOrDefault("KEY_FINGER_PRINTS", false);
    if (fingerPrintsEnabled){
      btnNext.setText(getString(R.string.fingerprint_cancel));
      btnNext.setTextColor(getResources().getColor(R.color.white));
      cbAgree.setVisibility(View.GONE);
    }else {
      btnNext.setText(getString(R.string.account_finger_btn_dongy));
      cbAgree.setVisibility(View.VISIBLE);
    }
    // The checkbox only recolours the button; the real gate on enabling is the isChecked test in
    // onViewClicked.
    cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
          btnNext.setTextColor(getResources().getColor(R.color.white));
        } else {
          btnNext.setTextColor(getResources().getColor(R.color.grey_textcolor));
        }
      }
    });
  }

  @OnClick(R.id.btnNext)
  public void onViewClicked() {
    if (fingerPrintsEnabled){
      // Already enabled: the button turns fingerprint login off
      Pref.putBoolean("KEY_FINGER_PRINTS", false);
    } else {
      if (cbAgree.isChecked()){
        if (listener != null){
          // The listener runs before the preferences are written, so inside onSuccess
          // "KEY_FINGER_PRINTS" still reads false.
          listener.onSuccess();
        }
        Pref.putBoolean("KEY_FINGER_PRINTS", true);
        // Enabling fingerprint login also clears "REMEMBER_PASS".
        Pref.putBoolean("REMEMBER_PASS", false);
      }
      else {
        AppUtils.showErrorSnackbar(getActivity(), "Vui lòng đồng ý với điều khoản sử dụng");
        // Returning here skips the delayed pop, so the screen stays open for the user to tick the
        // box.
        return;
      }
    }
    popBackStackDelayed();

  }

  @OnClick(R.id.btnCancel)
  public void onViewClickedCancel() {
    // Pops immediately, with no delay and no null check on the activity.
    getActivity().getSupportFragmentManager().popBackStack();
  }
}
