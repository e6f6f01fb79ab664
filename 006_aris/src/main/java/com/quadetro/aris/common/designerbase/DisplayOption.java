package com.quadetro.aris.common.designerbase;

/**
 * Marker interface for display options.
 */
public interface DisplayOption
{
}
