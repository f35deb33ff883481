/*
 * Loads images into ImageView targets with Glide for the picture-kit loader interface. It offers a
 * rounded 180-pixel thumbnail, a plain 200-pixel thumbnail, a full image, a GIF decode and a
 * long-image path. A lazily created accessor hands out one shared instance. The long-image path
 * decodes to a Bitmap first and measures it. It then shows either the subsampling view or the
 * plain ImageView, and reports finish or failure through an optional callback.
 */
package app.link.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.miriria.base_self_innovate.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.picture.kit.core.engine.ImageLoaderApi;
import app.picture.kit.core.listener.LoadCallback;
import app.picture.kit.core.tools.LongImageUtils;
import app.picture.kit.core.widget.longimage.ImageSourceUtils;
import app.picture.kit.core.widget.longimage.ImageViewState;

/**
 * 图片加载渲染器实现类
 */
public class ImageLoaderImpl implements ImageLoaderApi {
    /**
     * Holds the lazily created shared loader; it is public, so callers can also read or replace it
     * directly.
     */
    public static ImageLoaderImpl instance;

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test under the class lock stops two racing threads from each building one.
     */
    public static ImageLoaderImpl getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderImpl.class) {
                if (instance == null) {
                    instance = new ImageLoaderImpl();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadRoundedThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Decoding as a Bitmap lets the custom target wrap it in a rounded drawable. The request
        // is sized to 180x180 and center-cropped, and a half-size thumbnail request shows while
        // the full one loads.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .thumbnail(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // RoundedBitmapDrawable takes the radius in pixels, so 8 is not scaled for
                        // screen density.
                        circularBitmapDrawable.setCornerRadius(8);
                        // Setting the drawable here replaces the target's default behaviour, which
                        // would show the unrounded bitmap.
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });

    }

    @Override
    public void loadLongImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, LoadCallback callback) {

        // No size override or crop is applied, so the decoded bitmap's width and height reflect
        // the source's proportions for the long-image test below.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // The callback fires before the null check, so the caller hears of
                        // completion even when no bitmap arrived.
                        if (callback != null) {
                            callback.onLoadFinished();
                        }
                        if (null != resource) {
                            // Exactly one of the two views ends up visible: the subsampling view
                            // when the width and height count as a long image, otherwise the plain
                            // ImageView.
                            boolean isLongImage = LongImageUtils.isLongImage(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImage ? View.VISIBLE : View.GONE);
                            if (isLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);

                                //加载长图
                                longImageView.setImage(ImageSourceUtils.fromBitmap(resource),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The superclass call shows the error drawable before the caller is told
                        // of the failure.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // A cleared request also counts as finished, so a listener waiting for the
                        // load to end is released when the request is cancelled or the view is
                        // reused.
                        super.onLoadCleared(placeholder);
                        if (callback != null) {
                            callback.onLoadFinished();
                        }
                    }
                });

    }

    @Override
    public void loadBitmap(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests a GIF decode of the URL and plays it in the view.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

        // Unlike the rounded variant, this lets Glide choose the decoded type. The output is
        // cropped to 200x200, with the placeholder shown meanwhile.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With no size override, Glide sizes the decode from the view's own dimensions.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


}
