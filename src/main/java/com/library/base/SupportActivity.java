package com.library.base;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Hosts the stack of screens. Back goes to the visible screens first, then pops the top screen,
 * and closes the activity when only the root is left.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        if (!SupportFragment.popTop(getSupportFragmentManager())) {
            finish();
        }
    }
}
