/*
 * Lets the user rearrange columns across two four-column grids, titleRv on top and titleRv2 below,
 * which the presenter fills through showTitle and showTitle2 on each resume. Tapping editor_tv
 * with a non-empty login token turns on edit mode: taps then move items between the grids, and the
 * top grid can be dragged. Tapping complete_tv leaves edit mode, returns RESULT_OK and passes both
 * lists to the presenter's upTitle. Outside edit mode a tap on either grid opens that column in a
 * ShowColumnFragment. The edit flag is held only by mSortingAdapter, and both click handlers read
 * it there.
 */
package com.brarilor.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentSortingBinding;
import com.brarilor.ui.home.adapter.SortingAdapter;
import com.brarilor.ui.home.bean.SortingBean;
import com.brarilor.ui.home.contract.SortingContent;
import com.brarilor.ui.home.presenter.SortingPresenter;
import com.brarilor.ui.user.LoginFragment;
import com.library.adapter.ItemDragAndSwipeCallback;

import java.util.List;

/**
 * 栏目排序
 */
public class SortingFragment extends BaseFragment<SortingPresenter> implements SortingContent.View, View.OnClickListener {

    private FragmentSortingBinding mBinding;
    /**
     * Backs titleRv; it is the only adapter whose editor flag is ever set, so mSortingAdapter2's
     * handler checks this one.
     */
    private SortingAdapter mSortingAdapter = new SortingAdapter();
    private SortingAdapter mSortingAdapter2 = new SortingAdapter();
    /**
     * Bound to a callback over mSortingAdapter in initData; it is handed to the adapter through
     * enableDragItem only in edit mode and replaced by null on completion.
     */
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static SortingFragment getInstance() {
        return new SortingFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentSortingBinding.bind(view);
        mBaseToolbar.setTitle(R.string.sort_title);
        // Vertical scrolling is turned off on each grid's layout manager, so the grid itself never
        // scrolls.
        mBinding.titleRv.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.titleRv2.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mBinding.titleRv.setAdapter(mSortingAdapter);
        mBinding.titleRv2.setAdapter(mSortingAdapter2);
        mSortingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SortingBean bean = (SortingBean) mSortingAdapter.getItem(position);
                // In edit mode a forbidden item cannot leave the top grid; any other item is
                // appended to the bottom grid and removed at its position here.
                if (mSortingAdapter.isEditor()) {
                    if (bean.isForbid())
                        return;
                    mSortingAdapter2.addData(bean);
                    mSortingAdapter.remove(position);
                } else {
                    start(ShowColumnFragment.getInstance(bean.getTitle()));
                }
            }
        });

        mSortingAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SortingBean bean = (SortingBean) mSortingAdapter2.getItem(position);
                if (mSortingAdapter.isEditor()) {
                    //如果是推荐,则添加到第一位
                    if (bean.getTitle().equals(getString(R.string.recommend))) {
                        // Marking it forbidden means that once it is back at index 0, a later tap
                        // in edit mode can no longer move it out.
                        bean.setForbid(true);
                        mSortingAdapter.addData(0, bean);
                    } else {
                        mSortingAdapter.addData(bean);
                    }
                    mSortingAdapter2.remove(position);
                    // Taking the last item out brings up the empty view; for example, with one
                    // item left below, a tap in edit mode drops the size to 0.
                    if (mSortingAdapter2.getData().size() == 0) {
                        showEmptyView();
                    }
                } else {
                    start(ShowColumnFragment.getInstance(bean.getTitle()));
                }

            }
        });

        // Drag is allowed in all four directions, so items can move across both rows and columns
        // of the grid.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(mSortingAdapter);
        callback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mBinding.titleRv);

    }

    @Override
    protected void onResumeHttpData() {
        super.onResumeHttpData();
        // Results come back through showTitle for the top grid and showTitle2 for the bottom one.
        mPresenter.getTitle();
    }

    @Override
    public void showTitle(List<SortingBean> result) {
        mSortingAdapter.setNewData(result);
    }

    @Override
    public void showTitle2(List<SortingBean> result) {
        mSortingAdapter2.setNewData(result);
        // An empty bottom list gets the custom empty view with the not_column text.
        if (result.size() == 0) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        // A new view is inflated on every call, with no parent; the adapter sets it as its empty
        // view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,null);
        TextView loadEmptyTv = emptyView.findViewById(R.id.load_empty_tv);
        loadEmptyTv.setText(R.string.not_column);
        mSortingAdapter2.setEmptyView(emptyView);
    }

    @Override
    public void onMenuItemListener(int id) {
        super.onMenuItemListener(id);
        // Every menu item closes the page, whatever its id.
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editor_tv:
                // Edit mode needs a non-empty token from the presenter's user information; without
                // one, the login page is opened instead.
                if (!TextUtils.isEmpty(mPresenter.getUserInformation().getToken())) {
                    mBinding.editorTv.setVisibility(View.GONE);
                    mBinding.enterColumnTv.setVisibility(View.INVISIBLE);
                    mBinding.completeTv.setVisibility(View.VISIBLE);
                    mBinding.addTv.setVisibility(View.VISIBLE);
                    mSortingAdapter.setEditor(true);
                    mSortingAdapter.enableDragItem(mItemTouchHelper);
                } else {
                    LoginFragment.startLogin(this);
                }
                break;
            case R.id.complete_tv:
                // The caller receives RESULT_OK with an empty bundle, before the new order is
                // sent.
                this.setFragmentResult(Activity.RESULT_OK, new Bundle());
                mBinding.editorTv.setVisibility(View.VISIBLE);
                mBinding.enterColumnTv.setVisibility(View.VISIBLE);
                mBinding.completeTv.setVisibility(View.GONE);
                mBinding.addTv.setVisibility(View.GONE);
                mSortingAdapter.setEditor(false);
                mSortingAdapter.enableDragItem(null);
                // Both lists go in their current order on screen, including any drags made in edit
                // mode.
                mPresenter.upTitle(mSortingAdapter.getData(),mSortingAdapter2.getData());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sorting;
    }

    @Override
    public int setMenu() {
        return R.menu.menu_sort;
    }
}
