/*
 * Shows the app version and, when the arguments flag an upgrade, a tappable line that starts
 * downloading the new version. getInstance packs the upgrade flag, new version, subtitle and
 * download URL into the fragment's arguments, and initView reads them back under the same keys.
 */
package com.brarilor.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarilor.R;
import com.library.base.CircularFragment;
import com.library.util.DownloadApk;

public class AboutFragment extends CircularFragment {

    public static AboutFragment getInstance(boolean isUpgrade, String upVersion, String upgradeSubTitle, String downloadUrl) {
        AboutFragment fragment = new AboutFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpgrade", isUpgrade);
        bundle.putString("upVersion", upVersion);
        bundle.putString("upgradeSubTitle", upgradeSubTitle);
        bundle.putString("downloadUrl", downloadUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mBaseToolbar.setNavigation();
        ((TextView) view.findViewById(R.id.version_tv))
                .setText(getString(R.string.about_version, "1.3.2", 8));
        TextView upTv = view.findViewById(R.id.up_tv);
        // INVISIBLE keeps the line's space in the layout. A missing flag is treated as no upgrade.
        upTv.setVisibility(getArguments().getBoolean("isUpgrade", false) ? View.VISIBLE : View.INVISIBLE);
        upTv.setText(getString(R.string.about_new_version, getArguments().getString("upVersion")));
        upTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the subtitle and URL from the arguments at click time and passes them to
                // DownloadApk.
                new DownloadApk(getContext(), getArguments().getString("upgradeSubTitle"), getArguments().getString("downloadUrl"));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initData() {

    }
}
