package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AFormRenderer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;

/**
 * Client view of the process server. The factory caches one implementation per end point, and
 * AbstractProcessServerAccess supplies an implementation that never contacts a server.
 */
public interface IProcessServerAccess {

    /**
     * Pairs the renderer's outcome with the form data XML read after showForm returned. The
     * message is empty when the form could not be built.
     */
    public static class FormResult {
        private final AFormRenderer.FormResult m_result;
        private final String m_formMessage;

        public FormResult(AFormRenderer.FormResult result, String formMessage) {
            m_result = result;
            m_formMessage = formMessage;
        }

        public AFormRenderer.FormResult getResult() {
            return m_result;
        }

        public String getFormMessage() {
            return m_formMessage;
        }
    }

    /**
     *
     * @return the form xml to the instance given by its guid.
     */
    public String getAForm(IAGEGUID pInstanceId);

    /**
     * starts a simulation of the given version with the given start messages
     * @param pContexts - the context of the started simulation run.
     */
    public AStartResult<ASimulationRun> simulate(INodeId[] pContexts, AProcessVersion pVersion, List<ASimulationMessage> pStartMessages);

    /**
     * Simulation runs of the given version. The offline access returns an empty list.
     */
    public List<ASimulationRun> getSimulationRunList(AProcessVersion pVersion);

    /**
     * returns a map of processes to their assigned versions which can be found at the server.
     */
    public Map<AProcess, List<AProcessVersion>> getProcessAndVersionMap();

    /**
     * returns all on the server existing processes
     */
    public List<AProcess> getProcessList();

    /**
     * returns all versions belonging to the given process
     */
    public List<AProcessVersion> getProcessVersionList(AProcess pProcess);

    public List<AProcessInstance> getInstanceList(AProcessVersion pVersion);

    /**
     * Instances matching the criteria. See AInstanceSearchCriteria for the filters that can be
     * set.
     */
    public List<AProcessInstance> getInstanceList(AInstanceSearchCriteria pCriteria);

    public List<AInstanceActivity> getInstanceActivityList(AProcessInstance pInstance);

    public List<AVersionActivity> getVersionActivityList(AProcessVersion pVersion);

    public List<AExecutedActivity> getExecutedActivityList(AProcessInstance pInstance);

    /**
     *
     * @param pFrom - the date when the logmessages shall be started to be read.
     * @return returns all log messages on the serverside which has at least the log item date of pFrom.
     */
    public List<IAGEMessage> getLogMessageList(Date pFrom);

    /**
     * Like getLogMessageList, but with an instance given as well.
     */
    public List<IAGEMessage> getLogMessageInstanceList(Date pFrom, AProcessInstance pInstance);

    /** delete the given process instance */
    AMethodResult delete(AProcessInstance pInstance);

    /** start a process instance */
    public AStartResult<AProcessInstance> start(INodeId[] pContexts, AProcessVersion pVersion, AStartProcessMode pStartMode) throws AServerAccessException, AGEException;

    /**
     *  sets whether the recurrence of the given process version is started
     */
    public AStartRecurrenceResult setStartedRecurrence(AProcessVersion pVersion, boolean pStartedRecurrence);

    /**
     * set the recurrence for the given version
     */
    public AStartRecurrenceResult setRecurrence(AProcessVersion pVersion, ARecurrence pRecurrence);

    /**
     * undeploy this process version
     */
    AMethodResult undeploy(AProcessVersion pVersion);

    /** resume (continue) given process instance */
    AMethodResult resume(AProcessInstance pInstance);

    /**
     * Counterpart of resume for the given process instance.
     */
    AMethodResult suspend(AProcessInstance pInstance);

    /** terminate given process instance */
    AMethodResult terminate(AProcessInstance pInstance);

    /** restart given activity with the given input */
    AMethodResult restart(AExecutedActivity pActivity, Document pInput);

    /** restart given activity, set as many documents to the executed activities as given*/
    AMethodResult restart(AExecutedActivity pActivity, List<APair<AExecutedActivity,Document>> pInput, List<AVariable> pVariables);

    /** skip given activity */
    AMethodResult skip(IAGEGUID pInstanceId, IAGEGUID pActivityId, Document pReason);

	/** get the executed activity history for the given criteria */
	public APair<AHistorySearchCriteria, List<AExecutedActivity>> getHistory(AHistorySearchCriteria pCriteria);

    List<AExecutedActivity> getRestartedActivityList(AProcessInstance pInstance);

    /**
     * Returns nothing, so whatever is loaded must end up on the given activities themselves.
     */
    void loadExecutedActivityInfoList(List<AExecutedActivity> pActivityList);

    /** retry an activity that has been executed (or assigned)*/
    AMethodResult retry(AExecutedActivity pActivity);

}
