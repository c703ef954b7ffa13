// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting): names of the easing curves for animateX/Y.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInCubic
    }
}
