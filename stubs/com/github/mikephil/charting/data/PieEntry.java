// Small replacement for the MPAndroidChart pie chart (served by no registry here).
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;

    /**
     * The label is dropped, unlike MPAndroidChart, which stores it.
     */
    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
