/*
 * A filter value that keeps a float strength and a ColorTone, both fixed when it is constructed.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class CoolFilter implements EffectFilter {
    private final float strength;
    private final ColorTone tone;

    public CoolFilter(float strength, ColorTone tone) {
        this.strength = strength;
        this.tone = tone;
    }
}
