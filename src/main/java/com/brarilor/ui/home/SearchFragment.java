/*
 * Search screen with two states. In editing, the field is focused and the list is empty; in
 * results, the field is locked and the cancel button replaces the search button. Submitting passes
 * the text to the presenter, which answers with showData, addData or onError, and cancel returns
 * to editing. Results page like the news list and open an article when tapped.
 */
package com.brarilor.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentSearchBinding;
import com.brarilor.ui.home.adapter.NewsTypeAdapter;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.home.contract.SearchContent;
import com.brarilor.ui.home.presenter.SearchPresenter;
import com.brarilor.ui.web.ArticleWebFragment;

import java.util.List;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContent.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentSearchBinding mBinding;
    private NewsTypeAdapter mAdapter = new NewsTypeAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentSearchBinding.bind(view);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // One listener handles both the search and cancel buttons, told apart by view id in
        // onClick.
        mBinding.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.baseLoadV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mBinding.baseLoadV);
        // Starts in the editing state.
        showSearch();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onError() {
        // Existing results stay visible with a failed footer; with no results, the whole view
        // shows the error.
        if (mAdapter.getData().size() > 0) {
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        start(ArticleWebFragment.getInstance(mAdapter.getItem(position).getId()));
    }

    private void showSearch() {
        // Resets to the editing state: clears results and disables paging so an empty list cannot
        // trigger a load, restores the search button, refocuses and clears the field, shows the
        // hint, and asks for the soft keyboard.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mBinding.searchTv.setVisibility(View.VISIBLE);
        mBinding.cancelTv.setVisibility(View.GONE);
        mBinding.searchEt.setFocusable(true);
        mBinding.searchEt.setCursorVisible(true);
        mBinding.searchEt.setFocusableInTouchMode(true);
        mBinding.searchEt.requestFocus();
        mBinding.searchEt.getText().clear();
        showEmpty(R.string.search_content);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.searchEt, InputMethodManager.SHOW_IMPLICIT);//显示键盘
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                // Empty input only shows a hint. Otherwise the field is made unfocusable so the
                // query stays fixed until cancel, and the buttons swap before the search starts.
                if (TextUtils.isEmpty(mBinding.searchEt.getText())) {
                    showToastMsg(R.string.search_content);
                } else {
                    mBinding.searchTv.setVisibility(View.GONE);
                    mBinding.cancelTv.setVisibility(View.VISIBLE);
                    mBinding.searchEt.setCursorVisible(false);
                    mBinding.searchEt.setFocusable(false);
                    mBinding.searchEt.setFocusableInTouchMode(false);
                    mPresenter.onSearch(mBinding.searchEt.getText().toString());
                }
                break;
            case R.id.cancel_tv:
                showSearch();
                break;
        }
    }

    @Override
    public void showData(List<NewsTypeBean> newsTypeBeans) {
        mAdapter.setNewData(newsTypeBeans);
        mAdapter.setEnableLoadMore(true);
        // A first page shorter than the presenter's page size ends paging at once; a full one
        // leaves load more enabled.
        if (newsTypeBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void addData(List<NewsTypeBean> newsTypeBeans) {
        mAdapter.addData(newsTypeBeans);
        // A full page completes this load and allows another; a short one ends paging.
        if (newsTypeBeans.size() < mPresenter.getEachPageSize()) {
            mAdapter.loadMoreEnd(false);
        }else{
            mAdapter.loadMoreComplete();
        }
    }
}
