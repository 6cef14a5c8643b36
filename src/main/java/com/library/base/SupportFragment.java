package com.library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A screen in a stack. The screens of one container of one fragment manager form a stack, bottom
 * first in the order they were added: start adds on top of the caller's container and hides the
 * one below, pop removes the top and shows the one below. Transactions run at once and without
 * animation.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected SupportActivity mActivity;
    private boolean mSupportVisible;
    private Bundle mNewBundle;
    /**
     * Set by startForResult on the started screen: the screen that gets the result when this one is
     * popped, with the request code and the result so far (RESULT_CANCELED and no data until
     * setFragmentResult).
     */
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode;
    private Bundle mResultData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (SupportActivity) getActivity();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * SINGLETOP reuses an instance of the same class when it is on top, SINGLETASK wherever it is in
     * the stack (the screens above it are popped). A reused instance gets the bundle put on
     * toFragment (or its arguments) through onNewBundle.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        SupportFragment to = (SupportFragment) toFragment;
        List<SupportFragment> stack = stack();
        for (int i = stack.size() - 1; i >= 0 && launchMode != STANDARD; i--) {
            SupportFragment old = stack.get(i);
            if (old.getClass() == to.getClass() && (launchMode == SINGLETASK || i == stack.size() - 1)) {
                popAbove(stack, i);
                Bundle args = to.mNewBundle != null ? to.mNewBundle : to.getArguments();
                to.mNewBundle = null;
                old.onNewBundle(args);
                return;
            }
        }
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.hide(stack.get(stack.size() - 1));
        commit(ft.add(getId(), to, to.getClass().getName()));
    }

    /**
     * When the started screen is popped, this one gets onFragmentResult(requestCode, the code and
     * data it set with setFragmentResult).
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(to);
    }

    /**
     * Starts toFragment in place of this screen, so back goes to the screen below this one.
     */
    public void startWithPop(ISupportFragment toFragment) {
        SupportFragment to = (SupportFragment) toFragment;
        commit(getParentFragmentManager().beginTransaction().remove(this)
                .add(getId(), to, to.getClass().getName()));
    }

    /**
     * Pops the top screen of this screen's stack. The root stays.
     */
    public void pop() {
        popTop(stack());
    }

    /**
     * Settings for the next start; this stand-in runs it without animation.
     */
    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction() {
            @Override
            public void start(ISupportFragment toFragment) {
                SupportFragment.this.start(toFragment);
            }

            @Override
            public void startWithPop(ISupportFragment toFragment) {
                SupportFragment.this.startWithPop(toFragment);
            }
        };
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /**
     * Adds all the fragments to the container as children; only the one at showPosition is shown.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        commit(ft);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        commit(ft);
    }

    /**
     * The topmost fragment of exactly this class in the fragment manager this screen lives in.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getParentFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    /**
     * Back reaches the visible screens deepest first; true consumes it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Called when the screen becomes visible to the user: resumed, not hidden, current in its pager
     * and its parent screen visible.
     */
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Screens here have no swipe-back gesture, so there is nothing to switch.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateVisible();
        }
    }

    private void updateVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateVisible();
            }
        }
    }

    private List<SupportFragment> stack() {
        List<SupportFragment> stack = new ArrayList<>();
        for (Fragment f : getParentFragmentManager().getFragments()) {
            if (f instanceof SupportFragment && f.getId() == getId()) {
                stack.add((SupportFragment) f);
            }
        }
        return stack;
    }

    private static boolean popTop(List<SupportFragment> stack) {
        if (stack.size() < 2) {
            return false;
        }
        popAbove(stack, stack.size() - 2);
        return true;
    }

    /**
     * Removes the screens above stack[keep] and shows it, then hands each removed screen's result to
     * the screen that started it for one, if that one is still there.
     */
    private static void popAbove(List<SupportFragment> stack, int keep) {
        SupportFragment below = stack.get(keep);
        FragmentTransaction ft = below.getParentFragmentManager().beginTransaction();
        for (int i = stack.size() - 1; i > keep; i--) {
            ft.remove(stack.get(i));
        }
        commit(ft.show(below));
        for (int i = stack.size() - 1; i > keep; i--) {
            SupportFragment popped = stack.get(i);
            if (popped.mResultTarget != null && popped.mResultTarget.isAdded()) {
                popped.mResultTarget.onFragmentResult(popped.mRequestCode, popped.mResultCode, popped.mResultData);
            }
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        commit(fm.beginTransaction().add(containerId, to, to.getClass().getName()));
    }

    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return fragmentClass.cast(fragments.get(i));
            }
        }
        return null;
    }

    /**
     * Offers back to the topmost visible screen of the manager, its visible children first.
     */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).mSupportVisible) {
                return dispatchBack(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }

    /**
     * Pops the top screen of the manager's stack; false when only its root is left.
     */
    static boolean popTop(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return popTop(((SupportFragment) fragments.get(i)).stack());
            }
        }
        return false;
    }

    private static void commit(FragmentTransaction ft) {
        try {
            ft.commitNow();
        } catch (IllegalStateException e) {
            // Called while this manager is running another transaction: this one runs right after.
            ft.commit();
        }
    }
}
