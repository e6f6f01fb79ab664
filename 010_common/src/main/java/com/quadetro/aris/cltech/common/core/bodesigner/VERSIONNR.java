package com.quadetro.aris.cltech.common.core.bodesigner;

/**
 * <i>VERSIONNR</i> package versiyonu
 */
public interface VERSIONNR
{
    /**
     * Callers compiled against this constant keep the inlined number until rebuilt.
     */
    int value = 1;
}
