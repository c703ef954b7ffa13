/*
 * An empty public class with no fields or methods, holding no state.
 */
package com.ixtazo.mashangfu.activityhome.integral;

public class bean {
}
