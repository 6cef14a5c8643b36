/*
 * Banner image loader that shows a default drawable and then loads each slide's path into the view
 * with Glide, using that drawable as placeholder and error image.
 */
package com.brarilor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The default is set first so a reused view stops showing its old slide before the request
        // starts.
        imageView.setImageResource(R.drawable.defult_banner_image);
        // The path's toString() is the load source, so path must not be null.
        GlideApp.with(context).load(path.toString())
                .apply(new RequestOptions().placeholder(R.drawable.defult_banner_image).error(R.drawable.defult_banner_image))
                .into(imageView);
    }
}
