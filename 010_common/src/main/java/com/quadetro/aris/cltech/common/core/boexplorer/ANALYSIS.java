package com.quadetro.aris.cltech.common.core.boexplorer;

/**
 * <i>ANALYSIS</i> package ile ilgili bir interface
 */
public interface ANALYSIS
{
    /**
     * This differs from WORKSPACE (1) and GROUPING_CRITERIA (3), and changing it could make them
     * collide.
     */
    int value = 2;
}
