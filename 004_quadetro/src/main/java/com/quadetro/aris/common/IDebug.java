package com.quadetro.aris.common;

/**
 * defines some global constants for debugging
 *
 */
public interface IDebug
{
    /**
     * the global debug flag
     */
    public final static boolean DEBUG = true;
}
