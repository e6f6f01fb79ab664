/*
 * Nine fixed instances, one per cell of a three-by-three grid, form a closed enumeration. The rows
 * are top, center and bottom, and the columns are left, center and right. Each instance keeps its
 * own name as a label, and toString returns that label.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Enumeration zur Bestimmung der Position.
 */
public final class Location implements IEnumeration {

    public static final Location TOP_LEFT = new Location( "TOP_LEFT");           //$NON-NLS-1$
    public static final Location TOP_CENTER = new Location( "TOP_CENTER");      //$NON-NLS-1$
    public static final Location TOP_RIGHT = new Location( "TOP_RIGHT");        //$NON-NLS-1$

    public static final Location CENTER_LEFT = new Location( "CENTER_LEFT");    //$NON-NLS-1$
    public static final Location CENTER = new Location( "CENTER");              //$NON-NLS-1$
    public static final Location CENTER_RIGHT = new Location( "CENTER_RIGHT");  //$NON-NLS-1$

    public static final Location BOTTOM_LEFT = new Location( "BOTTOM_LEFT");        //$NON-NLS-1$
    public static final Location BOTTOM_CENTER = new Location( "BOTTOM_CENTER");    //$NON-NLS-1$
    public static final Location BOTTOM_RIGHT = new Location( "BOTTOM_RIGHT");      //$NON-NLS-1$

    private final String m_location;

    /**
     * Private, so these nine constants are the only instances and can be compared with ==.
     */
    private Location( String location) {
        m_location = location;
    }

    public final String toString() {
        return m_location;
    }
}
