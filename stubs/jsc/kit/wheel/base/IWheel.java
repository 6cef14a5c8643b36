/* Stand-in for jsc.kit.wheel wheel-view (not served): only the members this project calls. */
package jsc.kit.wheel.base;

/** One entry of a wheel. */
public interface IWheel {
    String getShowText();
}
