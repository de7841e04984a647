// Small replacement for the MPAndroidChart pie chart (served by no registry here).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private int[] colors = {0xFF808080};

    /**
     * The label is dropped, unlike MPAndroidChart, which keeps it for the legend.
     */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour for the entry at this position, the colours repeating in order. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
