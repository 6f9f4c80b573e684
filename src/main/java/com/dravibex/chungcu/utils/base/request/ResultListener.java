/*
 * Click callbacks for the two action buttons on a result screen.
 */
package com.dravibex.chungcu.utils.base.request;

import android.view.View;

public interface ResultListener {
    void onPrimaryClick(View v);
    void onSecondaryClick(View v);

}
