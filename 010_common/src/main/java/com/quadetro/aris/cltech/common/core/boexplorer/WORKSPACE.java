package com.quadetro.aris.cltech.common.core.boexplorer;

/**
 * <i>WORKSPACE</i> bu package icin bir interface
 */
public interface WORKSPACE
{
    /**
     * This differs from ANALYSIS (2) and GROUPING_CRITERIA (3), and changing it could make them
     * collide.
     */
    int value = 1;
}
