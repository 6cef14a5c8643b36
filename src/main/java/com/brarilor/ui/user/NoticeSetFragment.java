/*
 * Notification settings: a master switch, a single-choice list of time options and a
 * do-not-disturb switch. onHttpData asks the presenter for the current settings, and showNoticeSet
 * applies them and reveals the confirm button. Turning the master switch on or off shows or hides
 * the time list and the do-not-disturb controls. A click routed through the binding collects the
 * chosen time item and both switch states and sends them to the presenter. upSuccessful then pops
 * the screen.
 */
package com.brarilor.ui.user;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentNoticeSetBinding;
import com.brarilor.ui.user.adapter.NoticeSetTimeAdapter;
import com.brarilor.ui.user.bean.NoticeSetTimeBean;
import com.brarilor.ui.user.contract.NoticeSetContent;
import com.brarilor.ui.user.presenter.NoticeSetPresenter;

import java.util.List;

public class NoticeSetFragment extends BaseFragment<NoticeSetPresenter> implements NoticeSetContent.View,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Created with the field so the adapter already exists when initData attaches it to the list.
     */
    private NoticeSetTimeAdapter mAdapter = new NoticeSetTimeAdapter();
    private FragmentNoticeSetBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentNoticeSetBinding.bind(view);
        mBaseToolbar.setTitle(R.string.notice_set);
        mBaseToolbar.setNavigation();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //根据是否开启消息推送设置显示或隐藏
        mBinding.openNoticeS.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setVisible();
            } else {
                setInvisible();
            }
        });
    }

    @Override
    public void setInvisible() {
        mBinding.timeTv.setVisibility(View.GONE);
        mBinding.rv.setVisibility(View.GONE);
        mBinding.disturbTv.setVisibility(View.GONE);
        mBinding.disturbV.setVisibility(View.GONE);
        mBinding.disturbS.setVisibility(View.GONE);
        mBinding.disturbTitleTv.setVisibility(View.GONE);
    }

    @Override
    public void setVisible() {
        mBinding.timeTv.setVisibility(View.VISIBLE);
        mBinding.rv.setVisibility(View.VISIBLE);
        mBinding.disturbTv.setVisibility(View.VISIBLE);
        mBinding.disturbV.setVisibility(View.VISIBLE);
        mBinding.disturbS.setVisibility(View.VISIBLE);
        mBinding.disturbTitleTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getNoticeHttpData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_set;
    }

    @Override
    public void onClick(View v) {
        // Scans every item. If more than one is marked, the last one wins; if none is marked, null
        // is sent.
        NoticeSetTimeBean noticeSetTimeBean = null;
        for (NoticeSetTimeBean item : mAdapter.getData()) {
            if (item.isChoose()) {
                noticeSetTimeBean = item;
            }
        }
        // The view id is not checked, so every click delivered by the binding submits the
        // settings.
        mPresenter.upNoticeSet(mBinding.openNoticeS.isChecked(), noticeSetTimeBean, mBinding.disturbS.isChecked());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeSetTimeBean noticeSetTime = mAdapter.getItem(position);
        // Clicking an item that is already chosen does nothing. Otherwise all flags are cleared
        // before this one is set, e.g. choosing item 2 while item 0 is chosen leaves only item 2
        // chosen, followed by a full refresh.
        if (!noticeSetTime.isChoose()) {
            for (NoticeSetTimeBean item : mAdapter.getData()) {
                item.setChoose(false);
            }
            noticeSetTime.setChoose(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNoticeSet(boolean open, List<NoticeSetTimeBean> noticeSetTimeBeans, boolean disturb) {
        // Visibility is set explicitly because setChecked below notifies the listener only when
        // the checked state actually changes.
        if (open) {
            setVisible();
        } else {
            setInvisible();
        }
        mBinding.openNoticeS.setChecked(open);
        mBinding.disturbS.setChecked(disturb);
        // Replaces the whole list with the presenter's items.
        mAdapter.setNewData(noticeSetTimeBeans);
        mBinding.determineTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void upSuccessful() {
        onBackPressed();
    }

    public static NoticeSetFragment getInstance() {
        return new NoticeSetFragment();
    }
}
