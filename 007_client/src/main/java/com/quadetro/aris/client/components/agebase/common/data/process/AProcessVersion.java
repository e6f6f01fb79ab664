/*
 * Holds an unchangeable snapshot of one deployed version of a process: its ids, database, name,
 * execution context, deploy time, recurrence settings and whether it is a simulation. Objects are
 * made through the nested Builder, which takes six values up front and the rest through chained
 * setters before build() passes all fourteen to the private constructor. To change a version,
 * callers start a Builder from an existing object, which carries every field over, override what
 * they need and build a new one. Equality rests on dbAsn, process and server context, while
 * ordering uses the deploy time.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.Date;

public final class AProcessVersion implements IProcessObject<AProcessVersion> {
    private final IAGEGUID m_id;
    /**
     * Takes part in equals, hashCode and toString, unlike m_id and m_version.
     */
    private final int m_dbAsn;
    private final int m_version;
    private final boolean m_needsInputMessage;
    private final IServerContext m_serverContext;
    private final String m_name;
    private final IAGEGUID m_aFormId;
    private final String m_databaseName;
    private final AProcess m_process;
    private final AExecutionContext m_executionContext;
    private final Date m_deployTime;
    private final ARecurrence m_recurrence;
    private final boolean m_isRecurrenceActive;
    private final boolean m_isSimulation;

    /**
     * Private, so Builder.build() is the only path that fills these fields.
     */
    private AProcessVersion(final IAGEGUID id, final boolean needsInputMessage, final String name, final int dbAsn,
                            final int version, final IServerContext serverContext, final IAGEGUID aFormId,
                            final String databaseName, final AProcess process, final AExecutionContext executionContext,
                            final Date deployTime, ARecurrence recurrence, boolean isRecurrenceActive,
                            final boolean isSimulation) {
        m_id = id;
        m_needsInputMessage = needsInputMessage;
        m_name = name;
        m_dbAsn = dbAsn;
        m_version = version;
        m_serverContext = serverContext;
        m_aFormId = aFormId;
        m_databaseName = databaseName;
        m_process = process;
        m_executionContext = executionContext;
        m_deployTime = deployTime;
        m_recurrence = recurrence;
        m_isRecurrenceActive = isRecurrenceActive;
        m_isSimulation = isSimulation;
    }

    /**
     * Entry point for a new version; the six arguments become final fields of the Builder and have
     * no setters.
     */
    public static Builder getBuilder(final IAGEGUID id, final int dbAsn, final AProcess process,
                                     final IServerContext serverContext, final Date deployTime,
                                     final boolean isSimulation) {
        return Builder.getInstance(id, dbAsn, process, serverContext, deployTime, isSimulation);
    }

    /**
     * Starts from an existing version so a caller can change selected fields and build a new
     * object, leaving the original as it was.
     */
    public static Builder getBuilder(final AProcessVersion process) {
        return Builder.getInstance(process);
    }

    public IAGEGUID getId() {
        return m_id;
    }

    public int getDbAsn() {
        return m_dbAsn;
    }

    public boolean needsInputMessage() {
        return m_needsInputMessage;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public String getName() {
        return m_name;
    }

    public IAGEGUID getAFormId() {
        return m_aFormId;
    }

    public String getDatabaseName() {
        return m_databaseName;
    }

    public AProcess getProcess() {
        return m_process;
    }

    public int getVersion() {
        return m_version;
    }

    public AExecutionContext getExecutionContext() {
        return m_executionContext;
    }

    public Date getDeployTime() {
        return m_deployTime;
    }

    public ARecurrence getRecurrence() {
        return m_recurrence;
    }

    public boolean isRecurrenceActive() {
        return m_isRecurrenceActive;
    }

    public boolean isSimulation() {
        return m_isSimulation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AProcessVersion that = (AProcessVersion) o;

        // Neither m_id, m_version nor the deploy time is compared, so two objects with the same
        // dbAsn, process and server context are equal even if their other fields differ.
        if (m_dbAsn != that.m_dbAsn) return false;
        if (m_process != null ? !m_process.equals(that.m_process) : that.m_process != null)
            return false;
        if (m_serverContext != null ? !m_serverContext.equals(that.m_serverContext) :
                that.m_serverContext != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = m_dbAsn;
        result = 31 * result + (m_serverContext != null ? m_serverContext.hashCode() : 0);
        result = 31 * result + (m_process != null ? m_process.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the dbAsn number appears, for example "7" for a version with dbAsn 7.
        return Integer.toString(m_dbAsn);
    }

    /**
     * A null other yields 0; otherwise the earlier deploy time sorts first.
     */
    public int compareTo(final AProcessVersion other) {
        if (other == null) return 0;

        return compareVersion(this, other);
    }

    /**
     * Both arguments and their deploy times must be non-null, since Date.compareTo is called
     * directly; a version deployed a day before the other gives a negative result.
     */
    public static int compareVersion(AProcessVersion process1, AProcessVersion process2) {
        final Date deployTime1 = process1.getDeployTime();
        final Date deployTime2 = process2.getDeployTime();
        return deployTime1.compareTo(deployTime2);
    }

    /**
     * Collects the fields for a new AProcessVersion; the six constructor values are final, the
     * other eight stay open until build().
     */
    public static final class Builder {
        private final IAGEGUID m_id;
        private final int m_dbAsn;
        private final IServerContext m_serverContext;
        private final AProcess m_process;
        private final Date m_deployTime;
        private final boolean m_isSimulation;

        /**
         * Stays -1 unless version(...) is called, so a version built without it reports -1; the
         * booleans default to false and the object fields to null.
         */
        private int m_version = -1;
        private boolean m_needsInputMessage;
        private String m_name;
        private IAGEGUID m_aformId;
        private String m_databaseName;
        private AExecutionContext m_executionContext;
        private ARecurrence m_recurrence;
        private boolean m_isRecurrenceActive;

        private Builder(final IAGEGUID id, final int dbAsn, final AProcess process, final IServerContext serverContext,
                        Date deployTime, final boolean isSimulation) {
            m_id = id;
            m_dbAsn = dbAsn;
            m_process = process;
            m_serverContext = serverContext;
            m_deployTime = deployTime;
            m_isSimulation = isSimulation;
        }

        public static Builder getInstance(final IAGEGUID id, final int dbAsn, final AProcess process,
                                          final IServerContext serverContext, Date deployTime,
                                          final boolean isSimulation) {
            return new Builder(id, dbAsn, process, serverContext,
                    deployTime, isSimulation);
        }

        /**
         * Passes all fourteen fields of other into the new Builder, so building with no further
         * calls yields an object with the same field values as other, equal to it.
         */
        public static Builder getInstance(final AProcessVersion other) {
            final Builder builder = new Builder(other.getId(), other.getDbAsn(), other.getProcess(),
                    other.getServerContext(), other.getDeployTime(), other.isSimulation());
            builder.version(other.getVersion());
            builder.needsInputMessage(other.needsInputMessage());
            builder.name(other.getName());
            builder.aformId(other.getAFormId());
            builder.databaseName(other.getDatabaseName());
            builder.executionContext(other.getExecutionContext());
            builder.recurrence(other.getRecurrence());
            builder.setRecurrenceActive(other.isRecurrenceActive());
            return builder;
        }

        public Builder databaseName(final String dbName) {
            m_databaseName = dbName;
            return this;
        }

        public Builder needsInputMessage(final boolean needsInputMessage) {
            m_needsInputMessage = needsInputMessage;
            return this;
        }

        public Builder aformId(final IAGEGUID aformId) {
            m_aformId = aformId;
            return this;
        }

        public Builder name(final String name) {
            m_name = name;
            return this;
        }

        public Builder executionContext(final AExecutionContext context) {
            m_executionContext = context;
            return this;
        }

        public Builder version(final int version) {
            m_version = version;
            return this;
        }

        public Builder recurrence(final ARecurrence recurrence) {
            m_recurrence = recurrence;
            return this;
        }

        public Builder setRecurrenceActive(final boolean isRecurrenceActive) {
            m_isRecurrenceActive = isRecurrenceActive;
            return this;
        }

        /**
         * Each call creates a new AProcessVersion from the current settings, so one Builder can
         * produce several versions that differ only by setters called in between.
         */
        public AProcessVersion build() {
            return new AProcessVersion(m_id, m_needsInputMessage, m_name, m_dbAsn, m_version, m_serverContext,
                    m_aformId, m_databaseName, m_process, m_executionContext, m_deployTime,
                    m_recurrence, m_isRecurrenceActive, m_isSimulation);
        }
    }
}
