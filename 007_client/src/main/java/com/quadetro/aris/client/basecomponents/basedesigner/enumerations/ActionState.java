package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration representing the states in which a diagram processing action can
 * be.
 */
public final class ActionState implements IEnumeration {
    /**
     * The enabled state, i.e. the diagram processing action can be performed on
     * a given set of presentations.
     */
    public static final ActionState ENABLED   = new ActionState("ENABLED");
    /**
     * The disabled state, i.e. the diagram processing action cannot be
     * performed on (at least a certain subset of) the given presentations.
     */
    public static final ActionState DISABLED  = new ActionState("DISABLED");

    /**
     * The handle is only returned by toString. The private constructor limits instances to ENABLED
     * and DISABLED, so callers compare them by identity.
     */
    private final String m_state;

    /**
     * The private constructor of this class.
     * 
     * @param state
     *            String handle
     */
    private ActionState(final String state) {
        m_state = state;
    }

    /**
     * Returns a
     * {@link com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState}
     * instance for the given boolean value: {@link #ENABLED} if the argument is
     * <code>true</code>, otherwise {@link #DISABLED}.
     * 
     * @param enable
     *            Boolean value
     * @return One of the singleton instances {@link #ENABLED} or
     *         {@link #DISABLED}
     */
    public static ActionState getActionState(final boolean enable) {
        // Never creates an instance and never returns null, so the result can be compared with ==
        // against ENABLED or DISABLED.
        return enable ? ENABLED : DISABLED;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_state;
    }
}
