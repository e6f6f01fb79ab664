package com.quadetro.aris.cltech.common.core.webadministrator;

/**
 * Version number of the web administrator interface.
 */
@SuppressWarnings("PMD.InterfaceNamingConventions")
public interface VERSIONNR {
    /**
     * This is a compile-time constant that other classes inline, so recompile them after changing
     * it.
     */
    int value = 2;
}
