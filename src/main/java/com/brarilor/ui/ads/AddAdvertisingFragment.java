/*
 * Screen for creating an ad: a tab strip of six ad types, each backed by an editor fragment opened
 * with a null id, all loaded into one container with the first one visible. Selecting a tab shows
 * the chosen editor, hides the previous one and records the new index in prePosition.
 * onFragmentResult uses that index to pass results on to the visible editor. The help button opens
 * a web page at the URL given to getInstance.
 */
package com.brarilor.ui.ads;

import android.os.Bundle;
import android.view.View;

import com.brarilor.R;
import com.brarilor.databinding.FragmentAddAdsBinding;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.library.base.SupportFragment;
import com.library.view.tab.listener.OnTabSelectListener;

//添加广告
public class AddAdvertisingFragment extends CircularFragment implements View.OnClickListener, OnTabSelectListener {
    private FragmentAddAdsBinding mBinding;
    private SupportFragment[] mFragments;
    /**
     * Index of the visible editor; it starts at 0 to match the first child shown by
     * loadMultipleRootFragment.
     */
    private int prePosition = 0;


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        mFragments[prePosition].onFragmentResult(requestCode, resultCode, data);
    }

    public static AddAdvertisingFragment getInstance(String helpUrl) {
        AddAdvertisingFragment addAdvertisingFragment = new AddAdvertisingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("helpUrl", helpUrl);
        addAdvertisingFragment.setArguments(bundle);
        return addAdvertisingFragment;
    }


    @Override
    protected void initView(View view) {
        mBinding = FragmentAddAdsBinding.bind(view);
        mBaseToolbar.setTitle(R.string.advertising_add);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);

        String[] titles = {getString(R.string.card_ads), getString(R.string.phone_ads),
                getString(R.string.link_ads), getString(R.string.image_ads),
                getString(R.string.weChat_ads), getString(R.string.good_ads)};
        for (String title : titles) {
            mBinding.tab.addNewTab(title);
        }
        mBinding.tab.setOnTabSelectListener(this);

        // Array slots follow the title order, so tab i shows mFragments[i]; adding a type means
        // adding both a title and a slot at the same index.
        mFragments = new SupportFragment[titles.length];
        mFragments[0] = CardAdsFragment.getInstance(null);
        mFragments[1] = PhoneAdsFragment.getInstance(null);
        mFragments[2] = LinkAdsFragment.getInstance(null);
        mFragments[3] = ImageAdsFragment.getInstance(null);
        mFragments[4] = WeChatAdsFragment.getInstance(null);
        mFragments[5] = GoodAdsFragment.getInstance(null);

        loadMultipleRootFragment(R.id.container_fl, 0, mFragments);
    }

    @Override
    public void onClick(View view) {
        // Uses the help URL saved under "helpUrl" in getInstance.
        start(AgentWebFragment.getInstance(getArguments().getString("helpUrl")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_ads;
    }

    @Override
    public boolean onInterruptSelect(int position) {
        // Returning false lets every tab change go through to onTabSelect.
        return false;
    }

    @Override
    public void onTabSelect(int position) {
        showHideFragment(mFragments[position], mFragments[prePosition]);
        prePosition = position;
    }

    @Override
    public void onTabReselect(int position) {

    }
}
