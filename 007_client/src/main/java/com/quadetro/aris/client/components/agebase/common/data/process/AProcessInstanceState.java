/*
 * Wraps a single process instance id and carries no other state.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

public final class AProcessInstanceState {
    private final IAGEGUID m_id;

    public AProcessInstanceState(final IAGEGUID id) {
        m_id = id;
    }

    public IAGEGUID getId() {
        return m_id;
    }




}
