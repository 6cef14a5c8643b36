/*
 * One news category's list, with pull-to-refresh, paged loading, and a short-lived header that
 * shows a message from the presenter above new results. The presenter gets the category title in
 * initData and loads the first page from onHttpData. It answers through showData, showRefreshData,
 * addData or onError. Each delivery adds the header, which is removed after two seconds, on the
 * next refresh, or when the fragment becomes invisible.
 */
package com.brarilor.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentNewsTypeBinding;
import com.brarilor.databinding.LayoutRecommendedBinding;
import com.brarilor.ui.home.adapter.NewsTypeAdapter;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.home.contract.NewsTypeContent;
import com.brarilor.ui.home.presenter.NewsTypePresenter;
import com.brarilor.ui.web.ArticleWebFragment;
import com.library.base.CircularFragment;
import com.library.base.http.HttpModel;

import java.util.List;

public class NewsTypeFragment extends BaseFragment<NewsTypePresenter> implements NewsTypeContent.View,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentNewsTypeBinding mBinding;
    private LayoutRecommendedBinding mRecommendedBinding;
    private NewsTypeAdapter mAdapter = new NewsTypeAdapter();
    /**
     * Handler and runnable for the delayed header removal. removeRecommended cancels any pending
     * run, so an old timer cannot remove a later header.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            removeRecommended();
        }
    };

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static NewsTypeFragment getInstance(String cname) {
        NewsTypeFragment newsTypeFragment = new NewsTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", cname);
        newsTypeFragment.setArguments(bundle);
        return newsTypeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_type;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentNewsTypeBinding.bind(view);
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated once with no parent, so the same view can be attached as the adapter header and
        // removed again.
        mRecommendedBinding = LayoutRecommendedBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_recommended, null));
    }

    @Override
    protected void initData() {
        mPresenter.setTitle(getArguments().getString("title"));
        mAdapter.setOnItemClickListener(this);
        mBinding.baseLoadV.setOnRefreshListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onRefresh() {
        removeRecommended();
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so a pull refresh and a page load don't show progress at the
        // same time.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Article screens start on a different ancestor depending on where this list lives: the
        // direct parent inside a column screen, or three levels up inside the home pager.
        if (getParentFragment() instanceof ShowColumnFragment)
            ((CircularFragment) getParentFragment()).start(ArticleWebFragment.getInstance(mAdapter.getItem(position).getId()));
        else if (getParentFragment() instanceof HomePagerFragment)
            ((CircularFragment) getParentFragment().getParentFragment().getParentFragment()).start(ArticleWebFragment.getInstance(mAdapter.getItem(position).getId()));
    }

    @Override
    public void onError(boolean refresh, HttpModel response) {
        mBinding.baseLoadV.setRefreshing(false);
        // A failed refresh keeps the current list and only shows a toast. A failed page load marks
        // the footer as failed if items exist; otherwise the whole view shows the error. A null
        // response falls back to the generic message.
        if (refresh){
            showToastMsg(response != null ? response.msg : getString(R.string.http_error));
        }else {
            if (mAdapter.getData().size() > 0) {
                mAdapter.loadMoreFail();
            } else {
                showError(response != null ? response.msg : getString(R.string.http_error));
            }
        }
    }

    @Override
    public void showRefreshData(List<NewsTypeBean> newsTypeBeans,String title) {
        mHandler.postDelayed(mRunnable,2000);
        mRecommendedBinding.contentTv.setText(title);
        mAdapter.addHeaderView(mRecommendedBinding.getRoot());
        // Walking backward and inserting each item at 0 keeps the new items' order: for a, b, c it
        // inserts c, then b, then a, giving a, b, c above the old items.
        for (int i=newsTypeBeans.size()-1;i>=0;i--)
            mAdapter.addData(0,newsTypeBeans.get(i));
        mBinding.baseLoadV.setRefreshing(false);
        mBinding.rv.scrollToPosition(0);
    }

    @Override
    public void showData(List<NewsTypeBean> newsTypeBeans,String title) {
        mHandler.postDelayed(mRunnable,2000);
        mRecommendedBinding.contentTv.setText(title);
        mAdapter.addHeaderView(mRecommendedBinding.getRoot());
        mAdapter.setNewData(newsTypeBeans);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A short first page means nothing more to load. For example, with a page size of 10, a
        // page of 7 items ends paging at once.
        if (newsTypeBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<NewsTypeBean> newsTypeBeans) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(newsTypeBeans);
        // The same rule holds for each page: a full page keeps paging open, and a short one ends
        // it.
        if (newsTypeBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }else{
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void removeRecommended() {
        // Cancels the timer too, so removing the header early leaves no pending run.
        mHandler.removeCallbacks(mRunnable);
        mAdapter.removeAllHeaderView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        removeRecommended();
    }
}
