/*
 * Pager adapter that creates one center-cropped ImageView per drawable id, in insertion order. The
 * image on the last page gets a click listener that replaces the guide fragment with MainFragment.
 * Each page's view is itself the key object, so isViewFromObject compares identity and destroyItem
 * removes that view.
 */
package com.brarilor.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brarilor.ui.main.GuideFragment;
import com.brarilor.ui.main.MainFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private GuideFragment mFragment;
    /**
     * getData returns this live list, so GuideFragment's size read sees every id added so far. Ids
     * added after setAdapter need notifyDataSetChanged.
     */
    private List<Integer> imageViews = new ArrayList<>();

    public GuideAdapter(GuideFragment fragment) {
        mFragment = fragment;
    }

    public List<Integer> getData() {
        return imageViews;
    }

    public void addData(Integer resId) {
        imageViews.add(resId);
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(container.getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Compared against the current size: with three images only position 2 gets the click
        // listener.
        if (position == imageViews.size() - 1) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFragment.startWithPop(MainFragment.getInstance());
                }
            });
        }
        iv.setImageResource(imageViews.get(position));
        container.addView(iv);
        // Returning the view makes it the key that isViewFromObject and destroyItem receive.
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
