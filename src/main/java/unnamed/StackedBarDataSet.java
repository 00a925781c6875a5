package unnamed;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class StackedBarDataSet extends EntryDataSet<BarEntry> implements IBarDataSet {

    /**
     * the maximum number of bars that are stacked upon each other, this value
     * is calculated from the Entries that are added to the DataSet
     */
    public int maxStackSize = 1;

    /**
     * color for highlighting value
     */
    public int highLightColor = Color.rgb(215, 215, 215);

    public float barSpace = 0.0f;

    /**
     * the color drawing borders around the bars.
     */
    public int barBorderColor = Color.BLACK;

    /**
     * the alpha value used to draw the highlight (background) of the bar.
     */
    public int highLightAlpha = 120;

    /**
     * the overall entry count, including counting each stack-value individually
     */
    public int valueCount = 0;

    /**
     * label to be used for the stacked data.
     */
    public String[] stackLabels = {"Stack"};

    public StackedBarDataSet(List<BarEntry> values, String label) {
        super(values, label);
        this.color = Color.rgb(0, 0, 0);
        this.calcMaxStackSize(values);
        this.calcValueCount(values);
    }

    public final void calcValueCount(List<BarEntry> values) {
        valueCount = 0;

        for (int i = 0; i < values.size(); i++) {
            float[] vals = values.get(i).getYVals();

            if (vals == null)
                valueCount++;
            else
                valueCount += vals.length;
        }
    }

    public final void calcMaxStackSize(List<BarEntry> values) {

        for (int i = 0; i < values.size(); i++) {
            float[] vals = values.get(i).getYVals();

            if (vals != null && vals.length > maxStackSize)
                maxStackSize = vals.length;
        }
    }

    @Override
    public int getMaxStackSize() {
        return maxStackSize;
    }

    @Override
    public float getBarSpace() {
        return barSpace;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    @Override
    public void addEntry(BarEntry e) {

        if (e == null || Float.isNaN(e.getY()))
            return;

        if (e.getYVals() == null) {

            if (e.getY() < yMin)
                yMin = e.getY();

            if (e.getY() > yMax)
                yMax = e.getY();

        } else {

            if (-e.getNegativeSum() < yMin)
                yMin = -e.getNegativeSum();

            if (e.getPositiveSum() > yMax)
                yMax = e.getPositiveSum();
        }

        calcMinMax(e);
    }

    @Override
    public boolean isStacked() {
        return maxStackSize > 1;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public int getBarBorderColor() {
        return barBorderColor;
    }
}
