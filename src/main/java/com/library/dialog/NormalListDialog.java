/*
 * Shows a dialog listing the given strings, with an optional title and a fixed trailing entry that
 * closes it. Each constructor stores the title, data and listener and then calls show(), so
 * constructing the dialog also displays it. onCreateView binds the layout, and setUiBeforShow
 * fills a RecyclerView through the inner adapter. Taps on data rows are forwarded to the listener
 * with the row index, and a tap on the last row dismisses the dialog.
 */
package com.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.dialog.widget.base.BaseDialog;
import com.library.R;
import com.library.databinding.DialogNormalListBinding;

public class NormalListDialog extends BaseDialog<NormalListDialog> {
    private OnNormalItemClickListener mOnNormalItemClickListener;
    private DialogNormalListBinding mBinding;
    private AdvertisingMainAdapter mAdapter = new AdvertisingMainAdapter();
    private String[] mData;
    private String mTitle;

    public NormalListDialog(Context context, String title, String[] data, OnNormalItemClickListener onNormalItemClickListener) {
        super(context);
        mTitle = title;
        mData = data;
        mOnNormalItemClickListener = onNormalItemClickListener;
        show();
    }

    /**
     * Variant without a title; mTitle stays null, so the title view is hidden.
     */
    public NormalListDialog(Context context, String[] data, OnNormalItemClickListener onNormalItemClickListener) {
        super(context);
        mData = data;
        mOnNormalItemClickListener = onNormalItemClickListener;
        show();
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = View.inflate(mContext, R.layout.dialog_normal_list, null);
        mBinding = DialogNormalListBinding.bind(view);

        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        if (TextUtils.isEmpty(mTitle))
            mBinding.titleTv.setVisibility(View.GONE);
        else {
            mBinding.titleTv.setVisibility(View.VISIBLE);
            mBinding.titleTv.setText(mTitle);
        }
        // With more than three items the list height is fixed at 850 pixels; otherwise the
        // layout's own height applies. For example, 4 data items give 5 rows inside an 850 px
        // list, while 3 items keep the layout height.
        if (mData.length > 3) {
            ViewGroup.LayoutParams layoutParams = mBinding.rv.getLayoutParams();
            layoutParams.height = 850;
            mBinding.rv.setLayoutParams(layoutParams);
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        // Rows are added in array order, so a row's position equals its index in mData.
        for (String item : mData) {
            mAdapter.addData(item);
        }
        mAdapter.addData("取消");
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is always the added trailing entry. With two data items,
                // positions 0 and 1 go to the listener and position 2 dismisses. The listener must
                // be non-null, and it decides for itself whether to dismiss.
                if (mAdapter.getData().size() - 1 == position) {
                    dismiss();
                    return;
                }
                mOnNormalItemClickListener.onItemClick(NormalListDialog.this, position);
            }
        });
    }

    private class AdvertisingMainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        AdvertisingMainAdapter() {
            super(R.layout.item_normal, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView contentTv = helper.getView(R.id.content_tv);
            contentTv.setText(item);
            // Styling is chosen by comparing the text, so a data item equal to the trailing
            // entry's text also gets the highlighted colour and centered gravity, though tapping
            // it still reaches the listener.
            contentTv.setTextColor(ContextCompat.getColor(mContext, item.equals("取消") ? R.color.cDE3232 : R.color.c222222));
            contentTv.setGravity(item.equals("取消") ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        }
    }

    public interface OnNormalItemClickListener {
        void onItemClick(BaseDialog dialog, int position);
    }
}
