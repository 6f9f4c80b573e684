/*
 * Shows a multi-line snackbar at the top of an activity, coloured for success or error.
 * showMessage is a shortcut for the error style, and showSnackbar does the work.
 */
package com.dravibex.chungcu.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.enums.SnackbarType;

public class SnackbarUtils {
    public static void showMessage(Context context, String message) {
        showSnackbar(context, message, -1);
    }

    public static void showSnackbar(Context context, String message, int typeMessage) {
        // A null context or a null or empty message shows nothing; a non-null context must be an
        // AppCompatActivity or the cast throws.
        if (context != null && !TextUtils.isEmpty(message)) {
            AppCompatActivity activity = (AppCompatActivity) context;
            // Any negative typeMessage, such as the -1 from showMessage, means ERROR; zero and
            // above mean SUCCESS.
            AppUtils.TypeMessage type =
                    typeMessage < 0 ? AppUtils.TypeMessage.ERROR : AppUtils.TypeMessage.SUCCESS;
            Snackbar snackbar = null;
            switch (type) {
                case SUCCESS:
                    // The message is parsed as HTML; both branches set the same options and differ
                    // only in the colour taken from type.
                    snackbar = Snackbar
                            .with(context)
                            .text(Html
                                    .fromHtml(message))
                            .type(SnackbarType.MULTI_LINE)
                            .textColor(Color.WHITE)
                            .margin(5)
                            .position(Snackbar.SnackbarPosition.TOP)
                            .color(type.color());
                    break;
                case ERROR:
                    snackbar = Snackbar
                            .with(context)
                            .text(Html
                                    .fromHtml(message))
                            .type(SnackbarType.MULTI_LINE)
                            .textColor(Color.WHITE)
                            .color(type.color())
                            .position(Snackbar.SnackbarPosition.TOP)
                            .margin(5);
                    break;
            }

            if (snackbar != null) {
                // duration is in milliseconds, so 6000 keeps the snackbar up for six seconds.
                SnackbarManager.show(snackbar.duration(6000), activity);
            }
        }
    }

}
