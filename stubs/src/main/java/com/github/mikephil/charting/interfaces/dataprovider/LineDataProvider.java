// Stand-in for MPAndroidChart v3.1.0 (not served here): the chart as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
