/*
 * A filter value that keeps one float level, set when it is built.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class FrozenFilter implements EffectFilter {
    private final float level;

    public FrozenFilter(float level) {
        this.level = level;
    }
}
