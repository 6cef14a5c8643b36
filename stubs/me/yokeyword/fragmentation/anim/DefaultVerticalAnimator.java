/* Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): only the members this project calls. */
package me.yokeyword.fragmentation.anim;

import com.library.R;

/**
 * Slides screens in and out vertically, with the same four resources the project passes to
 * ExtraTransaction.setCustomAnimations for its vertical screens.
 */
public class DefaultVerticalAnimator extends FragmentAnimator {

    public DefaultVerticalAnimator() {
        enter = R.anim.v_fragment_enter;
        exit = R.anim.v_fragment_pop_exit;
        popEnter = R.anim.v_fragment_pop_enter;
        popExit = R.anim.v_fragment_exit;
    }
}
