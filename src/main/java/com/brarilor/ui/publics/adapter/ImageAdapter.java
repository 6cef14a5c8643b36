/*
 * Supplies ViewPager pages that each show one image, loaded from a string in an internal list.
 * Callers append entries with addData or change the list returned by getData. instantiateItem
 * inflates a page, starts the image view's progress animation, and begins an asynchronous Glide
 * load whose listener stops the animation on success and on failure. The inflated View is both
 * added to the container and returned as the page key, which isViewFromObject compares by identity
 * and destroyItem removes.
 */
package com.brarilor.ui.publics.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.library.view.ProgressImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    /**
     * Backing list of image sources; getData hands out this same instance, so outside changes
     * alter getCount, and neither path notifies the pager by itself.
     */
    private List<String> imageViews = new ArrayList<>();

    public List<String> getData() {
        return imageViews;
    }

    public void addData(String data) {
        imageViews.add(data);
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_posters, container, false);
        final ProgressImageView imageView = view.findViewById(R.id.image_iv);
        // The animation starts before the load and is stopped only from the listener callbacks
        // below.
        imageView.startAnim();
        GlideApp.with(container.getContext())
                .load(imageViews.get(position))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.stopAnim();
                        // Returning false lets Glide go on with its default handling, so the error
                        // drawable set below is still put into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.stopAnim();
                        return false;
                    }
                })
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into(imageView);
        // Adding the view here and returning it is what lets destroyItem cast the key back to a
        // View and remove it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
