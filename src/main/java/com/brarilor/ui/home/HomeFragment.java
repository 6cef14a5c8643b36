/*
 * Home screen shell: a toolbar whose icon depends on the time of day and opens the daily web page,
 * buttons for writing an article and for searching, and a container for the tabbed news pager.
 * Each time the screen becomes visible it asks the presenter for titles, and the answer comes back
 * through showHomePager. New screens start on the parent CircularFragment.
 */
package com.brarilor.ui.home;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentHomeBinding;
import com.brarilor.ui.article.AddArticleFragment;
import com.brarilor.ui.home.contract.HomeContent;
import com.brarilor.ui.home.presenter.HomePresenter;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContent.View, View.OnClickListener {
    private FragmentHomeBinding mBinding;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void startLogin() {
        LoginFragment.startLogin(getParentCircularFragment());
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentHomeBinding.bind(view);
        mBaseToolbar.setTitle(R.string.app_name);
        // Takes the toolbar's second child as its title view, then widens and centres it so the
        // title sits in the middle.
        TextView titleTv = (TextView) mBaseToolbar.getToolbar().getChildAt(1);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private CircularFragment getParentCircularFragment() {
        return ((CircularFragment) getParentFragment());
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);//时间
        // Hours 6–11 use the morning icon and 12–17 the noon icon; every other hour, including
        // 0–5, uses the evening one. Example: at hour 5 the first test fails and 5 is not above
        // 11, so the evening icon is shown.
        if (hour > 5 && hour < 12) {
            mBaseToolbar.setNavigation(R.mipmap.ic_early);//早上
        } else if (hour > 11 && hour < 18) {
            mBaseToolbar.setNavigation(R.mipmap.ic_noon);//中午
        } else {
            mBaseToolbar.setNavigation(R.mipmap.ic_evening);//晚上
        }
        mBaseToolbar.setNavigation(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentCircularFragment().start(AgentWebFragment.getInstance(mPresenter.getDailyUrl()));
            }
        });
        // Requests titles on every visibility; the answer arrives through showHomePager.
        mPresenter.getTitle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_iv:
                // isWhetherLogin opens login itself when there is no token. Only a logged-in user
                // reaches the VIP check, where a VIP level below 1 shows the payment dialog
                // instead of the editor.
                if (mPresenter.isWhetherLogin()) {
                    if (mPresenter.getUserInformation().getVip()<1)
                        new NotVipDialog(getParentCircularFragment(),mPresenter.getAppModel().getPaymentUrl()).show();
                    else
                        getParentCircularFragment().start(AddArticleFragment.getInstance());
                }
                break;
            case R.id.search_iv:
                getParentCircularFragment().start(SearchFragment.getInstance());
                break;
        }
    }

    @Override
    public void showHomePager(boolean recommended,ArrayList<String> titleStr) {
        // If a pager already exists, startHomePager replaces it with a new one; otherwise the
        // first pager is loaded into the container. A false flag leaves the screen unchanged.
        if (recommended) {
            HomePagerFragment fragment = findChildFragment(HomePagerFragment.class);
            if (fragment!=null)
                HomePagerFragment.startHomePager(fragment, titleStr);
            else
                loadRootFragment(R.id.main_container_fl, HomePagerFragment.getInstance(titleStr));
        }
    }
}
