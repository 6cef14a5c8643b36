/*
 * Hosts a web page for agent flows and exposes bridge methods that page scripts can call for
 * payment, image viewing, share data, advertising setup and saved-article handling. The presenter
 * stores the share data that the page sends through article(); the share button and showButton
 * read it back later. Payment calls and share-data parsing are passed to the presenter, while
 * navigation to other fragments happens here. The static factories with a URL return a
 * WebFragment, not this class; only the no-argument getInstance returns an AgentWebFragment.
 */
package com.brarilor.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentWebAgentBinding;
import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.publics.ImageFragment;
import com.brarilor.ui.publics.SaveSuccessDialog;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.ui.web.contract.AgentWebContent;
import com.brarilor.ui.web.dialog.ShareWebDialog;
import com.brarilor.ui.web.presenter.AgentWebPresenter;
import com.library.util.Toast;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * @Description: 代理跳转的web
 */
public class AgentWebFragment extends BaseFragment<AgentWebPresenter> implements AgentWebContent.View, View.OnClickListener {

    private FragmentWebAgentBinding mBinding;

    /**
     * Builds a WebFragment whose arguments carry the page address under "url".
     */
    public static WebFragment getInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as getInstance(url), but also sets the "share" flag in the arguments.
     */
    public static WebFragment getShareInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("share", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AgentWebFragment getInstance() {
        return new AgentWebFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentWebAgentBinding.bind(view);
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mBaseToolbar.setNavigation(R.mipmap.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initWebViewSettings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_iv:
                break;
            case R.id.share_iv://分享
                // Uses the share data the page last posted through article(); if the page never
                // sent any, a blank bean is used so the dialog still opens.
                ShareDataBean shareDataBean = mPresenter.getShareDataBean();
                if (shareDataBean == null) {
                    shareDataBean = new ShareDataBean();
                }
                // The copy flag is set on the presenter's own bean when one exists, so that bean
                // keeps the flag afterwards.
                shareDataBean.setCopy(true);
                ShareWebDialog dialog = new ShareWebDialog(getContext(), shareDataBean);
                dialog.show();
                break;
        }
    }

    @Override
    public void initWebViewSettings() {

    }

    /**
     * When share data exists, its edit and share flags decide whether the save text and share icon
     * show. Without share data, only the share icon is driven, by the "share" argument, which
     * defaults to hidden.
     */
    private void showButton() {
        if (mPresenter.getShareDataBean() != null) {
            mBinding.saveTv.setVisibility(mPresenter.getShareDataBean().isEdit() ? View.VISIBLE : View.GONE);
            mBinding.shareIv.setVisibility(mPresenter.getShareDataBean().isShare() ? View.VISIBLE : View.GONE);
        } else {
            mBinding.shareIv.setVisibility(getArguments().getBoolean("share", false) ? View.VISIBLE : View.GONE);
        }
    }

    @JavascriptInterface
    public void openAliPay(String orderInfo) {
        Logger.e(orderInfo);
        mPresenter.onAliPay(orderInfo, mActivity);
    }

    @JavascriptInterface
    public void openWeChatPay(String orderInfo) {
        Logger.e(orderInfo);
        mPresenter.onWeChatPay(orderInfo);
    }

    @JavascriptInterface
    public void openImage(final String img, final String[] array) {
        Logger.e("img =" + img + "array =" + new Gson().toJson(array));
        // Removes duplicate addresses while keeping their first-seen order. For example, [a, b, a,
        // c] becomes [a, b, c].
        ArrayList<String> strings = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(array)));
        // Stays 0 when img is not in the list, so the viewer then opens on the first image. For
        // the list above, img = c gives position 2.
        int position = 0;
        for (int i = 0; i < strings.size(); i++) {
            if (strings.get(i).equals(img)) {
                position = i;
                break;
            }
        }
        start(ImageFragment.getInstance(strings, position));
    }

    @JavascriptInterface
    public void article(String data) {
        Logger.e(data);
        mPresenter.setShareDataBean(data);
    }

    @JavascriptInterface
    public void onSetAdvertising(String data) {
        Logger.e(data);
        // Opens the advertising screen with request code 10000; its result comes back through
        // onFragmentResult.
        startForResult(AdvertisingMainFragment.getInstance(data), 10000);
    }

    @JavascriptInterface
    public void onSaveSuccess(final String articleId) {
        Logger.e("保存成功");
        SaveSuccessDialog dialog = new SaveSuccessDialog(getContext(), new SaveSuccessDialog.OnCompleteListener() {
            @Override
            public void onComplete() {
                // If an article page is already on the stack, it is reused and given the new id.
                // Otherwise this fragment is replaced by a fresh article page.
                ArticleWebFragment fragment = findFragment(ArticleWebFragment.class);
                if (fragment == null) {
                    startWithPop(ArticleWebFragment.getInstance(articleId));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    fragment.putNewBundle(bundle);
                    // SINGLETASK brings the existing fragment back to the top, and the bundle
                    // passed to putNewBundle then reaches its onNewBundle.
                    start(fragment, SINGLETASK);
                }
            }
        });
        dialog.show();
    }

    @JavascriptInterface
    public void hello(String msg) {
        Toast.getInstance().showToast(msg);
    }


    @Override
    public void upVipSuccessful() {
        // Closes this page once the presenter reports the upgrade succeeded.
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_agent;
    }

}
