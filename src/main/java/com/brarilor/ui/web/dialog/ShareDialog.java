/*
 * Bottom sheet that offers share actions for a page and hands most of them to a listener supplied
 * by the caller. Before each show, the ShareDataBean passed in decides which of the copy, edit and
 * delete buttons appear. Every tap runs at most one action and then closes the sheet. WeChat, edit
 * and delete taps go to OnShareListener, while opening the link in a browser and copying it are
 * done here from the bean's share URL.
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
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.bean.ShareDataBean;

@SuppressWarnings("all")
public class ShareDialog extends BottomBaseDialog<ShareDialog> implements View.OnClickListener {

    private OnShareListener mOnShareListener;
    private ShareDataBean mShareDataBean;

    private DialogShareWebBinding mBinding;


    /**
     * Both arguments are kept as given. setUiBeforShow and onClick dereference them, so neither
     * may be null.
     */
    public ShareDialog(Context context, ShareDataBean data, OnShareListener onShareListener) {
        super(context);
        mShareDataBean = data;
        mOnShareListener = onShareListener;
    }

    @Override
    public View onCreateView() {
        // Passes this dialog to the layout binding as its click-listener variable, so buttons
        // wired to it in the layout arrive in onClick.
        mBinding = DialogShareWebBinding.bind(View.inflate(mContext, R.layout.dialog_share_web, null));
        mBinding.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Runs before every show, so changing the bean's flags between shows changes which buttons
        // appear. GONE also removes the space the button would take.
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
            case R.id.weChat_circle_bt:
                // Both WeChat buttons forward the clicked view id itself as the type. The listener
                // must therefore compare it with R.id.weChat_bt or R.id.weChat_circle_bt, not with
                // a small code.
                mOnShareListener.onShare(v.getId());
                break;
            case R.id.system_bt:
                // Asks the system to VIEW the share URL, so whichever app handles that URI opens
                // it. If no app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mShareDataBean.getShareUrl());
                intent.setData(content_url);
                getContext().startActivity(intent);
                break;
            case R.id.editor_bt:
                mOnShareListener.onEditor();
                break;
            case R.id.delete_bt://删除
                // Deletion is confirmed in a second dialog, and onDelete runs only from that
                // dialog's click callback. This sheet itself is dismissed at once below.
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {

                    @Override
                    public void onClick(DeleteDialog dialog, android.view.View view) {
                        mOnShareListener.onDelete();
                    }
                }).show();
                break;
            case R.id.copy_url_bt:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the link under a null label and, unlike ShareWebDialog, shows no toast.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, mShareDataBean.getShareUrl()));
                break;
            default:
                break;
        }

        // Reached for every id, unknown ones included, so the sheet always closes after a tap.
        dismiss();
    }


    /**
     * Callbacks for the actions this dialog does not perform itself. Each runs inside the click,
     * before dismiss.
     */
    public interface OnShareListener {


        void onShare(int type);

        void onEditor();

        void onDelete();


    }
}
