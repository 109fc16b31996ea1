/*
 * A filter value that keeps an int mode chosen when it is built.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class MirrorFilter implements EffectFilter {
    private final int mode;

    public MirrorFilter(int mode) {
        this.mode = mode;
    }
}
