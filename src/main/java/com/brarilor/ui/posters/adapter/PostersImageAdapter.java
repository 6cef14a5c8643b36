/*
 * Pager adapter that turns a list of image URLs into pages, each inflated from a layout and loaded
 * with Glide while a progress animation runs. getData exposes the URL list itself, so a caller
 * that edits it must then call notifyDataSetChanged for the pager to see the change.
 * instantiateItem returns each page's view as its key object, which is why isViewFromObject
 * compares by identity and destroyItem casts the key back to a View.
 */
package com.brarilor.ui.posters.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class PostersImageAdapter extends PagerAdapter {

    /**
     * Holds URLs, not views; list order defines page positions.
     */
    private ArrayList<String> imageViews = new ArrayList<>();

    public ArrayList<String> getData() {
        return imageViews;
    }

    /**
     * Does not notify the pager; the caller must call notifyDataSetChanged after adding.
     */
    public void addData(String imageUrl) {
        imageViews.add(imageUrl);
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated unattached so the page view itself can be returned; it is added to the
        // container explicitly below.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_posters, container, false);
        ProgressImageView imageView = view.findViewById(R.id.image_iv);
        // The animation runs until one of the listener callbacks stops it; both return false, so
        // Glide still sets the loaded drawable or the error image.
        imageView.startAnim();
        GlideApp.with(container.getContext()).load(imageViews.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.stopAnim();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imageView.stopAnim();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.mipmap.ic_image).error(R.mipmap.ic_image)).into(imageView);
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key passed in is the view that instantiateItem returned.
        container.removeView((View) object);
    }
}
