/*
 * Narrows Glide's RequestManager so that the builders it hands out are typed as AppRequestBuilder
 * and the options it stores are AppRequestOptions. The as(Class) factory creates AppRequestBuilder
 * instances. The other builder methods call the base implementation and cast its result, so
 * callers of load, asBitmap and the rest get the app's builder type without casting it themselves.
 * setRequestOptions converts any plain RequestOptions on the way in, so defaults set through
 * setDefaultRequestOptions or applyDefaultRequestOptions end up as the app's options type.
 */
package com.dravibex.chungcu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {

    /**
     * Arguments go straight to RequestManager; this class adds no state of its own.
     */
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Bitmap> asBitmap() {
        // The cast holds because the base class builds its builders through as(Class), which is
        // overridden below to return AppRequestBuilder.
        return (AppRequestBuilder) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<GifDrawable> asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The typed builders in this class come from here, which is why the casts in the other
        // methods succeed.
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<File> download(@Nullable Object model) {
        return (AppRequestBuilder) super.download(model);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable File file) {
        return (AppRequestBuilder) super.load(file);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // This one Integer overload takes both raw and drawable resource ids; a null id is passed
        // on to the base method.
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Deprecated
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable URL url) {
        return (AppRequestBuilder) super.load(url);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (AppRequestBuilder) super.load(model);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Stays synchronized like the base method, and the cast returns this manager for chaining.
        return (AppRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (AppRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public AppRequestManager addDefaultRequestListener(@Nullable RequestListener<Object> requestListener) {
        return (AppRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // A plain RequestOptions is copied into a new AppRequestOptions via apply, so the stored
        // options are always the app's subclass; an instance already of that type is stored as it
        // is.
        if (!(toSet instanceof AppRequestOptions)) {
            toSet = new AppRequestOptions().apply(toSet);
        }

        super.setRequestOptions(toSet);
    }
}
