// Small replacement for the MPAndroidChart pie chart (served by no registry here).
package com.github.mikephil.charting.components;

/** The chart's description text: this replacement draws none, so switching it off changes nothing. */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
