package com.quadetro.aris.cltech.common.core.boexplorer;

/**
 * <i>GROUPING_CRITERIA</i> package ile ilgili bir interface
 */
public interface GROUPING_CRITERIA
{
    /**
     * This differs from WORKSPACE (1) and ANALYSIS (2), and changing it could make them collide.
     */
    int value = 3;
}
