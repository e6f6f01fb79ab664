package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * String-based enumeration describing the position of a diagram point
 * relative to a presentation.
 */
public class HitHandle implements IEnumeration {
    /**
     * Indicates that the diagram point is at an irrelevant position
     * relative to the presentation.
     */
    public static final HitHandle NOTHING = new HitHandle("NOTHING");
    /**
     * Subclasses declare their own NOTHING constants. These print the same "NOTHING" text but are
     * different objects, so compare a handle against the constant of its own class.
     */
    private final String m_handle;

    /**
     * Default constructor.
     * 
     * @param handle
     *            Descriptive string for the point position
     */
    protected HitHandle(final String handle) {
        m_handle = handle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_handle;
    }
}
