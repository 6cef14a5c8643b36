/*
 * Supplies a fragment pager with one NewsTypeFragment per title in mTitles, built in getItem from
 * the title at that position; the same title serves as the page title.
 */
package com.brarilor.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarilor.ui.home.NewsTypeFragment;

import java.util.List;

public class HomePagerFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    private List<String> mTitles;

    public HomePagerFragmentAdapter(@NonNull FragmentManager fm, List<String> result, List<Fragment> fragments) {
        super(fm);
        this.mTitles = result;
        this.mFragments = fragments;
    }

    public HomePagerFragmentAdapter(@NonNull FragmentManager fm, List<String> result) {
        super(fm);
        this.mTitles = result;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created for the title each time the pager asks for one at this
        // position.
        return NewsTypeFragment.getInstance(mTitles.get(position));
    }

    @Override
    public int getCount() {
        // A null title list yields no pages; otherwise the page count equals the number of titles.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
