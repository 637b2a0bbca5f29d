// Stand-in for MPAndroidChart v3.1.0 (not served here): a Y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop;

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
