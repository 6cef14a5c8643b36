/* Stand-in for MagicIndicator (not served): only the members this project calls. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator draws with; page events reach it through the indicator. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
