/*
 * Records one simulation run of a process version with its GUID and start and end dates; the
 * server context is taken from the version and is null when no version is set.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Date;

public class ASimulationRun implements IProcessObject<ASimulationRun>, AStartResult.IStartObject {
    private final IGUID m_guid;
    private final Date m_startDate;
    private final Date m_endDate;
    private final AProcessVersion m_version;

    public ASimulationRun(IGUID guid, Date startDate, Date endDate, AProcessVersion version) {
        m_guid = guid;
        m_startDate = startDate;
        m_endDate = endDate;
        m_version = version;
    }

    public IServerContext getServerContext() {
        return getVersion() != null ? getVersion().getServerContext() : null;
    }

    public IGUID getGuid() {
        return m_guid;
    }

    public Date getStartDate() {
        return m_startDate;
    }

    public Date getEndDate() {
        return m_endDate;
    }

    public AProcessVersion getVersion() {
        return m_version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ASimulationRun that = (ASimulationRun) o;

        // Compares guid and version; hashCode uses the guid alone, which still gives equal runs
        // equal hashes because equal runs share a guid.
        if (m_guid != null ? !m_guid.equals(that.m_guid) : that.m_guid != null) return false;
        if (m_version != null ? !m_version.equals(that.m_version) : that.m_version != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = m_guid != null ? m_guid.hashCode() : 0;
        return result;
    }

    /**
     * Sorts oldest first by start date, the reverse of AProcessInstance.compareTo; both start
     * dates must be non-null, and a null other yields 0.
     */
    public int compareTo(ASimulationRun other) {
        if (other == null) return 0;
        return this.getStartDate().compareTo(other.getStartDate());
    }
}
