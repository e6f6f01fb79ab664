package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Enumeration zur Bestimmung der Himmelsrichtung (Seite eines Rechtecks).
 */
public final class Direction implements IEnumeration {

    public static final Direction NORTH = new Direction( "NORTH");  //$NON-NLS-1$
    public static final Direction EAST = new Direction( "EAST");    //$NON-NLS-1$
    public static final Direction SOUTH = new Direction( "SOUTH");  //$NON-NLS-1$
    public static final Direction WEST = new Direction( "WEST");    //$NON-NLS-1$

    private final String m_direction;

    private Direction( String direction) {
        m_direction = direction;
    }

    public final String toString() {
        return m_direction;
    }
}
