/*
 * Describes one instance of a process version as the client sees it: status, initiator, start and
 * end dates, the server it lives on and the selection context it was started with. The resolved
 * process version may be passed at construction or attached later through setProcessVersion, and a
 * simulation run is attached the same way; both stay null until set. Equality uses only the id and
 * server context, and compareTo sorts instances newest first by start date.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextUI;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.Date;

public class AProcessInstance implements IProcessObject<AProcessInstance>, AStartResult.IStartObject {
    private final IAGEGUID m_id;
    private final AProcessInstanceStatus m_status;
    private final String m_initiatorName;
    private final Date m_startDate;
    private final Date m_endDate;
    private final IServerContext m_serverContext;
    private final IAGEGUID m_processVersionGUID;
    private final ASelectionContextUI m_selectionContext;
    /**
     * Resolved version object, kept apart from m_processVersionGUID; it may be null while the GUID
     * is known, and getProcessName then returns an empty string.
     */
    private AProcessVersion m_processVersion;
    private ASimulationRun m_simulationRun;


    public AProcessInstance(IAGEGUID id, AProcessInstanceStatus status, String initiatorName, Date startDate,
                            Date endDate, IServerContext serverContext, IAGEGUID processVersionGUID,
                            ASelectionContextUI selectionContext) {
        // Delegates with a null process version, to be filled in later through setProcessVersion.
        this(id, status, initiatorName, startDate, endDate, serverContext, processVersionGUID, selectionContext, null);
    }

    public AProcessInstance(IAGEGUID id, AProcessInstanceStatus status, String initiatorName, Date startDate,
                            Date endDate, IServerContext serverContext, IAGEGUID processVersionGUID,
                            ASelectionContextUI selectionContext, AProcessVersion processVersion) {
        m_id = id;
        m_status = status;
        m_initiatorName = initiatorName;
        m_startDate = startDate;
        m_endDate = endDate;
        m_serverContext = serverContext;
        m_processVersionGUID = processVersionGUID;
        m_selectionContext = selectionContext;
        m_processVersion = processVersion;
    }

    /**
     * Takes each field from pi except the simulation run, which starts null here; the new object
     * holds the same status, date and context references that pi's getters return.
     */
    public AProcessInstance(final AProcessInstance pi) {
        m_id = pi.getId();
        m_startDate = pi.getStartDate();
        m_endDate = pi.getEndDate();
        m_status = pi.getStatus();
        m_initiatorName = pi.getInitiatorName();
        m_serverContext = pi.getServerContext();
        m_processVersionGUID = pi.getProcessVersionGUID();
        m_processVersion = pi.getProcessVersion();
        m_selectionContext = pi.getSelectionContext();
    }

    public Date getEndDate() {
        return m_endDate;
    }

    public IAGEGUID getId() {
        return m_id;
    }

    public Date getStartDate() {
        return m_startDate;
    }

    public IAGEGUID getProcessVersionGUID() {
        return m_processVersionGUID;
    }

    public AProcessInstanceStatus getStatus() {
        return m_status;
    }

    public ASelectionContextUI getSelectionContext() {
        return m_selectionContext;
    }

    public String getInitiatorName() {
        return m_initiatorName;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public String getProcessName() {
        return m_processVersion != null ? m_processVersion.getName() : "";
    }

    public AProcessVersion getProcessVersion() {
        return m_processVersion;
    }

    public void setProcessVersion(AProcessVersion version) {
        m_processVersion = version;
    }

    public ASimulationRun getSimulationRun() {
        return m_simulationRun;
    }

    public void setSimulationRun(ASimulationRun simulationRun) {
        this.m_simulationRun = simulationRun;
    }

    /**
     * True only for RUNNING and SUSPENDED, exactly the two statuses for which
     * AProcessInstanceStatus.isEndState is false; the result is a boxed Boolean.
     */
    public Boolean isActive() {
        return getStatus() == AProcessInstanceStatus.RUNNING || getStatus() == AProcessInstanceStatus.SUSPENDED;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AProcessInstance that = (AProcessInstance) o;

        // Status, dates and version play no part, so a refreshed object for the same instance on
        // the same server equals the old one.
        if (m_id != null ? !m_id.equals(that.m_id) : that.m_id != null) return false;
        if (m_serverContext != null ? !m_serverContext.equals(that.m_serverContext) : that.m_serverContext != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = m_id != null ? m_id.hashCode() : 0;
        result = 31 * result + (m_serverContext != null ? m_serverContext.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Id=").append(m_id).append(" ");
        builder.append("ServerContext=").append(m_serverContext).append(" ");
        return builder.toString();
    }

    /**
     * Compares other's start date against this one, reversing the natural order: an instance
     * started an hour later sorts before the earlier one. Both start dates must be non-null; a
     * null other yields 0.
     */
    public int compareTo(AProcessInstance other) {
        if (other == null) return 0;
    	return other.getStartDate().compareTo(this.getStartDate());
	}
}
