// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting): the highlighted value handed to
// MarkerView.refreshContent (nothing here highlights a value, so it carries nothing).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
