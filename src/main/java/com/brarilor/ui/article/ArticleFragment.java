/*
 * Paged list of the user's own articles for one catalog, chosen by the type given to getInstance,
 * with pull-to-refresh, load-more, open, share, edit and delete. The fragment owns the adapter and
 * the spinners, while ArticlePresenter holds the page counter. The presenter answers with showData
 * for page 0, addData for later pages, onError on failure and onDeleteSuccessful after a delete.
 * Refresh clears the adapter and turns load-more off until showData turns it back on, so the two
 * loaders do not run against each other. A detail screen opened with request code 10001 can report
 * a deleted article, which is removed the same way as a direct delete.
 */
package com.brarilor.ui.article;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentArticleBinding;
import com.brarilor.ui.article.contract.ArticleContent;
import com.brarilor.ui.article.presenter.ArticlePresenter;
import com.brarilor.ui.home.adapter.NewsTypeAdapter;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.ui.web.ArticleWebFragment;

import java.util.List;

/**
 * 我的文章列表
 */

public class ArticleFragment extends BaseFragment<ArticlePresenter> implements ArticleContent.View
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentArticleBinding mBinding;
    /**
     * Created with the fragment and reused across refreshes; its data list is the only copy of the
     * loaded articles.
     */
    private NewsTypeAdapter mAdapter = new NewsTypeAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The type goes both to the presenter, which maps 101, 102 and 103 to a catalog, and to the
     * adapter's state; the title goes to the toolbar.
     */
    public static ArticleFragment getInstance(int type, String title){
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView(View rootView) {
        mBinding = FragmentArticleBinding.bind(rootView);
        mBaseToolbar.setNavigation();
        mBinding.baseLoadV.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // Relies on the arguments set by getInstance, so the fragment must be created through it.
        mBaseToolbar.setTitle(getArguments().getString("title", ""));

        // setTab has to run before any load so that the first request carries the right catalog.
        mPresenter.setTab(getArguments().getInt("type"));
        mBinding.baseLoadV.setOnRefreshListener(this);

        mAdapter.setState(getArguments().getInt("type"));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter ask for the next page when the user scrolls to
        // the end of the list.
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // Clearing the data first means a failed refresh finds an empty list, so onError shows the
        // full error view rather than a load-more failure.
        mAdapter.setNewData(null);
        mAdapter.setEnableLoadMore(false);
        mPresenter.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so that the refresh and load-more indicators are not shown at
        // once.
        mBinding.baseLoadV.setRefreshing(false);
        mPresenter.onLoadMoreRequested();
    }

    /**
     * 网络
     */
    @Override
    protected void onHttpData() {
        super.onHttpData();
        // Reloads the whole list from page 0 whenever this hook runs.
        onRefresh();
    }

    /**
     * 详情
     * @param adapter a
     * @param view v
     * @param position p
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Request code 10001 ties the detail screen's result to onFragmentResult below.
        startForResult(ArticleWebFragment.getInstance(mAdapter.getItem(position).getId()), 10001);
    }

    /**
     * 返回值
     * @param requestCode 请求code
     * @param resultCode 返回值code
     * @param data 返回值内容
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only an OK result for 10001 is treated as a deletion; the returned bundle must then
        // carry the article id under articleId.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            onDeleteSuccessful(data.getString("articleId"));
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void onDeleteSuccessful(String articleId) {
        // Removes only the first item with that id and stops; if none matches, the list is left
        // unchanged.
        for (int i = 0; i < mAdapter.getData().size(); i++){
            if (mAdapter.getItem(i).getId().equals(articleId)){
                mAdapter.remove(i);
                return;
            }
        }
    }

    /**
     * 错误显示
     */
    @Override
    public void onError() {
        mBinding.baseLoadV.setRefreshing(false);
        // A non-empty list means a later page failed, so only the load-more footer shows the
        // failure, and the presenter has already stepped its page back. An empty list shows the
        // error page instead.
        if (mAdapter.getData().size() > 0){
            mAdapter.loadMoreFail();
        } else {
            showError();
        }
    }

    /**
     * 获取到新数据
     */
    @Override
    public void showData(List<NewsTypeBean> list) {
        // Replaces the whole list with page 0 and re-enables the load-more that onRefresh turned
        // off.
        mAdapter.setNewData(list);
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);

        // A short first page means there is nothing more to load: with a page size of 20, a page
        // of 12 items ends paging at once, and loadMoreEnd(false) keeps the end footer visible.
        if (list.size() < mPresenter.getEachPageSize()){
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * 加载到新数据
     */
    @Override
    public void addData(List<NewsTypeBean> list) {
        mBinding.baseLoadV.setRefreshing(false);
        mAdapter.addData(list);
        // Same end rule as for the first page; a full page of 20 only marks this load as complete,
        // so scrolling can ask for the next one.
        if (list.size() < mPresenter.getEachPageSize()){
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 子类点击
     * @param adapter a
     * @param view v
     * @param position p
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured as final because the delete dialog's callback uses it after this method
        // returns.
        final NewsTypeBean item = mAdapter.getItem(position);

        switch (view.getId()){
            case R.id.promote_v: // 分享
                start(ArticleWebFragment.getShare(item.getId()));
                break;
            case R.id.editor_v: // 编辑
                start(AgentWebFragment.getInstance(mPresenter.getAppModel().getArticleEditorUrl(item.getId())));
                break;
            case R.id.delete_v: // 删除
                // The delete request is sent only from the dialog's listener; the row is removed
                // later, by onDeleteSuccessful, once the server replies.
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View view) {
                        mPresenter.onDelete(item.getId());
                    }
                }).show();
                break;
        }
    }

}
