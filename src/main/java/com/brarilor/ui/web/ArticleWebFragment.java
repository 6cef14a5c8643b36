/*
 * Shows one article in an X5 WebView identified by an article id, and handles favourite toggling,
 * sharing, editing, deleting, file uploads and JavaScript dialogs. initData stores the id in the
 * presenter; onHttpData then sets an authorization cookie built from the user's token and loads
 * the article URL the app model builds from that id. Page scripts call openImage and article
 * through the bridge registered in initWebViewSettings, and article() hands share data to the
 * presenter. Once loading reaches 80%, that data drives the favourite icons and, for instances
 * made by getShare, a share dialog that opens once. File-chooser callbacks are held in the
 * presenter between opening the system picker and onActivityResult.
 */
package com.brarilor.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentArticleWebBinding;
import com.brarilor.ui.publics.ImageFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.web.contract.ArticleWebContent;
import com.brarilor.ui.web.dialog.ShareDialog;
import com.brarilor.ui.web.presenter.ArticleWebPresenter;
import com.library.dialog.MyBaseDialog;
import com.library.util.IUtil;
import com.library.view.HProgressBarLoading;
import com.library.view.X5WebView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * @Description: 文章的web展示
 */
public class ArticleWebFragment extends BaseFragment<ArticleWebPresenter> implements ArticleWebContent.View, View.OnClickListener {

    private FragmentArticleWebBinding mBinding;
    /**
     * Latest title reported by the page; the toolbar shows it only after the user scrolls past the
     * header area.
     */
    private String mTitle;

    public static ArticleWebFragment getInstance(String articleId) {
        ArticleWebFragment fragment = new ArticleWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as getInstance, but the "showShare" flag makes the share dialog open by itself once the
     * page and its share data are ready.
     */
    public static ArticleWebFragment getShare(String articleId) {
        ArticleWebFragment fragment = new ArticleWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        bundle.putBoolean("showShare", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentArticleWebBinding.bind(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_tv:
                showShare();
                break;
            case R.id.already_collect_iv:
                // Toggling a favourite needs a token; with an empty one the user is sent to log in
                // and the break skips onCollect.
                if (TextUtils.isEmpty(mPresenter.getUserInformation().getToken())) {
                    LoginFragment.startLogin(this);
                    break;
                }
                // The filled icon means the article is already a favourite, so tapping it sends
                // "off"; the empty icon below sends "on".
                mPresenter.onCollect("off");
                break;
            case R.id.not_collect_iv:
                if (TextUtils.isEmpty(mPresenter.getUserInformation().getToken())) {
                    LoginFragment.startLogin(this);
                    break;
                }
                mPresenter.onCollect("on");
                break;
            case R.id.refresh_iv:
                onHttpData();
                break;
        }
    }

    private void showShare() {
        // Does nothing until the page has posted share data through article().
        if (mPresenter.getShareDataBean() != null) {
            ShareDialog dialog = new ShareDialog(getContext(), mPresenter.getShareDataBean(), new ShareDialog.OnShareListener() {
                @Override
                public void onShare(int type) {//分享
                    mPresenter.onShare(type);
                }

                @Override
                public void onEditor() {//编辑

                    // The editor opens only when the presenter reports a logged-in user; its page
                    // address is built from the current article id.
                    if (mPresenter.isWhetherLogin()) {
                        start(AgentWebFragment.getInstance(mPresenter.getAppModel().getArticleEditorUrl(mPresenter.getArticleId())));
                    }

                }

                @Override
                public void onDelete() {
                    mPresenter.onDelete();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void initData() {
        // Falls back to "" when the arguments carry no id. The id must be in the presenter before
        // onHttpData builds the URL from it.
        mPresenter.setArticleId(getArguments().getString("articleId", ""));
        mBaseToolbar.setNavigation();
        mBinding.setOnClickListener(this);
        initWebViewSettings();
    }

    @JavascriptInterface
    public void openImage(final String img, final String[] array) {
        Logger.e("img =" + img + "array =" + new Gson().toJson(array));
        ArrayList<String> strings = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(array)));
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

    @Override
    public void initWebViewSettings() {
        mBinding.webWv.setOnScrollChangeListener(new X5WebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                // Below 60 the title is cleared, and between 61 and 159 it is shown. At exactly 60
                // or at 160 and beyond the toolbar keeps whatever was last set, so t = 100 shows
                // the title and t = 200 leaves it as it was.
                if (t < 60) {
                    mBaseToolbar.setTitle("");
                } else if (t > 60 && t < 160) {
                    mBaseToolbar.setTitle(mTitle);
                }
            }
        });

        mBinding.webWv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                Logger.e(s);
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links go to the system dialer through ACTION_VIEW.
                if (url.startsWith("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(callIntent);
                    return true;
                }
                // Every other link opens in a new fragment, and returning true keeps this WebView
                // on the article.
                start(AgentWebFragment.getInstance(url));
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String error) {
                // Any load error hides the page and runs the simulated progress in errorOperation.
                errorOperation();
            }

        });
        mBinding.webWv.setWebChromeClient(new WebChromeClient() {
            private boolean isContinue = false;

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // Replaces the browser's own alert with the app dialog. The result is confirmed at
                // once, so the script goes on without waiting for the user to close it.
                new MyBaseDialog(getContext())
                        .setTitle(getString(R.string.prompt))
                        .setMsg(s1)
                        .setNegativeOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                            @Override
                            public void onClick(MyBaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                jsResult.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                mTitle = s;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);

                // Without a network the progress bar is left as it is.
                if (!IUtil.isNetworkAvailable(getContext())) {// 判断手机网络接口未开
                    return;
                }
                if (View.INVISIBLE == mBinding.topProgress.getVisibility()) {
                    mBinding.topProgress.setVisibility(View.VISIBLE);
                }

                // From 80% on, the page is treated as ready. Progress can pass this point several
                // times, for example at 80, 90 and 100, so every step below must tolerate repeated
                // calls.
                if (newProgress >= 80) {
                    if (mPresenter.getShareDataBean() != null) {
                        // isFavourite holds a string; showCollect shows the filled icon for "on",
                        // the empty icon for "off", and neither for any other value.
                        showCollect(mPresenter.getShareDataBean().isFavourite());
                        if (getArguments().getBoolean("showShare", false)) {
                            getArguments().putBoolean("showShare", false);//需要立刻调用不然会调用两次
                            showShare();
                        }
                    }

                    // Because isContinue is set, later calls at 80% or above do not restart the
                    // 3-second finish animation. onEnd clears it, so a later load can run the
                    // animation again.
                    if (isContinue) {
                        // 进度动画已在进行
                    } else {//  加载完成继续跑3秒


                        mBinding.topProgress.setCurProgress(100, 3000, new HProgressBarLoading.OnEndListener() {
                            @Override
                            public void onEnd() {
                                finishOperation();
                                isContinue = false;
                            }
                        });
                        isContinue = true;
                    }
                } else {
                    // Below 80% the bar tracks real progress directly.
                    mBinding.topProgress.setNormalProgress(newProgress);
                }
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Logger.i("openFileChooser 2");
                // Each chooser variant stores its callback in the presenter before opening the
                // picker, because onActivityResult needs that callback to deliver the choice.
                mPresenter.setUploadFile(uploadMsg);
                openFileChooseProcess();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mPresenter.setUploadFile(uploadMsg);
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Logger.i("openFileChooser 3");
                mPresenter.setUploadFile(uploadMsg);
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView arg0, ValueCallback<Uri[]> arg1, FileChooserParams arg2) {
                Log.i("test", "openFileChooser 4:" + arg1.toString());
                // The array-based callback is kept separately from the single-Uri one. Returning
                // true tells the WebView this fragment handles the request.
                mPresenter.setUploadFiles(arg1);
                openFileChooseProcess();
                return true;
            }
        });

        mBinding.webWv.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // "KWyt".
        mBinding.webWv.addJavascriptInterface(this, "KWyt");

        WebSettings webSetting = mBinding.webWv.getSettings();
        // Compatibility mode lets a secure page load some insecure content instead of blocking all
        // of it.
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setBlockNetworkImage(false);//显示网络图片

    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        mPresenter.setArticleId(args.getString("articleId", ""));
        onHttpData();
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // Shows the view again in case errorOperation hid it after an earlier failure.
        mBinding.webWv.setVisibility(View.VISIBLE);
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie is set and synced before loadUrl so that the request for the article already
        // carries the token.
        cookieManager.setCookie("http://www.app.example/", "Authorization=Bearer " + mPresenter.getUserInformation().getToken());
        CookieSyncManager.getInstance().sync();
        mBinding.webWv.loadUrl(mPresenter.getAppModel().getArticleUrl(mPresenter.getArticleId()));
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepts any openable file type. Request code 0 is what onActivityResult matches on.
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void showWeb(String baseUrl, String data) {
        // Unlike onHttpData, the content is loaded before the cookie is set, so only requests made
        // after this method returns carry the token.
        mBinding.webWv.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie("http://www.app.example/", "Authorization=Bearer " + mPresenter.getUserInformation().getToken());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void showCollect(String isFavourite) {
        // Both icons are hidden first, so at most one ends up visible.
        mBinding.alreadyCollectIv.setVisibility(View.GONE);
        mBinding.notCollectIv.setVisibility(View.GONE);
        if (isFavourite.equals("on")) {
            mBinding.alreadyCollectIv.setVisibility(View.VISIBLE);
        } else if (isFavourite.equals("off")) {
            mBinding.notCollectIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // A null intent or empty data gives null, which the array path passes on as null
                // rather than an empty array.
                Uri result = (intent == null) ? null : intent.getData();
                if (mPresenter.getUploadFile() != null) {
                    mPresenter.getUploadFile().onReceiveValue(result);
                    // Each callback is cleared after use so a later result cannot deliver to it a
                    // second time.
                    mPresenter.setUploadFile(null);
                }
                if (mPresenter.getUploadFiles() != null) {
                    mPresenter.getUploadFiles().onReceiveValue(result == null ? null : new Uri[]{result});
                    mPresenter.setUploadFiles(null);
                }
            }
        } else {
            // On cancel or failure, every pending callback receives null. The WebView expects an
            // answer to each chooser request, and this branch runs whatever the request code.
            if (mPresenter.getUploadFile() != null) {
                mPresenter.getUploadFile().onReceiveValue(null);
                mPresenter.setUploadFile(null);
            }
            if (mPresenter.getUploadFiles() != null) {
                mPresenter.getUploadFiles().onReceiveValue(null);
                mPresenter.setUploadFiles(null);
            }
        }

    }

    private void errorOperation() {
        mBinding.webWv.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == mBinding.topProgress.getVisibility()) {
            mBinding.topProgress.setVisibility(View.VISIBLE);
        }
        // Runs a simulated load: the bar reaches 80% in 1 second, then 100% over 3.5 seconds, and
        // then the bar is hidden.
        mBinding.topProgress.setCurProgress(80, 1000, new HProgressBarLoading.OnEndListener() {//模拟加载进度
            @Override
            public void onEnd() {
                mBinding.topProgress.setCurProgress(100, 3500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        finishOperation();
                    }
                });
            }
        });
    }

    private void finishOperation() {
        mBinding.topProgress.setNormalProgress(100);
        // INVISIBLE is the state that onProgressChanged and errorOperation test for before showing
        // the bar again.
        mBinding.topProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startLogin() {
        LoginFragment.startLogin(this);
    }

    @Override
    public void onDeleteSuccessful(String articleId) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        // Returns the deleted id with RESULT_OK so the fragment that opened this one can drop the
        // article, then leaves the page.
        setFragmentResult(Activity.RESULT_OK, bundle);
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_web;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, once the fragment's own teardown has
        // run.
        if (mBinding.webWv != null)
            mBinding.webWv.destroy();
    }
}
