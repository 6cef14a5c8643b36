/*
 * A full-screen image viewer that pages through a list of image sources, starting at a given
 * index. A counter shows the current page and the total, and it updates as pages change. The save
 * button loads the current image as a bitmap with Glide, writes it to the gallery, then shows a
 * toast. The status bar is hidden each time the fragment becomes visible. Create it through
 * getInstance so its arguments exist.
 */
package com.brarilor.ui.publics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.databinding.FragmentImageBinding;
import com.brarilor.ui.publics.adapter.ImageAdapter;
import com.library.base.CircularFragment;
import com.library.util.ImageFileUtils;
import com.library.util.Toast;

import java.util.ArrayList;

public class ImageFragment extends CircularFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private FragmentImageBinding mBinding;
    private ImageAdapter mAdapter = new ImageAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    /**
     * Stores the list under "image" and the zero-based start index under "position"; initData
     * reads both keys back.
     */
    public static ImageFragment getInstance(ArrayList<String> list, int position) {
        ImageFragment imageFragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image", list);
        bundle.putInt("position", position);
        imageFragment.setArguments(bundle);
        return (imageFragment);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentImageBinding.bind(view);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // Re-applied on every visibility change, so the status bar is hidden again after returning
        // from another screen.
        mImmersionBar.navigationBarWithKitkatEnable(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);

        mBinding.imageVp.setAdapter(mAdapter);
        // Requires the "image" argument; getInstance always supplies it.
        ArrayList<String> list = getArguments().getStringArrayList("image");
        // The counter is one-based: starting at position 2 of 5 images passes 3 and 5 to the
        // format string.
        mBinding.numberTv.setText(getString(R.string.image_number,
                getArguments().getInt("position", 0) + 1, list.size()));
        for (String str : list) {
            mAdapter.addData(str);
        }
        // The pages are added and the pager notified before setCurrentItem, so the start index has
        // a page to move to.
        mAdapter.notifyDataSetChanged();
        mBinding.imageVp.setCurrentItem(getArguments().getInt("position", 0));
        // The listener is added after the initial jump, which is why the starting counter text is
        // set by hand above.
        mBinding.imageVp.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.save_iv:
                GlideApp.with(getContext())
                        .asBitmap()
                        .load(mAdapter.getData().get(mBinding.imageVp.getCurrentItem()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                // The image is saved and the success toast shown only once Glide
                                // has delivered the bitmap.
                                ImageFileUtils.saveImageToGallery(getContext(), resource);
                                Toast.getInstance().showToast(R.string.save_image_success2);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shown one-based, with the adapter's size as the total.
        mBinding.numberTv.setText(getString(R.string.image_number,
                position + 1, mAdapter.getData().size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
