/*
 * Exposes one constant, value, fixed at 1, as this package's VERSIONNR.
 */
package com.quadetro.aris.cltech.common.core.attrmaintain;

public interface VERSIONNR {
    public static final int value = 1;
}
