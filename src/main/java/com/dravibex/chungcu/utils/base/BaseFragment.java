/*
 * Base fragment that inflates the layout from getLayoutView, optionally makes every non-text view
 * hide the soft keyboard on touch, then binds ButterKnife fields to the inflated view. It adds
 * slide animations that can be switched off and toolbar helpers that wire a title plus back or
 * exit buttons. It also hides the keyboard when its view is destroyed. The static hideKeyboard is
 * the shared step behind all of these paths.
 */
package com.dravibex.chungcu.utils.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.utils.DialogUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Holds the root inflated in onCreateView; null before that call.
     */
    protected View view = null;

    /**
     * Layout của view
     *
     * @return layoutID
     */
    protected abstract int getLayoutView();

    /**
     * Ẩn bàn phím khi cử chạm bên ngoài
     *
     * @return TRUE Ẩn bàn phím
     */
    protected abstract boolean autoHiddenKeyboard();

    /**
     * Hiện hiệu ứng chuyển fragment
     */
    private boolean isShowAnimation = true;


    /**
     * Uses the focused view's window token, so with nothing focused no call is made. Any
     * exception, such as a null activity once the fragment is detached, is printed and swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            if (view != null && activity.getCurrentFocus().getWindowToken() != null) {

                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth-first. Every view except an EditText gets the listener, containers
     * included, so tapping into a text field keeps the keyboard open. Returning false lets the
     * touch still reach the view's own handling. setOnTouchListener replaces any listener already
     * set on that view.
     */
    private void setOnTouchHideKeyboard(final Activity activity, View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(activity);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setOnTouchHideKeyboard(activity, innerView);
            }
        }
    }


    /**
     * Sets the title and makes back hide the keyboard and call onBackPressed. If the layout lacks
     * tvTitle or btnBack, the NullPointerException is swallowed and the toolbar stays partly
     * wired.
     */
    public void initToolbarBack(final Activity activity, View view, String title) {
        try {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            LinearLayout btnBack = view.findViewById(R.id.btnBack);

            tvTitle.setText(title);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(activity);
                    activity.onBackPressed();
                }
            });
        } catch (NullPointerException ex) {

        }
    }

    /**
     * Back behaves as in initToolbarBack; exit hides the keyboard, calls
     * SplashActivity.backToHome, and then finishes the activity.
     */
    public void initToolbarTwo2Button(final Activity activity, View view, String title) {
        try {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            LinearLayout btnBack = view.findViewById(R.id.btnBack);
            LinearLayout btnExit = view.findViewById(R.id.btnExit);

            tvTitle.setText(title);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(activity);
                    activity.onBackPressed();
                }
            });

            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(activity);
                    SplashActivity.backToHome();
                    activity.finish();
                }
            });
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * In this overload, back only hides the keyboard and runs the callback when it is not null,
     * without popping anything; exit finishes the activity without backToHome.
     */
    public void initToolbarTwo2Button(final Activity activity, View view, String title, final DialogUtils.DoneCallback callback) {
        try {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            LinearLayout btnBack = view.findViewById(R.id.btnBack);
            LinearLayout btnExit = view.findViewById(R.id.btnExit);

            tvTitle.setText(title);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(activity);
                    if (callback != null)
                        callback.onDone();
                }
            });

            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(activity);
                    activity.finish();
                }
            });
        } catch (NullPointerException ignored) {

        }
    }

    /**
     * Mirror of the callback overload above: back calls onBackPressed, and exit runs the callback
     * instead of finishing.
     */
    public void initToolbarTwo2ButtonExit(final Activity activity, View view, String title, final DialogUtils.DoneCallback callback) {
        try {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            LinearLayout btnBack = view.findViewById(R.id.btnBack);
            LinearLayout btnExit = view.findViewById(R.id.btnExit);

            tvTitle.setText(title);

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(activity);
                    activity.onBackPressed();
                }
            });

            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(activity);
                    if (callback != null)
                        callback.onDone();
                }
            });
        } catch (NullPointerException ignored) {

        }
    }


    /**
     * When enabled, every transaction enters with slide_in_right and exits with slide_out_right,
     * ignoring nextAnim; when disabled, the default animation is used.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (isShowAnimation) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.slice_in_right);

            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.slice_out_right);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager attaches the returned view.
        view = inflater.inflate(getLayoutView(), container, false);
        if (autoHiddenKeyboard()) {
            setOnTouchHideKeyboard(getActivity(), view);
        }
        // Binds after the touch setup on the same inflated tree, so subclass fields are ready once
        // onCreateView returns.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before the view goes away so the keyboard does not stay open over the next screen.
        hideKeyboard(getActivity());
        super.onDestroyView();
    }

    /**
     * Returns this for chaining, so the flag can be set while the fragment is created, before any
     * animation is requested.
     */
    public BaseFragment setShowAnimation(boolean isShowAnimation) {
        this.isShowAnimation = isShowAnimation;
        return this;
    }
}
