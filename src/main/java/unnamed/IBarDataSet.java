/*
 * Read-only styling of a bar data set: stacks, bar spacing, highlight and border.
 */
package unnamed;

public interface IBarDataSet {
    int getMaxStackSize();

    float getBarSpace();

    String[] getStackLabels();

    int getHighLightAlpha();

    boolean isStacked();

    int getHighLightColor();

    int getBarBorderColor();
}
