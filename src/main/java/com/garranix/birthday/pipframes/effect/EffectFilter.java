package com.garranix.birthday.pipframes.effect;

/**
 * The type of every photo filter that FilterAdapter offers.
 */
public interface EffectFilter {
}
