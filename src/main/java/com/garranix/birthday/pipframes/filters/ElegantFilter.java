/*
 * A filter value that keeps one int colour, fixed at construction.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class ElegantFilter implements EffectFilter {
    private final int color;

    public ElegantFilter(int color) {
        this.color = color;
    }
}
