package com.quadetro.aris.common.contentfiltering;

/**
 * Consecutive int modes starting at 0; append new ones after OPERATION so existing values stay
 * stable.
 */
public interface IContentFilteringMode {

    /**
     * filter by attribute
     */
    int ATTRIBUTE = 0;
    /**
     * filter by operation
     */
    int OPERATION = ATTRIBUTE + 1;
}
