package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Enumeration zur Unterscheidung der vier Rechteckecken.
 */
public final class CornerKind implements IEnumeration {

    /**
     * Aufzählung der vier Ecken
     */
	public static final CornerKind UPPER_LEFT = new CornerKind( "UPPER_LEFT_CORNER");            //$NON-NLS-1$
    public static final CornerKind UPPER_RIGHT = new CornerKind( "UPPER_RIGHT_CORNER");         //$NON-NLS-1$
    public static final CornerKind LOWER_RIGHT = new CornerKind( "LOWER_RIGHT_CORNER");         //$NON-NLS-1$
    public static final CornerKind LOWER_LEFT = new CornerKind( "LOWER_LEFT_CORNER");           //$NON-NLS-1$

    private final String m_corner;

    /**
     * The constructor is private, so the four constants are the only instances and the predicates
     * below can compare with ==.
     */
    private CornerKind( String corner) {
        m_corner = corner;
    }

    public final String toString() {
        // Returns the label given at construction; for example, UPPER_LEFT yields
        // "UPPER_LEFT_CORNER".
        return m_corner;
    }

    /**
     * @return boolean true wenn obere Ecke
     */
    public final boolean isUpperCorner() {
        // Every corner is exactly one of upper or lower, and exactly one of left or right.
        return ((this == UPPER_LEFT) || (this == UPPER_RIGHT));
    }

    /**
     * @return boolean true wenn untere Ecke
     */
    public final boolean isLowerCorner() {
        return ((this == LOWER_LEFT) || (this == LOWER_RIGHT));
    }

    /**
     * @return boolean true wenn linke Ecke
     */
    public final boolean isLeftCorner() {
        return ((this == LOWER_LEFT) || (this == UPPER_LEFT));
    }

    /**
     * @return boolean true wenn rechte Ecke
     */
    public final boolean isRightCorner() {
        return ((this == LOWER_RIGHT) || (this == UPPER_RIGHT));
    }
}
