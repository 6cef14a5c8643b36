/*
 * Entry screen. It first requests permissions through HiPermission, and closing that prompt
 * triggers a back press. Finishing the prompt asks the presenter for data, and the presenter
 * answers through showHttpData. showHttpData can start an APK download and then replaces this
 * screen with the guide or the main screen. A runnable is posted 500 ms after each time the screen
 * becomes visible and removed when it is hidden.
 */
package com.brarilor.ui.main;

import android.os.Handler;
import android.view.View;

import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentWelcomeBinding;
import com.brarilor.ui.main.contract.WelcomeContent;
import com.brarilor.ui.main.presenter.WelcomePresenter;
import com.library.permission.HiPermission;
import com.library.permission.PermissionCallback;
import com.library.util.DownloadApk;
import com.tencent.smtt.sdk.WebView;

public class WelcomeFragment extends BaseFragment<WelcomePresenter> implements WelcomeContent.View {
    FragmentWelcomeBinding binding;
    private WebView webView;
    private long delayMillis = 500;
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    public static WelcomeFragment getInstance() {
        return new WelcomeFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        binding = FragmentWelcomeBinding.bind(view);
    }

    @Override
    protected void initData() {
        // Created before the permission check and released in onDestroy.
        webView = new WebView(getContext());
        new HiPermission(getContext()).checkPermission(new PermissionCallback() {
            @Override
            public void onClose() {
                onBackPressed();
            }

            @Override
            public void onFinish() {
                mPresenter.onHttpData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome;
    }

    @Override
    public void showHttpData(boolean shown, boolean install, String url, String appName) {
        // The download is started independently of navigation; the next screen opens in the same
        // call either way.
        if (install)
            new DownloadApk(getContext(), url, appName);
        if (shown) {
            // startWithPop removes this screen from the stack, so back from the next screen cannot
            // return here.
            startWithPop(GuideFragment.getInstance());
        } else {
            startWithPop(MainFragment.getInstance());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with removeCallbacks in onSupportInvisible, so each visible period schedules a
        // fresh run and a hidden screen never runs it.
        mHandler.postDelayed(mRunnable, delayMillis);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView that initData created.
        webView.destroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        getActivity().moveTaskToBack(false);
        return true;
    }

}
