/*
 * Shows a swipeable pager of poster images with a circle indicator under it, and opens a share
 * dialog for the poster in view when a bound view is clicked. onHttpData asks PostersPresenter for
 * data. The presenter answers through showView, which refills the adapter's list and rebuilds the
 * indicator to match its size. onClick reads that same list, so it depends on showView having
 * filled it.
 */
package com.brarilor.ui.posters;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentPostersBinding;
import com.brarilor.ui.posters.adapter.PostersImageAdapter;
import com.brarilor.ui.posters.contract.PostersContent;
import com.brarilor.ui.posters.presenter.PostersPresenter;
import com.brarilor.ui.publics.ShareImageDialog;
import com.library.view.ScaleCircleNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PostersFragment extends BaseFragment<PostersPresenter> implements PostersContent.View, View.OnClickListener{

    private FragmentPostersBinding mBinding;
    /**
     * Created with the fragment, so showView and onClick always reach a non-null adapter.
     */
    private PostersImageAdapter mAdapter = new PostersImageAdapter();
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static PostersFragment getInstance(){
        return new PostersFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_posters;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentPostersBinding.bind(view);
        // The binding routes its clicks here, and onClick does not check which view was clicked.
        mBinding.setOnClickListener(this);
        mBaseToolbar.setTitle(R.string.posters_title);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.imageVp.setAdapter(mAdapter);
    }


    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        // Before data arrives the list is empty and get(currentItem) would throw, so the click is
        // ignored.
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        new ShareImageDialog(getContext(), mAdapter.getData().get(mBinding.imageVp.getCurrentItem())).show();
    }

    @Override
    public void showView(List<String> list) {
        // Clearing first means a repeated showView replaces the posters instead of appending them.
        mAdapter.getData().clear();
        for (String i : list){
            mAdapter.addData(i);
        }
        // A new navigator is built on each call because its circle count is fixed from the list
        // size here; with 3 posters it draws 3 circles.
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
        circleNavigator.setCircleCount(mAdapter.getData().size());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        mBinding.magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.imageVp);
        // ViewPager requires this after its adapter's count changes; without it the pager can
        // throw on its next layout pass.
        mAdapter.notifyDataSetChanged();
    }
}
