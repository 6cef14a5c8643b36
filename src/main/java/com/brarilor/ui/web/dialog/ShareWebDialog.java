/*
 * Uses the same bottom sheet and button visibility as ShareDialog, but performs the WeChat shares
 * itself instead of calling a listener. WeChat taps build an OnWeChatShare from the bean's cover,
 * title, subtitle and URL. Copy puts the URL on the clipboard and shows a toast, and the system
 * button opens the URL with a VIEW intent. Editor and delete can be made visible by the flags, but
 * their ids reach the default branch, which only closes the sheet.
 */
package com.brarilor.ui.web.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogShareWebBinding;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.util.OnWeChatShare;
import com.library.util.Toast;

public class ShareWebDialog extends BottomBaseDialog<ShareWebDialog> implements View.OnClickListener {

    private ShareDataBean mShareDataBean;

    private DialogShareWebBinding mBinding;

    public ShareWebDialog(Context context, ShareDataBean data) {
        super(context);
        mShareDataBean = data;
    }

    @Override
    public View onCreateView() {
        mBinding = DialogShareWebBinding.bind(View.inflate(mContext, R.layout.dialog_share_web, null));
        mBinding.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        if (mShareDataBean.isCopy()) {
            mBinding.copyUrlBt.setVisibility(View.VISIBLE);
        } else {
            mBinding.copyUrlBt.setVisibility(View.GONE);
        }
        if (mShareDataBean.isModify()) {
            mBinding.editorBt.setVisibility(View.VISIBLE);
        } else {
            mBinding.editorBt.setVisibility(View.GONE);
        }

        if (mShareDataBean.isDestroy()) {
            mBinding.deleteBt.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weChat_bt:
                // The last argument is 0 here and 1 for the circle button. It is the only
                // difference between the two share calls.
                new OnWeChatShare(getContext(), mShareDataBean.getCover(), mShareDataBean.getTitle(), mShareDataBean.getSubTitle(), mShareDataBean.getShareUrl(), 0);
                break;
            case R.id.weChat_circle_bt:
                new OnWeChatShare(getContext(), mShareDataBean.getCover(), mShareDataBean.getTitle(), mShareDataBean.getSubTitle(), mShareDataBean.getShareUrl(), 1);
                break;
            case R.id.copy_url_bt:

                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", mShareDataBean.getShareUrl()));
                // Confirms the copy to the user, which ShareDialog does not do.
                Toast.getInstance().showToast(R.string.copy_successful);
                break;
            case R.id.system_bt:
                // Same VIEW intent as ShareDialog, and it throws in the same way if no app can
                // open the URL.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mShareDataBean.getShareUrl());
                intent.setData(content_url);
                getContext().startActivity(intent);
                break;
            default:
                break;
        }

        // Every tap, handled or not, closes the sheet.
        dismiss();
    }
}
