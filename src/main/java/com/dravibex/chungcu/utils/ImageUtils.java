/*
 * Small image helpers that decode a Base64 string to a Bitmap, load either a URL or inline Base64
 * data into an ImageView, and show an error on a text field.
 */
package com.dravibex.chungcu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

public class ImageUtils {

    /**
     * Returns null when the string is not valid Base64; BitmapFactory also returns null when the
     * bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String base64String) {
        try {
            byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        }

    }

    public static void loadImageResource(ImageView image, int id) {
        image.setImageResource(id);
    }

    public static void loadImage(ImageView image, String url) {
        // A null or empty value leaves the view unchanged. Anything containing "http" goes to
        // ImageLoader, and everything else is treated as Base64, which may set a null bitmap.
        if (!TextUtils.isEmpty(url))
            if (url.contains("http")) {
                ImageLoader.withContext(image.getContext())
                        .load(url)
                        .into(image);
            } else image.setImageBitmap(decodeBase64Bitmap(url));
    }

    public static void showError(TextInputEditText edt, String error) {
        // A null or empty error leaves any earlier error on the field in place.
        if (!TextUtils.isEmpty(error))
            edt.setError(error);
    }
}
