/*
 * A parameterless EffectFilter whose only identity is its class.
 */
package com.garranix.birthday.pipframes.filters;

import com.garranix.birthday.pipframes.effect.EffectFilter;

public class CuteFilter implements EffectFilter {
}
