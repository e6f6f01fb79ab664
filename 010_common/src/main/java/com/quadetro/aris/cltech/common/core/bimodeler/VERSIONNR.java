/*
 * Gives this package its own VERSIONNR constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

public interface VERSIONNR {
    public static final int value = 1;
}
