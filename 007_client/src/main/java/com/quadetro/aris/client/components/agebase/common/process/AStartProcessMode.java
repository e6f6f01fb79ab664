package com.quadetro.aris.client.components.agebase.common.process;

/**
 * Enumeration of possible process start modes.
 */
public enum AStartProcessMode
{
    /**
     * Modes for starting a process; only NORMAL and TRACE are defined.
     */
    NORMAL, TRACE;
}
