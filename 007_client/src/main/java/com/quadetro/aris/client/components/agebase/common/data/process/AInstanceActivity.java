/*
 * Ties an activity's execution id to its version activity and process instance, with a status that
 * may change later through setStatus.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

public class AInstanceActivity {

    private final IAGEGUID m_executionId;

    private final AVersionActivity m_activity;

    private final AProcessInstance m_instance;

    /**
     * The only mutable field; unlike AExecutedActivity's info, it has no synchronized access.
     */
    private AActivityStatus m_status;

    /**
     * Leaves the status null until setStatus or the four-argument constructor supplies one.
     */
    public AInstanceActivity(final IAGEGUID executionId, final AVersionActivity activity, final AProcessInstance instance) {
        this(executionId, activity, instance, null);
    }

    public AInstanceActivity(final IAGEGUID executionId, final AVersionActivity activity, final AProcessInstance instance, final AActivityStatus status) {
        m_executionId = executionId;
        m_activity = activity;
        m_instance = instance;
        m_status = status;
    }

    public IAGEGUID getExecutionId() {
        return m_executionId;
    }

    public AVersionActivity getActivity() {
        return m_activity;
    }

    public AProcessInstance getInstance() {
        return m_instance;
    }

    public AActivityStatus getStatus() {
        return m_status;
    }

    public void setStatus(final AActivityStatus status) {
        m_status = status;
    }

}
