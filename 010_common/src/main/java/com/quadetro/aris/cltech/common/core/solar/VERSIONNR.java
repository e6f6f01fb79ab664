/*
 * Publishes one interface constant, value 1, which as a compile-time constant is inlined into
 * callers.
 */
package com.quadetro.aris.cltech.common.core.solar;

public interface VERSIONNR {
    int value = 1;
}
