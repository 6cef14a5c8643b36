/*
 * A list screen of frequently used URLs. The presenter is asked for data in onHttpData and returns
 * it through showData, which fills the adapter set up in initData. Tapping a row sends that row's
 * URL back to the previous fragment as a fragment result and closes this screen.
 */
package com.brarilor.ui.publics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentCommonlyUseUrlBinding;
import com.brarilor.ui.publics.adapter.CommonlyUseUrlAdapter;
import com.brarilor.ui.publics.bean.CommonlyUseUrlBean;
import com.brarilor.ui.publics.contract.CommonlyUseUrlContent;
import com.brarilor.ui.publics.presenter.CommonlyUseUrlPresenter;

import java.util.List;

public class CommonlyUseUrlFragment extends BaseFragment<CommonlyUseUrlPresenter> implements CommonlyUseUrlContent.View,
        BaseQuickAdapter.OnItemClickListener {
    private FragmentCommonlyUseUrlBinding mBinding;
    /**
     * Created together with the fragment, so initData and showData always work on the same adapter
     * instance.
     */
    private CommonlyUseUrlAdapter mAdapter = new CommonlyUseUrlAdapter();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commonly_use_url;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentCommonlyUseUrlBinding.bind(view);
        mBaseToolbar.setNavigation();
        mBaseToolbar.setTitle(R.string.commonly_url);
    }

    public static CommonlyUseUrlFragment getInstance() {
        return new CommonlyUseUrlFragment();
    }

    @Override
    protected void initData() {
        // The layout manager and adapter are attached before any data arrives, so setNewData can
        // display results at once.
        mBinding.baseLoadV.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.baseLoadV.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // Starts the fetch; the list arrives later through showData.
        mPresenter.getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The caller reads the chosen address under the key "url".
        bundle.putString("url", mAdapter.getItem(position).getUrl());
        // -1 has the same value as Activity.RESULT_OK.
        setFragmentResult(-1, bundle);
        // The result is set before popping, so the previous fragment receives it when this one
        // closes.
        onBackPressed();
    }

    @Override
    public void showData(List<CommonlyUseUrlBean> list) {
        // Replaces the whole list instead of appending to it.
        mAdapter.setNewData(list);
    }
}
