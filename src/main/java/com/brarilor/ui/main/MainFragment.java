/*
 * Hosts four tab pages under a bottom tab bar. All four are loaded into one container once, and a
 * tab switch shows the chosen page and hides the one in prePosition. prePosition therefore always
 * names the visible tab, and fragment results are routed to that page. When the view is built with
 * notifications disabled, a dialog offers to open the notification settings, and falls back to the
 * app details screen if that launch throws. New arguments delivered to this instance open the
 * login screen, and back moves the task to the background.
 */
package com.brarilor.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.jpeng.jptabbar.OnTabSelectListener;
import com.brarilor.R;
import com.brarilor.databinding.FragmentMainBinding;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.visitors.VisitorsFragment;
import com.library.base.CircularFragment;
import com.library.base.SupportFragment;

import me.yokeyword.fragmentation.ISupportFragment;

public class MainFragment extends CircularFragment implements OnTabSelectListener {
    /**
     * These indices follow the tab order given to setTitles: home, dynamic, extend, my.
     */
    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;
    private static final int TYPE2 = 2;
    private static final int TYPE3 = 3;
    /**
     * Indexed directly by tab position in onTabSelect, so its length must match the four generated
     * tabs.
     */
    private SupportFragment[] mFragments = new SupportFragment[4];
    private FragmentMainBinding mBinding;
    /**
     * Starts at 0 because loadMultipleRootFragment below shows index 0 first.
     */
    private int prePosition = 0;

    public static MainFragment getInstance() {
        return new MainFragment();
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentMainBinding.bind(view);
        // The titles, normal icons and selected icons are matched by position, so all three lists
        // must stay in the same order.
        mBinding.mainBottom
                .setTitles(R.string.home_home, R.string.home_dynamic, R.string.home_extend, R.string.home_my)
                .setNormalIcons(R.mipmap.ic_home_normal, R.mipmap.ic_dynamic_normal, R.mipmap.ic_extend_normal,
                        R.mipmap.ic_my_normal)
                .setSelectedIcons(R.mipmap.ic_home_selected, R.mipmap.ic_dynamic_selected, R.mipmap.ic_extend_selected,
                        R.mipmap.ic_my_selected)
                .generate();
        //可以通过这个方法修改正常状态下的字体颜色
        mBinding.mainBottom.setNormalColor(ContextCompat.getColor(getContext(), R.color.c999999));
        //可以通过这个方法修改选中状态下的字体颜色
        mBinding.mainBottom.setSelectedColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        // This check runs every time initView builds the view, so the dialog comes back on each
        // build while notifications stay off.
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            try {
                                // 通知设置界面，同时带上新旧两种系统的参数
                                Intent intent = new Intent();
                                // Both the newer provider extras and the older app_package/app_uid
                                // extras are set on one intent, so a settings screen of either
                                // style can find the app.
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                                intent.putExtra("android.provider.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
                                intent.putExtra("app_package", getActivity().getPackageName());
                                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                                startActivity(intent);
                            } catch (Exception e) {
                                // If no activity handles the notification settings action,
                                // startActivity throws and control lands here.
                                e.printStackTrace();
                                // 出现异常则跳转到应用信息界面
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // The package URI opens this app's details screen in system
                                // settings.
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    }).create();
            alertDialog.show();
            // getButton only returns buttons after show(), so the colors are set here and not on
            // the builder.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void initData() {
        mBinding.mainBottom.setTabListener(this);
        mFragments[TYPE0] = HomeFragment.getInstance();
        mFragments[TYPE1] = VisitorsFragment.getInstance();
        mFragments[TYPE2] = ExtendMainFragment.getInstance();
        mFragments[TYPE3] = MyFragment.getInstance();

        // The 0 selects which of the four fragments is shown first; the other three are added
        // hidden.
        loadMultipleRootFragment(R.id.container_fl, 0, new ISupportFragment[]{mFragments[TYPE0], mFragments[TYPE1]
                , mFragments[TYPE2], mFragments[TYPE3]});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onTabSelect(int position) {
        // For example, going from tab 0 to tab 2 shows mFragments[2], hides mFragments[0] and sets
        // prePosition to 2.
        showHideFragment(mFragments[position], mFragments[prePosition]);
        prePosition = position;
    }

    @Override
    public boolean onInterruptSelect(int position) {
        // Before tab 1 is shown, VisitorsFragment is flagged to refresh; returning false lets
        // every selection go through.
        if (position == 1) {
            ((VisitorsFragment) mFragments[position]).setRefresh(true);
        }
        return false;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // The bundle contents are not read; any new arguments for this instance open the login
        // screen.
        LoginFragment.startLogin(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the currently selected tab's fragment receives the result; the other three do not.
        mFragments[prePosition].onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        getActivity().moveTaskToBack(false);
        return true;
    }
}
