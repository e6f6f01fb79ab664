package com.quadetro.aris.common.annotations.scripthelp;

/**
 * Locations where the method reference is used in the TOC.
 * 
 * 
 */
public enum TOCLocation
{
    /**
     * OM is the toclocation Arishelp uses when none is given.
     */
    CONSTANTS, OM, UML
}
