/*
 * A tone value for filters; cool returns a new instance on each call.
 */
package com.garranix.birthday.pipframes.filters;

/**
 * A colour tone that a filter takes.
 */
public class ColorTone {
    public static ColorTone cool() {
        return new ColorTone();
    }
}
