package com.quadetro.aris.cltech.common.core.boexplorer;

/**
 * <i>VERSIONNR</i> package versiyonu
 */
public interface VERSIONNR
{
    /**
     * This is a compile-time constant, so dependents hold the old value until recompiled.
     */
    int value = 1;
}
