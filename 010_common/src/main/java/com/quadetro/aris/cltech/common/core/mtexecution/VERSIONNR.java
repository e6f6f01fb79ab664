/*
 * Publishes the int constant 1 as the interface field value.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

public interface VERSIONNR {
    public static final int value = 1;
}
