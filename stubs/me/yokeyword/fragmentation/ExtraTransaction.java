/* Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): only the members this project calls. */
package me.yokeyword.fragmentation;

/**
 * A start with extra settings for this one transaction. The host that hands it out does the start.
 */
public abstract class ExtraTransaction {
    protected int enter, exit, popEnter, popExit;

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
        return this;
    }

    public abstract void start(ISupportFragment toFragment);

    public abstract void startWithPop(ISupportFragment toFragment);
}
