/** Stand-in for MagicIndicator 1.x (not served): one title of a CommonNavigator, told when it is picked or left. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * There is no onEnter or onLeave, which the library's title interface also has.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
