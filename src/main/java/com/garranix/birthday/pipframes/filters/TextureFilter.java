/*
 * A filter value that keeps an int size and an int alpha, both final after construction.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class TextureFilter implements EffectFilter {
    private final int size;
    private final int alpha;

    public TextureFilter(int size, int alpha) {
        this.size = size;
        this.alpha = alpha;
    }
}
