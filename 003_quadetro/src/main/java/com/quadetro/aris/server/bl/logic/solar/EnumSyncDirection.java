/*
 * Defines the two sync directions as fixed instances; the private constructor allows no others,
 * and equality stays Object identity, unlike EnumType subclasses.
 */
package com.quadetro.aris.server.bl.logic.solar;

public class EnumSyncDirection {
    public static final EnumSyncDirection SOLAR_TO_ARIS = new EnumSyncDirection("SOLAR_TO_ARIS");
    public static final EnumSyncDirection ARIS_TO_SOLAR = new EnumSyncDirection("ARIS_TO_SOLAR");
    private final String myName;
    
    private EnumSyncDirection(final String name) {
        myName = name;
    }

    public String toString() {
        return myName;
    }

}
