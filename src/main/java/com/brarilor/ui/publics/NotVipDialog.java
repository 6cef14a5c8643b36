/*
 * A dialog at 85% of the screen width. Its recharge button makes the host fragment open
 * AgentWebFragment on the URL passed in. Any tap routed to onClick closes the dialog, whether or
 * not the web page was opened.
 */
package com.brarilor.ui.publics;

import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogNotVipBinding;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.SupportFragment;

public class NotVipDialog extends BaseDialog<NotVipDialog> implements View.OnClickListener {
    private SupportFragment mSupportFragment;
    private String mUrl;

    public NotVipDialog(SupportFragment supportFragment, String Url) {
        super(supportFragment.getContext());
        this.mSupportFragment = supportFragment;
        this.mUrl = Url;
    }

    @Override
    public View onCreateView() {
        // The binding is kept local because nothing reads it after the view is built.
        DialogNotVipBinding binding = DialogNotVipBinding.bind(View.inflate(mContext, R.layout.dialog_not_vip, null));
        binding.setOnClickListener(this);
        widthScale(0.85f);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_vip_bt:
                // Opens the web page through the host fragment's start, so it becomes a screen of
                // that fragment's navigation.
                mSupportFragment.start(AgentWebFragment.getInstance(mUrl));
                break;
        }
        dismiss();
    }
}
