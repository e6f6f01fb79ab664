package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration type for indicating the cause of a resize operation.
 */
public final class ResizeOperationCause implements IEnumeration {
    /**
     * No cause.
     */
    public static final ResizeOperationCause NONE               = new ResizeOperationCause("NONE");
    /**
     * Place presentation in lane cell.
     */
    public static final ResizeOperationCause PLACE_IN_LANECELL  = new ResizeOperationCause("PLACE_IN_LANECELL");

    /**
     * The handle is only returned by toString. The private constructor limits instances to NONE
     * and PLACE_IN_LANECELL, compared by identity.
     */
    private final String                     m_cause;

    private ResizeOperationCause(final String cause) {
        m_cause = cause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_cause;
    }
}
