// Stand-in for MPAndroidChart v3.1.0 (not served here): a selected value (the stand-in chart
// selects none).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
