/*
 * Describes one activity of a process version: its id, name, activity type, data flow and server
 * context, all fixed at construction. Equality uses the id and server context only, and toString
 * gives the name for display, with an empty string in place of null.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

public final class AVersionActivity {

    private final IGUID m_id;
    private final String m_name;
    private final IServerContext m_serverContext;
    private final AAGEActivityType m_type;
    private final AActivityDataFlow m_dataFlow;

    public AVersionActivity(IGUID id, String name, AActivityDataFlow workflowActivityMessageDataFlow,
                            AAGEActivityType activityType, IServerContext serverContext) {
        m_id = id;
        m_name = name;
        m_dataFlow = workflowActivityMessageDataFlow;
        m_serverContext = serverContext;
        m_type = activityType;
    }

    /**
     * Copies the five references from other, so the new object shares its data flow, type and
     * server context.
     */
    public AVersionActivity(final AVersionActivity other) {
        m_id = other.getId();
        m_name = other.getName();
        m_dataFlow = other.getDataFlow();
        m_serverContext = other.getServerContext();
        m_type = other.getType();
    }

    public IGUID getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public AActivityDataFlow getDataFlow() {
        return m_dataFlow;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public AAGEActivityType getType() {
        return m_type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AVersionActivity that = (AVersionActivity) o;

        // Name, type and data flow are ignored, so activities with the same id on the same server
        // are equal even if their names differ.
        if (m_id != null ? !m_id.equals(that.m_id) : that.m_id != null) return false;
        if (m_serverContext != null ? !m_serverContext.equals(that.m_serverContext) : that.m_serverContext != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, combined with the usual factor 31, so equal
        // activities hash alike.
        int result = m_id != null ? m_id.hashCode() : 0;
        result = 31 * result + (m_serverContext != null ? m_serverContext.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return m_name != null ? m_name : "";
    }
}
