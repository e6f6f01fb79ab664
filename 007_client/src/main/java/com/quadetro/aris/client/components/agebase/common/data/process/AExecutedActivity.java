/*
 * Record of one executed activity in a process instance: its activity, branch, start and end
 * dates, status and restart details, plus a separately attached AExecutedActivityInfo. Instances
 * are made through the nested Builder, which takes id, activity and instance up front and the
 * remaining values through chained setters before build. Only the info can change afterwards, and
 * it goes through synchronized accessors.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.Date;

public class AExecutedActivity {

    private final IAGEGUID m_id;

    private final AVersionActivity m_activity;

    private final String m_branch;

    private final Date m_startDate;

    private final Date m_endDate;

    private final AExecutedActivityStatus m_status;

    /**
     * Not set by the constructor, so it stays null until setInfo is called; callers must handle a
     * missing info.
     */
    private AExecutedActivityInfo m_info;

    private final AProcessInstance m_processInstance;

    // this attribute indicates whether this activity could be restarted
    private final boolean m_restartable;

    // this attribute indicates whether this activity was restarted
    private final boolean m_wasRestarted;

    // this attribute indicates whether this activity was changed/modified
    private final boolean m_wasChanged;

    /**
     * Restart time and user are plain values taken from the builder; nothing here ties them to the
     * wasRestarted flag.
     */
    private final Date m_restartedAt;

    private final String m_restartedBy;

    /**
     * Protected, so creation goes through Builder or a subclass. Values are stored exactly as
     * passed, including nulls.
     */
    protected AExecutedActivity(final IAGEGUID id,
            final AVersionActivity activity,
            final String branch,
            final Date startDate,
            final Date endDate,
            final AExecutedActivityStatus status,
            final AProcessInstance instance,
            final boolean restartable,
            final boolean wasRestarted,
            final boolean wasChanged,
            final Date restartedAt,
            final String restartedBy) {
        m_id = id;
        m_activity = activity;
        m_branch = branch;
        m_startDate = startDate;
        m_endDate = endDate;
        m_status = status;
        m_processInstance = instance;
        m_restartable = restartable;
        m_wasChanged = wasChanged;
        m_wasRestarted = wasRestarted;
        m_restartedAt = restartedAt;
        m_restartedBy = restartedBy;
    }

    /**
     * Shortcut for Builder.getBuilder with the three values every instance needs.
     */
    public static Builder getBuilder(final IAGEGUID id, final AVersionActivity activity, final AProcessInstance instance) {
        return Builder.getBuilder(id, activity, instance);
    }

    public IAGEGUID getId() {
        return m_id;
    }

    public String getBranch() {
        return m_branch;
    }

    public Date getEndDate() {
        return m_endDate;
    }

    public AVersionActivity getActivity() {
        return m_activity;
    }

    /**
     * Delegates to the version activity, so this needs a non-null activity.
     */
    public String getName() {
        return m_activity.getName();
    }

    public Date getStartDate() {
        return m_startDate;
    }

    public AExecutedActivityStatus getStatus() {
        return m_status;
    }

    public AProcessInstance getProcessInstance() {
        return m_processInstance;
    }

    public boolean isRestartable() {
        return m_restartable;
    }

    public boolean wasRestarted() {
        return m_wasRestarted;
    }

    public boolean wasChanged() {
        return m_wasChanged;
    }

    public Date getRestartedAt() {
        return m_restartedAt;
    }

    public String getRestartedBy() {
        return m_restartedBy;
    }

    /**
     * Synchronized together with setInfo, so an info attached on one thread is seen by readers on
     * another.
     */
    public synchronized AExecutedActivityInfo getInfo() {
        return m_info;
    }

    public synchronized void setInfo(final AExecutedActivityInfo info) {
        m_info = info;
    }

    /**
     * Collects the optional fields; any setter not called leaves null for objects and false for
     * flags. Each setter returns this for chaining. Example: getBuilder(id, act,
     * inst).status(COMPLETED).build() gives an activity with null branch and dates and all three
     * flags false.
     */
    public static class Builder {

        private final IAGEGUID m_id;

        private final AVersionActivity m_activity;

        private final AProcessInstance m_processInstance;

        private String m_branch;

        private Date m_startDate;

        private Date m_endDate;

        private AExecutedActivityStatus m_status;

        private boolean m_restartable;

        private boolean m_wasRestarted;

        private boolean m_wasChanged;

        private Date m_restartedAt;

        private String m_restartedBy;

        private Builder(final IAGEGUID id, final AVersionActivity activity, final AProcessInstance processInstance) {
            m_id = id;
            m_activity = activity;

            m_processInstance = processInstance;
        }

        public static Builder getBuilder(final IAGEGUID id, final AVersionActivity activity, final AProcessInstance processInstance) {
            return new Builder(id, activity, processInstance);
        }

        public Builder startDate(final Date startDate) {
            m_startDate = startDate;
            return this;
        }

        public Builder endDate(final Date endDate) {
            m_endDate = endDate;
            return this;
        }

        public Builder status(final AExecutedActivityStatus status) {
            m_status = status;
            return this;
        }

        public Builder restartable(final boolean restartable) {
            m_restartable = restartable;
            return this;
        }

        public Builder branch(final String branch) {
            m_branch = branch;
            return this;
        }

        /**
         * Sets the value later reported by wasRestarted.
         */
        public Builder wasRestatarted(final boolean wasRestarted) {
            m_wasRestarted = wasRestarted;
            return this;
        }

        public Builder wasChanged(final boolean wasChanged) {
            m_wasChanged = wasChanged;
            return this;
        }

        public Builder restartedAt(final Date restartedAt) {
            m_restartedAt = restartedAt;
            return this;
        }

        public Builder restartedBy(final String restartedBy) {
            m_restartedBy = restartedBy;
            return this;
        }

        /**
         * Copies the current builder state into a new instance. The builder stays usable, and
         * later setter calls do not alter instances already built.
         */
        public AExecutedActivity build() {
            return new AExecutedActivity(
                    m_id,
                    m_activity,
                    m_branch,
                    m_startDate,
                    m_endDate,
                    m_status,
                    m_processInstance,
                    m_restartable,
                    m_wasRestarted,
                    m_wasChanged,
                    m_restartedAt,
                    m_restartedBy
                );
        }
    }
}
