/*
 * Shows a web page inside the fragment and links it to native screens. The fragment loads the URL
 * from its arguments and copies the page title and load progress into the toolbar and a top
 * progress bar. It exposes its @JavascriptInterface methods to page script under the name KWyt;
 * native buttons call back into the page with javascript: URLs. Share data pushed by the page is
 * kept on the presenter and decides which toolbar buttons show once progress reaches 80. File
 * uploads go through a system chooser, and the WebView's pending callback waits on the presenter
 * until onActivityResult answers it.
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
import com.brarilor.databinding.FragmentWebBinding;
import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.publics.ImageFragment;
import com.brarilor.ui.publics.SaveSuccessDialog;
import com.brarilor.ui.web.bean.ShareDataBean;
import com.brarilor.ui.web.contract.WebContent;
import com.brarilor.ui.web.dialog.ShareWebDialog;
import com.brarilor.ui.web.presenter.WebPresenter;
import com.library.dialog.MyBaseDialog;
import com.library.util.IUtil;
import com.library.util.SD_FileUtil;
import com.library.util.Toast;
import com.library.view.HProgressBarLoading;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Serves as the WebContent view and as the click listener for the data-bound refresh, save and
 * share buttons.
 */
public class WebFragment extends BaseFragment<WebPresenter> implements WebContent.View,View.OnClickListener {
    /**
     * Bound in initView; every later method reaches the WebView, progress bar and buttons through
     * it.
     */
    private FragmentWebBinding mBinding;

    /**
     * @param url 链接地址
     */
    public static WebFragment getInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        // The same "url" value is read again when the page is first loaded and as the reference
        // host in shouldOverrideUrlLoading.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebFragment getShareInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Read by showButton only when the page has supplied no share data.
        bundle.putBoolean("share", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebFragment getInstance() {
        WebFragment fragment = new WebFragment();
        // With no "share" flag, showButton hides the share icon unless the page sends share data.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentWebBinding.bind(view);
    }

    @Override
    protected void initData() {

        mBinding.setOnClickListener(this);

        // The back arrow steps back through the WebView's history first and leaves the fragment
        // only when there is no earlier page.
        mBaseToolbar.setNavigation(R.mipmap.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webWv.canGoBack()) {
                    mBinding.webWv.goBack();
                } else {
                    onBackPressed();
                }
            }
        });

        initWebViewSettings();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.refresh_iv:  //刷新
                // errorOperation makes the WebView invisible, so it must be shown again before
                // reloading.
                mBinding.webWv.setVisibility(View.VISIBLE);
                mBinding.webWv.reload();
                break;
            case R.id.save_tv:  //保存
                // Saving is done by the page's own onKWytSave function; the fragment only triggers
                // it.
                mBinding.webWv.loadUrl("javascript:onKWytSave()");
                break;
            case R.id.share_iv:  //分享
                ShareDataBean shareDataBean = mPresenter.getShareDataBean();
                // Without share data from the page, the current title and URL are used, and the
                // URL also serves as the subtitle.
                if (shareDataBean == null) {
                    shareDataBean = new ShareDataBean();
                    shareDataBean.setTitle(mBinding.webWv.getTitle());
                    shareDataBean.setShareUrl(mBinding.webWv.getUrl());
                    shareDataBean.setSubTitle(mBinding.webWv.getUrl());
                }
                // Copying is switched on for both page-supplied and fallback share data.
                shareDataBean.setCopy(true);
                new ShareWebDialog(getContext(), shareDataBean).show();
                break;
        }
    }

    /**
     * Page share data sets both the save and share buttons; without it only the share icon is set,
     * from the argument flag, and the save button stays as it was.
     */
    private void showButton() {
        ShareDataBean shareDataBean = mPresenter.getShareDataBean();
        if (shareDataBean != null) {
            mBinding.saveTv.setVisibility(mPresenter.getShareDataBean().isEdit() ? View.VISIBLE : View.GONE);
            mBinding.shareIv.setVisibility(mPresenter.getShareDataBean().isShare() ? View.VISIBLE : View.GONE);
        } else {
            mBinding.shareIv.setVisibility(getArguments().getBoolean("share", false) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initWebViewSettings() {
        //WebView 下载监听，下载请求不做处理
        mBinding.webWv.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String s1, String s2, String s3, long contentLength) {
            }
        });

        mBinding.webWv.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Logger.e("url = " + s);

            }



            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                errorOperation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after starting the dialer stops the WebView from trying to load
                // the tel: URI itself.
                if (url.startsWith("tel:")) { // 电话弹出系统电话
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // 其他网站的链接交给系统浏览器, KWyt 接口只留给打开的网站
                if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getArguments().getString("url")).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });

        mBinding.webWv.setWebChromeClient(new WebChromeClient() {
            // Set while the final run of the progress bar to 100 is playing, so later callbacks at
            // 80 or above do not restart it; onEnd clears it.
            private boolean isContinue = false;

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, final String message, JsResult result) {
                new MyBaseDialog(getContext()).setTitle(getString(R.string.prompt))
                        .setMsg(message)
                        .setNegativeOnClick(getString(R.string.determine), new MyBaseDialog.MyBaseOnClickListener() {
                            @Override
                            public void onClick(MyBaseDialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }).show();
                // The alert is confirmed at once, so page script continues without waiting for the
                // user to close the dialog.
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The toolbar title follows each page title the WebView reports.
                mBaseToolbar.setTitle(s);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {

                super.onProgressChanged(webView, i);
                // With no network the bar is left as it is; loading errors are handled by
                // errorOperation instead.
                if (!IUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                if (View.INVISIBLE == mBinding.topProgress.getVisibility()) {
                    mBinding.topProgress.setVisibility(View.VISIBLE);
                }
                //进度达到80后显示按钮，并把进度条走完
                if (i >= 80) {
                    showButton();
                    if (isContinue) {
                        return;
                    }
                    mBinding.topProgress.setCurProgress(100, 3000, new HProgressBarLoading.OnEndListener() {
                        @Override
                        public void onEnd() {
                            finishOperation();
                            isContinue = false;
                        }
                    });
                    isContinue = true;
                } else {
                    // Below 80, the bar shows the real progress directly.
                    mBinding.topProgress.setNormalProgress(i);
                }
            }


            // Each single-Uri chooser entry point stores its callback on the presenter and opens
            // the same chooser; onActivityResult answers whichever callback is stored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mPresenter.setUploadFile(uploadMsg);

                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                Log.i("test", "openFileChooser 2");
                mPresenter.setUploadFile(valueCallback);
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");

                mPresenter.setUploadFile(uploadFile);
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());

                // The multi-Uri callback is stored separately from the single-Uri one, and
                // onActivityResult checks both.
                mPresenter.setUploadFiles(filePathCallback);
                openFileChooseProcess();
                // Returning true means the fragment has taken the request, so the callback has to
                // be answered later, even with null on cancel.
                return true;
            }
        });

        mBinding.webWv.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // Every @JavascriptInterface method in this class becomes callable from page script as
        // KWyt.methodName.
        mBinding.webWv.addJavascriptInterface(this, "KWyt");
        WebSettings webSettings = mBinding.webWv.getSettings();
        // 混合内容: 只允许图片等被动内容
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAppCachePath(SD_FileUtil.createRootPath() + "/cache/");
        // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB application cache under the root path's
        // cache folder.
        webSettings.setAppCacheMaxSize(20971520L);
        webSettings.setAppCacheEnabled(true);

        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // The Authorization cookie is set and synced before loadUrl, so the first request for that
        // host already carries the user's token.
        cookieManager.setCookie("http://www.webapp.example/", "Authorization=" + "Bearer " + mPresenter.getUserInformation().getToken());

        CookieSyncManager.getInstance().sync();

        // Loading starts only after the clients, bridge, settings and cookie are in place, so the
        // first page already has them.
        mBinding.webWv.loadUrl(getArguments().getString("url"));

    }


    @JavascriptInterface
    public void openAliPay(String orderInfo) {
        Logger.e(orderInfo);
        // The order string goes to the presenter unchanged, together with the hosting activity.
        mPresenter.onAliPay(orderInfo, mActivity);
    }

    @JavascriptInterface
    public void openWeChatPay(String payInfo) {
        Logger.e(payInfo);
        // The pay string goes to the presenter unchanged.
        mPresenter.onWeChatPay(payInfo);
    }

    @JavascriptInterface
    public void openImage(String img,String[] array) {

        Logger.e("img ="+img+"array ="+new Gson().toJson(array));
        // The LinkedHashSet removes duplicates but keeps first-seen order; for example [a, b, a,
        // c] becomes [a, b, c].
        ArrayList<String> list = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(array)));
        // If img is not in the list, the viewer opens at index 0; with img = c in the example
        // above it opens at 2.
        int cutrrentItem =0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(img)){
                cutrrentItem = i;
                break;
            }
        }
        start(ImageFragment.getInstance(list, cutrrentItem));
    }

    @JavascriptInterface
    public void article(String info) {
        Logger.e(info);
        // The raw string is handed to the presenter, whose parsed result is what getShareDataBean
        // later returns to showButton and the share button.
        mPresenter.setShareDataBean(info);
    }

    @JavascriptInterface
    public void onSetAdvertising(String id) {
        Logger.e(id);
        // Request code 10000 marks this start; the chosen advertisement comes back in
        // onFragmentResult.
        startForResult(AdvertisingMainFragment.getInstance(id), 10000);
    }

    /**
     * 保存成功
     */
    @JavascriptInterface
    public void onSaveSuccess(final String articleId) {
        Logger.e("保存成功");
        new SaveSuccessDialog(getContext(), new SaveSuccessDialog.OnCompleteListener() {
            @Override
            public void onComplete() {
                // If an article screen is already on the stack, it gets the new articleId through
                // putNewBundle and is brought forward as a single task. Otherwise a new one
                // replaces this fragment.
                ArticleWebFragment articleWebFragment = findFragment(ArticleWebFragment.class);
                if (articleWebFragment == null) {
                    startWithPop(ArticleWebFragment.getInstance(articleId));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId", articleId);
                    articleWebFragment.putNewBundle(bundle);
                    start(articleWebFragment, SINGLETASK);

                }
            }
        }).show();
    }

    @JavascriptInterface
    public void hello(String msg) {
        // Lets page script show a native toast with any message.
        Toast.getInstance().showToast(msg);
    }

    @Override
    public void upVipSuccessful() {
        // Closes this page once the presenter reports a successful VIP upgrade.
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only the result code is checked; the two returned strings are placed inside single
        // quotes as arguments to the page's onAddAdvertising function.
        if (resultCode == Activity.RESULT_OK) {
            mBinding.webWv.loadUrl("javascript:onAddAdvertising('" + data.getString("tobAsBottom") + "','" + data.getString("adsId") + "')");
        }
    }

    /*==============================
     * 错误处理操作
     ==============================*/
    private void errorOperation() {
        // The failed page is hidden, and the bar runs to 80 and then to 100 over 3500 ms each
        // before finishOperation hides it. Only the refresh button makes the page visible again.
        mBinding.webWv.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == mBinding.topProgress.getVisibility()) {
            mBinding.topProgress.setVisibility(View.VISIBLE);
        }
        mBinding.topProgress.setCurProgress(80, 3500, new HProgressBarLoading.OnEndListener() {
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

    /*==============================
     * 加载完成操作
     ==============================*/
    private void finishOperation() {
        // Filling the bar before hiding it leaves it at 100; onProgressChanged makes it visible
        // again on the next load.
        mBinding.topProgress.setNormalProgress(100);
        mBinding.topProgress.setVisibility(View.INVISIBLE);
    }

    /*==============================
     * 显示文件选择的对话框
     ==============================*/
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted, whatever the page's accept type asked for.
        i.setType("*/*");
        // Request code 0 is what onActivityResult uses to tell chooser results apart.
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // A successful result without data is passed on as null.
                Uri result = data == null ? null : data.getData();
                if (mPresenter.getUploadFile() != null) {
                    mPresenter.getUploadFile().onReceiveValue(result);
                    // Each callback is cleared after use, so a later result cannot answer it a
                    // second time.
                    mPresenter.setUploadFile(null);
                }

                if (mPresenter.getUploadFiles() != null) {
                    // The multi-file callback gets a one-element array, or null when there is no
                    // URI.
                    mPresenter.getUploadFiles().onReceiveValue(result == null ? null : new Uri[]{result});
                    mPresenter.setUploadFiles(null);
                }
            }
        } else {
            // On cancel or any other failure, both stored callbacks get null so the WebView's
            // pending chooser request is released.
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

    @Override
    public boolean onBackPressedSupport() {
        // The system back key follows the same rule as the toolbar arrow: web history first, then
        // the fragment.
        if (mBinding.webWv.canGoBack()) {
            mBinding.webWv.goBack();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the fragment's own teardown, which releases the loaded
        // page and its resources.
        if (mBinding.webWv != null) {
            mBinding.webWv.destroy();
        }
    }
}
