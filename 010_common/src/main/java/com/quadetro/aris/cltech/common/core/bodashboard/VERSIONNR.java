package com.quadetro.aris.cltech.common.core.bodashboard;

/**
 * <i>VERSIONNR</i> package versiyonu
 */
public interface VERSIONNR
{
    /**
     * This is a compile-time constant, inlined into callers until they are recompiled.
     */
    int value = 1;
}
