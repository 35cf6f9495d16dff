/** Stand-in for MagicIndicator 1.x (not served): a title that knows where its text starts and ends. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Only left and right here, unlike the library's four content edges.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentRight();
}
