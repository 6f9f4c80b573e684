/*
 * Holds image names and Base64 image data in two arrays. The arrays are stored by reference, so
 * later changes the caller makes to them show through.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

import com.dravibex.chungcu.utils.base.PlatformInfo;

public class RequestUpLoadImage extends PlatformInfo {
    private String[] imageName, base64Image;

    public RequestUpLoadImage(String[] imageName, String[] base64Image) {
        super();
        this.imageName = imageName;
        this.base64Image = base64Image;
    }
}
