/*
 * Shows a swipeable guide of three center-cropped images with a dot indicator, and hides the
 * status bar while it is visible. GuideAdapter handles the exit: tapping the last image replaces
 * this screen with MainFragment. A back press sends the app to the background instead of leaving
 * the guide.
 */
package com.brarilor.ui.main;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brarilor.R;
import com.brarilor.databinding.FragmentGuideBinding;
import com.brarilor.ui.main.adapter.GuideAdapter;
import com.library.base.CircularFragment;
import com.library.view.ScaleCircleNavigator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class GuideFragment extends CircularFragment implements View.OnClickListener {
    private FragmentGuideBinding mBinding;
    private GuideAdapter mAdapter;

    public static GuideFragment getInstance() {
        return new GuideFragment();
    }

    @Override
    protected void initView(View view) {
        // initData reads mBinding, so this bind must happen before initData runs.
        mBinding = FragmentGuideBinding.bind(view);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplied on every onSupportVisible so the status bar is hidden again whenever this
        // fragment returns to the front; the chained calls only configure the bar and init()
        // applies them.
        ImmersionBar barBuilder = ImmersionBar.with(this);
        barBuilder.navigationBarWithKitkatEnable(true).hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        barBuilder.init();
    }

    @Override
    protected void initData() {
        // The adapter keeps this fragment so that its last page can call startWithPop on it.
        mAdapter = new GuideAdapter(this);
        mBinding.setOnClickListener(this);
        mBinding.imageVp.setAdapter(mAdapter);
        mAdapter.addData(R.mipmap.ic_guide01);
        mAdapter.addData(R.mipmap.ic_guide02);
        mAdapter.addData(R.mipmap.ic_guide03);
        // The images are added after setAdapter, so the pager has to be told the data changed.
        mAdapter.notifyDataSetChanged();

        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getContext());
        // This is read after the three addData calls, so the indicator gets three circles.
        navigator.setCircleCount(mAdapter.getData().size());
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(
                ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBinding.magicIndicator.setNavigator(navigator);
        // Keeps the selected circle in step with the page as the user swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.imageVp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onBackPressedSupport() {
        getActivity().moveTaskToBack(false);
        return true;
    }
}
