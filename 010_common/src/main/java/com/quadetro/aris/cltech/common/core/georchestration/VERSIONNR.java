package com.quadetro.aris.cltech.common.core.georchestration;

/**
 * VERSIONNR constant of the georchestration component.
 */
public interface VERSIONNR {

    /**
     * VERSIONNR constant of the georchestration component.
     */
    public static final int value = 1;
}
