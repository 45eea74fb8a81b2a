/*
 * Source-only annotation that limits an int field or parameter to the order status values 0
 * through 5.
 */
package com.valrorio.app.module.medical.widget;

import android.support.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3, 4, 5})
public @interface OrderStatsA {
}
