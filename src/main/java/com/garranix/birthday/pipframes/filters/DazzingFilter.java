/*
 * A filter value that keeps an int radius plus a float brightness and a float contrast, all final
 * once the constructor has set them.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class DazzingFilter implements EffectFilter {
    private final int radius;
    private final float brightness;
    private final float contrast;

    public DazzingFilter(int radius, float brightness, float contrast) {
        this.radius = radius;
        this.brightness = brightness;
        this.contrast = contrast;
    }
}
