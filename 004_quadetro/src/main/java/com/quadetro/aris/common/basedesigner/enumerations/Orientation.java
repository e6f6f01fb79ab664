/*
 * Four fixed instances mirror GeometryUtils.Orientation. Each takes its label from the matching
 * constant's toString, so the labels of both types always agree. The private constructor keeps
 * these four as the only instances.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

import com.quadetro.utils.geometry.GeometryUtils;

/**
 * Enumeration zur Bestimmung der Orientierung.
 */
public final class Orientation implements IEnumeration {

    /**
     * Aufzählung der Orientierungen.
     */
    public static final Orientation NO_ORIENTATION = new Orientation( GeometryUtils.Orientation.NO_ORIENTATION.toString());
    public static final Orientation VERTICAL = new Orientation( GeometryUtils.Orientation.VERTICAL.toString());
    public static final Orientation HORIZONTAL = new Orientation( GeometryUtils.Orientation.HORIZONTAL.toString());
    public static final Orientation DIAGONAL = new Orientation( GeometryUtils.Orientation.DIAGONAL.toString());

    /** Orientierung */
    private final String m_orientation;

    private Orientation( String orientation) {
        m_orientation = orientation;
    }

    public final String toString() {
        return m_orientation;
    }

    /**
     * @return true wenn vertikal oder horizontal
     */
    public final boolean isOrthogonal() {
        // Identity comparison works because no other instances exist. It is true for VERTICAL and
        // HORIZONTAL, and false for NO_ORIENTATION and DIAGONAL.
        return (this == VERTICAL) || (this == HORIZONTAL);
    }
}
