package com.quadetro.aris.cltech.common.core.bocube;

/**
 * <i>VERSIONNR</i> package versiyonu
 */
public interface VERSIONNR {
    /**
     * This is a compile-time constant, so callers keep the inlined value until rebuilt.
     */
    int value = 1;
}
