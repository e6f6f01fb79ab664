package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration for indicating whether users want to shift a presentation to
 * the top or the bottom of the presentation list, or up or down one level in
 * this list.
 */
public final class ZOrderOperation implements IEnumeration {
    /**
     * Shift a presentation to the top level of the z-order, i.e. to the end of
     * the presentation list.
     */
    public static final ZOrderOperation TO_FRONT        = new ZOrderOperation("TO_FRONT");
    /**
     * Shift a presentation one level forward, i.e. one presentation up the
     * presentation list.
     */
    public static final ZOrderOperation FORWARDS        = new ZOrderOperation("FORWARDS");
    /**
     * Shift a presentation to the bottom level of the z-order, i.e. to the
     * beginning of the presentation list.
     */
    public static final ZOrderOperation TO_BACK         = new ZOrderOperation("TO_BACK");
    /**
     * Shift a presentation one level backwards, i.e. one presentation down the
     * presentation list.
     */
    public static final ZOrderOperation BACKWARDS       = new ZOrderOperation("BACKWARDS");

    /**
     * The text is only returned by toString. The presentation list runs back to front: TO_FRONT
     * moves a presentation to the end, TO_BACK to the beginning, and FORWARDS and BACKWARDS move
     * it by one position.
     */
    private final String                m_operation;

    private ZOrderOperation(final String operation) {
        m_operation = operation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_operation;
    }
}
