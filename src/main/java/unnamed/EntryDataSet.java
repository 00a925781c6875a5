package unnamed;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A chart's data set: it keeps its entries, and widens its x and y ranges through addEntry for each.
 */
public abstract class EntryDataSet<T extends BarEntry> {
    public final List<T> entries;
    public final String label;
    public int color;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    public EntryDataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
        for (T e : entries) {
            addEntry(e);
        }
    }

    /** Widens the ranges by the entry. */
    public abstract void addEntry(T e);

    /** Widens the x range by the entry; addEntry has set the y range already. */
    public void calcMinMax(T e) {
        if (e.getX() < xMin) {
            xMin = e.getX();
        }
        if (e.getX() > xMax) {
            xMax = e.getX();
        }
    }
}
