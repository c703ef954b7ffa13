// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting): the chart's description text (only enabled/disabled).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
