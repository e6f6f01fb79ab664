/*
 * Adapts the client's process-server operations to the AGE web service ports for one endpoint:
 * process administration, data access, monitoring, scheduler and engine. The constructor resolves
 * every port once. Each operation then follows the same path: it converts client objects into a
 * request with APAWSConvertor.ToWS and passes a Callable holding the port call, plus a descriptive
 * label, to the inherited wrapCallWithLog. It converts a non-null response back with
 * APAWSConvertor.FromWS. Exceptions are printed and replaced by an empty list, an empty map or a
 * failed result, so callers never see remote errors from most methods. The instance search
 * additionally resolves each instance's version through the registered process cache controller.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.age.aform.AFormDefinition;
import com.quadetro.age.common.GUID;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.common.convertor.ADataTypesConvertor;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.engine.api.AAGEEngineConnectionFactory;
import com.quadetro.age.monitoring.AMonServiceConnFactory;
import com.quadetro.age.pa.APAServiceConnFactory;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.dataaccess.types.ActivityExecutionData;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.process.AGEProcessInstanceList;
import com.quadetro.age.process.AGEProcessLight;
import com.quadetro.age.process.ActivityExecutionHistory;
import com.quadetro.age.scheduler.SchedulerPortType;
import com.quadetro.age.scheduler.ws.ASchedulerConnFactory;
import com.quadetro.age.services.ws.engine.IAGEEngineService;
import com.quadetro.age.ws.monitoring.AGEMonitoringPortType;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesRequest;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesResponse;
import com.quadetro.age.ws.pa.types.DeleteInstanceResponse;
import com.quadetro.age.ws.pa.types.FindInstanceRequest;
import com.quadetro.age.ws.pa.types.FindInstanceResponse;
import com.quadetro.age.ws.pa.types.FindProcessesLightRequest;
import com.quadetro.age.ws.pa.types.FindProcessesLightResponse;
import com.quadetro.age.ws.pa.types.QueryLogsRequest;
import com.quadetro.age.ws.pa.types.QueryLogsResponse;
import com.quadetro.age.ws.pa.types.RestartExecutionRequest;
import com.quadetro.age.ws.pa.types.RestartExecutionResponse;
import com.quadetro.age.ws.pa.types.RestartWithInputMessageRequest;
import com.quadetro.age.ws.pa.types.ResumeInstanceRequest;
import com.quadetro.age.ws.pa.types.ResumeInstanceResponse;
import com.quadetro.age.ws.pa.types.SearchInstanceRequest;
import com.quadetro.age.ws.pa.types.SimulateVersionRequest;
import com.quadetro.age.ws.pa.types.SimulateVersionResponse;
import com.quadetro.age.ws.pa.types.SkipActivityRequest;
import com.quadetro.age.ws.pa.types.SkipActivityResponse;
import com.quadetro.age.ws.pa.types.StartProcessRequest;
import com.quadetro.age.ws.pa.types.StartProcessResponse;
import com.quadetro.age.ws.pa.types.SuspendInstanceRequest;
import com.quadetro.age.ws.pa.types.SuspendInstanceResponse;
import com.quadetro.age.ws.pa.types.TerminateRequest;
import com.quadetro.age.ws.pa.types.TerminateResponse;
import com.quadetro.age.ws.pa.types.UndeployRequest;
import com.quadetro.age.ws.pa.types.UndeployResponse;
import com.quadetro.age.ws.scheduler.types.GetJobInfoRequest;
import com.quadetro.age.ws.scheduler.types.GetJobInfoResponse;
import com.quadetro.age.ws.scheduler.types.SetActiveRequest;
import com.quadetro.age.ws.scheduler.types.SetActiveResponse;
import com.quadetro.age.ws.scheduler.types.SetScheduleRequest;
import com.quadetro.age.ws.scheduler.types.SetScheduleResponse;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.agebase.common.communication.IProcessCacheControllerReference;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AInstanceActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.APAWSConvertor;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartRequest;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.dom4j.Document;

/**
 * Process server access that uses the AGE web services.
 */
class AWSProcessServerAccess extends AbstractProcessServerAccess {

	/**
	 * Used only in log labels, next to the server name, to identify which endpoint a listing call
	 * went to.
	 */
	private final String m_endPoint;
	/**
	 * Process administration port; it serves listing, starting, simulation, log queries and every
	 * instance lifecycle operation (delete, suspend, resume, terminate, retry, restart, skip,
	 * undeploy).
	 */
	private final ProcessAdministrationPortType m_pa;
	/**
	 * Data access port, used only by loadExecutedActivityInfoList to fetch execution details in
	 * bulk.
	 */
	private final IPADataAccessService m_paDataAccess;
	/**
	 * Passed to the converters so converted processes and instances carry this server, and used as
	 * the key when the process cache is reloaded.
	 */
	private final IServerContext m_serverContext;
	/**
	 * Monitoring port, used for an instance's current activities and its execution history.
	 */
	private final AGEMonitoringPortType m_monitoring;
	/**
	 * Scheduler port, used to read recurrence job state and to activate or reschedule a version's
	 * recurrence.
	 */
	private final SchedulerPortType m_scheduler;
	/**
	 * Engine service port, used only to fetch AForm definitions.
	 */
	private final IAGEEngineService m_engineService;

	/**
	 * All ports come from factories looked up by the same endpoint string, so one instance talks
	 * to exactly one server for its whole life. The fields are final, so the endpoint cannot be
	 * changed later; a new access object is needed instead.
	 */
	AWSProcessServerAccess(IClientContainer container, String endPoint,
			IServerContext serverContext) {
		super(container);

		m_endPoint = endPoint;
		m_serverContext = serverContext;
		m_pa = APAServiceConnFactory.getInstance(endPoint).getPA();
		m_paDataAccess = APAServiceConnFactory.getInstance(endPoint)
				.getPADataAccess();
		m_monitoring = AMonServiceConnFactory.getInstance(endPoint)
				.getMonitoring();
		m_scheduler = ASchedulerConnFactory.getInstance(endPoint)
				.getScheduler();
		m_engineService = AAGEEngineConnectionFactory.getInstance(endPoint)
				.getEngineService();
	}

	/**
	 * Fetches the AForm definition from the engine and turns its bytes into a string. Both a
	 * missing definition and any exception yield "", so callers cannot tell a failed call from an
	 * empty form.
	 */
	@Override
	public String getAForm(final IAGEGUID p_aformId) {
		try {
			AFormDefinition aform = wrapCallWithLog(new Callable<AFormDefinition>() {
				public AFormDefinition call() throws Exception {
					return m_engineService.getAFormDefinition(AGUIDConvertor
							.convert(p_aformId));
				}
			}, "getAForm id=" + p_aformId.toExtendedString());
			if (aform == null) {
				return "";
			}
			return ADataTypesConvertor.bytesToString(aform.getDefinition());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return "";
		}
	}

	/**
	 * Shows the AForm first; it proceeds only when the user continues and the version is a
	 * simulation version. Cancelling, a non-simulation version and a remote failure all return the
	 * same failed result, unlike start, which reports cancellation separately.
	 */
	@Override
	public AStartResult<ASimulationRun> simulate(INodeId[] p_selectionNodes, AProcessVersion p_processVersion,
			List<ASimulationMessage> p_simulationMessageList) {
		AStartRequest startRequest = new AStartRequest(p_selectionNodes, p_processVersion, this);
		startRequest.showAForm();
		// showAForm must run before needToContinue, and calculate before the message getters,
		// because the request builds its AForm and selection-context messages in that order.
		if (startRequest.needToContinue() && p_processVersion.isSimulation()) {
			startRequest.calculate();
			ADebug.println("AForm message = " + startRequest.getAFormMessage());
			ADebug.println("Selection context message = " + startRequest.getSelectionContextMessage());
			try {
				final SimulateVersionRequest request =
						APAWSConvertor.ToWS.toSimulateVersionRequest(p_processVersion,
								startRequest.getAFormMessage(),
								startRequest.getSelectionContextMessage(), p_simulationMessageList);
				final SimulateVersionResponse response =
						wrapCallWithLog(new Callable<SimulateVersionResponse>() {
							@Override
							public SimulateVersionResponse call() throws Exception {
								return m_pa.simulateVersion(request);
							}
						}, "simulate versionId=" + p_processVersion.getId().toExtendedString());
				// The response content is not read: any non-null response counts as a started run,
				// and the result carries null instead of an ASimulationRun.
				if (response != null) {
					return new AStartResult<ASimulationRun>(true,
							AStartResult.AStartResultType.RUN, null);
				}
			}
			catch (AGEFault e) {
				ADebug.printStackTrace(e);
			}
			catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		return AStartResult.failedResult();
	}
	
	/**
	 * Always answers with a new empty list, whatever version is passed, so callers may add to it.
	 */
	@Override
	public List<ASimulationRun> getSimulationRunList(AProcessVersion p_processVersion) {
		return new ArrayList<ASimulationRun>();
	}

	/**
	 * Asks the scheduler for the job state of the given processes and maps process ids to their
	 * recurrence flag. The request is built outside the try, so a conversion error reaches the
	 * caller. A null response or a failed call gives an empty map.
	 */
	public Map<IAGEGUID, Boolean> getRecurrenceStatusMap(
			List<AGEProcessLight> p_processLightList) {
		final GetJobInfoRequest request = APAWSConvertor.ToWS
				.toGetJobInfoRequest(p_processLightList);
		try {
			GetJobInfoResponse response = wrapCallWithLog(
					new Callable<GetJobInfoResponse>() {
						public GetJobInfoResponse call() throws Exception {
							return m_scheduler.getJobInfo(request);
						}
					}, "getRecurrenceStatusMap server="
							+ m_serverContext.getServerName() + " endPoint="
							+ m_endPoint);
			if (response != null) {
				return APAWSConvertor.FromWS.toRecurrenceStatusMap(response);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new HashMap<IAGEGUID, Boolean>();
	}
	
	/**
	 * Makes two remote calls: findProcessesLight for the processes and versions, then the
	 * scheduler through getRecurrenceStatusMap for the same processes. A scheduler failure only
	 * empties the recurrence map, so the process map is still built. A failed process query
	 * returns an empty map.
	 */
	@Override
	public Map<AProcess, List<AProcessVersion>> getProcessAndVersionMap() {
		final FindProcessesLightRequest request = APAWSConvertor.ToWS
				.toFindProcessesRequest();
		try {
			FindProcessesLightResponse response = wrapCallWithLog(
					new Callable<FindProcessesLightResponse>() {
						public FindProcessesLightResponse call() throws Exception {
							return m_pa.findProcessesLight(request);
						}
					}, "getProcessAndVersionMap server="
							+ m_serverContext.getServerName() + " endPoint="
							+ m_endPoint);
			if (response != null) {
				// The light process list from the first response is reused as input for the
				// scheduler query, so recurrence flags are requested only for processes the server
				// just reported.
				Map<IAGEGUID, Boolean> recurrenceStateMap = getRecurrenceStatusMap(response.getProcess());
				return APAWSConvertor.FromWS.toProcessMap(response, m_serverContext, recurrenceStateMap);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return ACollections.<AProcess, List<AProcessVersion>> newMap();
	}
	
	/**
	 * Builds the whole process/version map (two remote calls) on every call and keeps only its
	 * keys; nothing is cached here.
	 */
	@Override
	public List<AProcess> getProcessList() {
		return new ArrayList<AProcess>(getProcessAndVersionMap().keySet());
	}
	
	/**
	 * Fetches the full map just to pick one entry, so lookup depends on AProcess equality. A
	 * process the server no longer reports yields a new empty list rather than null.
	 */
	@Override
	public List<AProcessVersion> getProcessVersionList(AProcess p_process) {
		Map<AProcess, List<AProcessVersion>> map = getProcessAndVersionMap();
		if (map.containsKey(p_process)) {
			return map.get(p_process);
		}
		else {
			return new ArrayList<AProcessVersion>();
		}
	}
	
	/**
	 * Lists the instances of one version and attaches that same version object to each.
	 * AProcessNotFoundException is swallowed without a trace and gives an empty list, like other
	 * failures.
	 */
	@Override
	public List<AProcessInstance> getInstanceList(
			final AProcessVersion p_processVersion) {
		final FindInstanceRequest request = APAWSConvertor.ToWS
				.toFindInstanceRequest(p_processVersion);
		try {
			FindInstanceResponse response = wrapCallWithLog(
					new Callable<FindInstanceResponse>() {
						public FindInstanceResponse call() throws Exception {
							return m_pa.findInstance(request);
						}
					}, "getProcessInstanceList versionId="
							+ p_processVersion.getId().toExtendedString());
			if (response != null) {
				List<AProcessInstance> instanceList = APAWSConvertor.FromWS
						.toInstanceList(response.getInstance(),
								p_processVersion.getServerContext());
				// The converter receives only the version's server context, not the version
				// itself, so the link to the version is set here afterwards.
				for (AProcessInstance processInstance : instanceList) {
					processInstance.setProcessVersion(p_processVersion);
				}
				return instanceList;
			}
		}
		catch (AProcessNotFoundException e) {
			// No instance list
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new ArrayList<AProcessInstance>();
	}

	/**
	 * Searches by criteria, then enriches a non-empty result: versions come from the cache
	 * controller, if one is registered, and a simulation run comes from the criteria. A null or
	 * empty result is returned unchanged.
	 */
	@Override
	public List<AProcessInstance> getInstanceList(
			final AInstanceSearchCriteria p_searchCriterias) {
		List<AProcessInstance> resultList = loadInstanceList(p_searchCriterias);
		IProcessCacheControllerReference cacheReference = AInterfaceRegistry.getInstance(IProcessCacheControllerReference.class);
		if (resultList != null && !resultList.isEmpty()) {
			if (cacheReference != null) {
				fillInstanceListWithVersions(resultList, cacheReference);
			}
			// For example, criteria holding runs r1 and r2 give every instance r1. An empty or
			// null run list leaves the instances' runs untouched.
			List<ASimulationRun> simulationRunList = p_searchCriterias.getSimulationRunList();
			if (simulationRunList != null && !simulationRunList.isEmpty()) {
				ASimulationRun simulationRun = simulationRunList.get(0); // only the first simulation run is used
				for (AProcessInstance instance : resultList) {
					instance.setSimulationRun(simulationRun);
				}
			}
		} 
		return resultList;
	}

	/**
	 * Tries the cache first. On any miss it reloads the process/version map for this server and
	 * tries once more. A second miss is only logged, so some instances may stay without a version.
	 */
	private void fillInstanceListWithVersions(List<AProcessInstance> resultList, IProcessCacheControllerReference cacheReference) {
		if (!hasCacheAllProcessVersions_IfYesSet(resultList, cacheReference)) {
			cacheReference.loadProcessAndVersionMap(m_serverContext);
		}
		// Instances matched in an earlier pass keep their version, because each match is set as
		// soon as it is found.
		if (!hasCacheAllProcessVersions_IfYesSet(resultList, cacheReference)) {
			ADebug.println("ERROR: AWSProcessServerAccess.fillInstanceListWithVersions() - CAN'T LOAD ALL PROCESS VERSION!!!");
		}
	}

	/**
	 * For each instance, gathers the versions of every cache entry flagged as loaded and searches
	 * them linearly by id, setting the version on a match. It returns false at the first instance
	 * with no match, leaving later instances unprocessed. An empty list returns true. The
	 * candidate list is rebuilt for every instance.
	 */
	private boolean hasCacheAllProcessVersions_IfYesSet(List<AProcessInstance> resultList, IProcessCacheControllerReference cacheReference) {
		for (AProcessInstance processInstance : resultList) {
			IAGEGUID processVersionId = processInstance.getProcessVersionGUID();
			Collection<APair<List<AProcessVersion>, Boolean>> serverPairList = cacheReference.getProcessVersionCache().getCacheMap().values();
			List<AProcessVersion> processVersionList = new ArrayList<AProcessVersion>();
			for (APair<List<AProcessVersion>, Boolean> serverPair : serverPairList) {
				Boolean isLoad = serverPair.getSecond();
				// Only entries whose second value is true contribute; versions held by entries
				// flagged false are ignored.
				if (isLoad) {
					processVersionList.addAll(serverPair.getFirst());
				}
			}
			boolean find = false;
			for (AProcessVersion version : processVersionList) {
				if (version.getId().equals(processVersionId)) {
					processInstance.setProcessVersion(version);
					find = true;
					break;
				}
			}
			if (!find) {
				return false;
			} 
		}
		return true;
	}

	/**
	 * Runs the criteria search on the administration port and converts the instances with this
	 * access's server context. Versions and simulation runs are left for the caller. Not-found, a
	 * null response and other failures all return an empty list.
	 */
	private List<AProcessInstance> loadInstanceList(final AInstanceSearchCriteria p_searchCriterias) {
		final SearchInstanceRequest request = APAWSConvertor.ToWS
				.toSearchInstanceRequest(p_searchCriterias);
		try {
			AGEProcessInstanceList response = wrapCallWithLog(
					new Callable<AGEProcessInstanceList>() {
						@Override
						public AGEProcessInstanceList call() throws Exception {
							return m_pa.searchInstance(request);
						}
					}, "getInstanceList criteria="
							+ p_searchCriterias);
			if (response != null) {
				return APAWSConvertor.FromWS
						.toInstanceList(response.getInstances(),
								m_serverContext);
			}
		}
		catch (AProcessNotFoundException e) {
			// No instance list
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new ArrayList<AProcessInstance>();
	}

	/**
	 * The monitoring request is created inside the Callable, so a failure while building it is
	 * caught like a remote failure. The result is converted against the given instance.
	 */
	@Override
	public List<AInstanceActivity> getInstanceActivityList(final AProcessInstance p_instance) {
		try {
			GetCurrentActivitiesResponse response = wrapCallWithLog(new Callable<GetCurrentActivitiesResponse>() {
				@Override
				public GetCurrentActivitiesResponse call() throws Exception {
					GetCurrentActivitiesRequest request = AMonServiceConnFactory.getObjectFactory().createGetCurrentActivitiesRequest();
					request.setInstanceID(AGUIDConvertor.convert(p_instance.getId()));
					return m_monitoring.getCurrentActivities(request);
				}
			}, "getInstanceActivityList instanceId=" + p_instance.getId().toExtendedString());
			if (response != null) {
				return APAWSConvertor.FromWS.toInstanceActivityList(response, p_instance);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new ArrayList<AInstanceActivity>();
	}
	
	/**
	 * Returns the immutable Collections.emptyList, so callers must not add to it.
	 */
	@Override
	public List<AVersionActivity> getVersionActivityList(final AProcessVersion p_version) {
		return Collections.emptyList();
	}

	/**
	 * Requests the execution history with only the instance id; the three other arguments are
	 * passed as null. A null history becomes an empty list. Otherwise the converted list is
	 * returned as it is.
	 */
	@Override
	public List<AExecutedActivity> getExecutedActivityList(AProcessInstance p_processInstance) {
	    final GUID guid = AGUIDConvertor.convert(p_processInstance.getId());
	    try {
		    List<ActivityExecutionHistory> list = wrapCallWithLog(new Callable<List<ActivityExecutionHistory>>() {
		        public List<ActivityExecutionHistory> call() throws Exception {
		            return m_monitoring.getExecHistory(guid, null, null, null);
		        }
		    }, "getExecutedActivityList() processId="
                + p_processInstance.getId().toExtendedString());

		    if (list == null) {
		        return new ArrayList<AExecutedActivity>();
		    }
		    List<AExecutedActivity> result = APAWSConvertor.FromWS.toAExecutedActivityList(list, p_processInstance);
		    if (result != null) {
		    	if (!result.isEmpty()) {
		    	}
		    }
		    return result;
	    } catch (Exception e) {
	    	ADebug.printStackTrace(e);
	    }
	    return new ArrayList<AExecutedActivity>();
	}

	/**
	 * Passing null as the instance builds a log query that is not limited to one instance; the
	 * date is passed through unchanged. Any failure returns an empty list.
	 */
	@Override
	public List<IAGEMessage> getLogMessageList(Date p_date) {
		final QueryLogsRequest request = APAWSConvertor.ToWS.toQueryLogsRequest(null, p_date);
		try {
			QueryLogsResponse response = wrapCallWithLog(
					new Callable<QueryLogsResponse>() {
						public QueryLogsResponse call() throws Exception {
							return m_pa.queryLogs(request);
						}
					}, "getLogMessageList date="
							+ p_date);
			if (response != null) {
				return APAWSConvertor.FromWS
						.toIAGEMessageList(response.getLogs()
								.getMessage());
			}
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new ArrayList<IAGEMessage>();
	}

	/**
	 * Same query as getLogMessageList but restricted to one instance; the log label shows only the
	 * date, not the instance.
	 */
	@Override
	public List<IAGEMessage> getLogMessageInstanceList(Date p_date, final AProcessInstance p_instance) {
		final QueryLogsRequest request = APAWSConvertor.ToWS.toQueryLogsRequest(p_instance, p_date);
		try {
			QueryLogsResponse response = wrapCallWithLog(
					new Callable<QueryLogsResponse>() {
						public QueryLogsResponse call() throws Exception {
							return m_pa.queryLogs(request);
						}
					}, "getLogMessageInstanceList date="
							+ p_date);
			if (response != null) {
				return APAWSConvertor.FromWS
						.toIAGEMessageList(response.getLogs()
								.getMessage());
			}
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new ArrayList<IAGEMessage>();
	}
	
	/**
	 * The delete request is converted inside the Callable, so conversion errors are caught too.
	 * Any non-null response counts as success; its content is not inspected.
	 */
	@Override
	public AMethodResult delete(final AProcessInstance p_instance) {
		try {
			final DeleteInstanceResponse response = wrapCallWithLog(
					new Callable<DeleteInstanceResponse>() {
						public DeleteInstanceResponse call() throws Exception {
							return m_pa
									.deleteInstance(APAWSConvertor.ToWS
											.toDeleteInstanceRequest(p_instance));
						}
					}, "delete instanceId="
							+ p_instance.getId().toExtendedString());
			if (response != null) {
				return AMethodResult.successfulResult();
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * Unlike delete, the outcome is derived from the response by the converter, so a non-null
	 * response can still report failure.
	 */
	@Override
	public AMethodResult retry(AExecutedActivity p_executedActivity) {
		final RestartExecutionRequest request = APAWSConvertor.ToWS
				.toRestartExecutionRequest(p_executedActivity);
		try {
			RestartExecutionResponse response = wrapCallWithLog(
					new Callable<RestartExecutionResponse>() {

						public RestartExecutionResponse call() throws Exception {
							return m_pa
									.restartExecution(request);
						}
					}, "retry executedActivityId="
							+ p_executedActivity.getId());
			if (response != null) {
				return APAWSConvertor.FromWS
						.fromRestartExecutionResponse(response);
			}
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * A user who cancels the AForm gets canceledResult, distinct from failure. NORMAL starts the
	 * version and converts the response into a RUN result for this server. TRACE throws
	 * UnsupportedOperationException. A null mode makes the switch throw NullPointerException.
	 */
	@Override
	public AStartResult<AProcessInstance> start(
			INodeId[] p_selectionNodes,
			final AProcessVersion p_processVersion,
			AStartProcessMode p_startMode) throws AServerAccessException, AGEException {
		AStartRequest startRequest = new AStartRequest(p_selectionNodes, p_processVersion, this);
		startRequest.showAForm();
		if (!startRequest.needToContinue()) {
			return AStartResult.canceledResult();
		}
		startRequest.calculate();
		ADebug.println("AForm message = " + startRequest.getAFormMessage());
		ADebug.println("Selection context message = " + startRequest.getSelectionContextMessage());
		switch (p_startMode) {
			case NORMAL: 
				final StartProcessRequest request = APAWSConvertor.ToWS.toStartProcessRequest(p_processVersion, startRequest.getAFormMessage(), startRequest.getSelectionContextMessage());
				try {
					final StartProcessResponse response = wrapCallWithLog(new Callable<StartProcessResponse>() {
						public StartProcessResponse call() throws Exception {
							return m_pa.startProcess(request);
						}
					}, "start versionId=" + p_processVersion.getId().toExtendedString());
					if (response != null) {
						return APAWSConvertor.FromWS.toAStartProcessResult(response, AStartResult.AStartResultType.RUN, m_serverContext, p_processVersion);
					}
				}
				catch (Exception e) {
					ADebug.printStackTrace(e);
				}
				// Reached after a null response or a caught exception, so both end in the failed
				// result below the switch.
				break;
			case TRACE:
				throw new UnsupportedOperationException();
		}	
		return AStartResult.failedResult();
	}

	/**
	 * Activates or deactivates the version's recurrence on the scheduler. On a non-null response
	 * the result is built from the inputs, not from the response, so it echoes the requested
	 * state.
	 */
	@Override
	public AStartRecurrenceResult setStartedRecurrence(
			final AProcessVersion p_version, final boolean p_recurrenceStarted) {
		final SetActiveRequest request = APAWSConvertor.ToWS.toSetActiveRequest(p_version, p_recurrenceStarted);
		try {
			SetActiveResponse response = wrapCallWithLog(new Callable<SetActiveResponse>() {
				public SetActiveResponse call() throws Exception {
					return m_scheduler.setActive(request);
				}
			}, "setStartedRecurrence versionId=" + p_version.getId().toExtendedString());
			if (response != null) {
				return APAWSConvertor.FromWS.toAStartRecurrenceResult(p_version, p_recurrenceStarted);
			}
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		// Failure keeps the version but marks the result unsuccessful, letting callers leave their
		// recurrence display unchanged.
		return new AStartRecurrenceResult(false, p_version);
	}

	/**
	 * Same pattern as setStartedRecurrence: a non-null setSchedule response gives a result built
	 * from the requested recurrence, and any failure gives an unsuccessful result.
	 */
	@Override
	public AStartRecurrenceResult setRecurrence(
			final AProcessVersion p_version, final ARecurrence p_recurrence) {
		final SetScheduleRequest request = APAWSConvertor.ToWS.toSetScheduleRequest(p_version, p_recurrence);
		try {
			SetScheduleResponse response = wrapCallWithLog(new Callable<SetScheduleResponse>() {
				public SetScheduleResponse call() throws Exception {
					return m_scheduler.setSchedule(request);
				}
			}, "setRecurrence versionId=" + p_version.getId().toExtendedString());
			if (response != null) {
				return APAWSConvertor.FromWS.toAStartRecurrenceResult(p_version, p_recurrence);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return new AStartRecurrenceResult(false, p_version);
	}

	/**
	 * The undeploy outcome comes from the converted response, so a non-null response can still
	 * report failure.
	 */
	@Override
	public AMethodResult undeploy(final AProcessVersion p_version) {
		final UndeployRequest request = APAWSConvertor.ToWS.toUndeployRequest(p_version);
		try {
			final UndeployResponse response = wrapCallWithLog(
					new Callable<UndeployResponse>() {
						public UndeployResponse call() throws Exception {
							return m_pa
									.undeploy(request);
						}
					}, "undeploy versionId="
							+ p_version.getId().toExtendedString());
			if (response != null) {
				return APAWSConvertor.FromWS
						.fromUndeployResponse(response);
			}
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * Any non-null resume response counts as success; its content is not read.
	 */
	@Override
	public AMethodResult resume(final AProcessInstance p_instance) {
		final ResumeInstanceRequest request = APAWSConvertor.ToWS
				.toResumeInstanceRequest(p_instance);
		try {
			final ResumeInstanceResponse response = wrapCallWithLog(
					new Callable<ResumeInstanceResponse>() {
						public ResumeInstanceResponse call() throws Exception {
							return m_pa
									.resumeInstance(request);
						}
					}, "resume instanceId="
							+ p_instance.getId().toExtendedString());
			if (response != null) {
				return AMethodResult.successfulResult();
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * Any non-null suspend response counts as success; its content is not read.
	 */
	@Override
	public AMethodResult suspend(final AProcessInstance p_instance) {
		final SuspendInstanceRequest request = APAWSConvertor.ToWS
				.toSuspendInstanceRequest(p_instance);
		try {
			final SuspendInstanceResponse response = wrapCallWithLog(
					new Callable<SuspendInstanceResponse>() {
						public SuspendInstanceResponse call() throws Exception {
							return m_pa
									.suspendInstance(request);
						}
					}, "suspend  instanceId="
							+ p_instance.getId().toExtendedString());
			if (response != null) {
				return AMethodResult.successfulResult();
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * Any non-null terminate response counts as success; its content is not read.
	 */
	@Override
	public AMethodResult terminate(final AProcessInstance p_instance) {
		final TerminateRequest request = APAWSConvertor.ToWS
				.toTerminateRequest(p_instance);
		try {
			final TerminateResponse response = wrapCallWithLog(
					new Callable<TerminateResponse>() {
						public TerminateResponse call() throws Exception {
							return m_pa.terminate(request);
						}
					}, "terminate instanceId="
							+ p_instance.getId().toExtendedString());
			if (response != null) {
				return AMethodResult.successfulResult();
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * The remote call returns nothing that is used, so the Callable returns null and success means
	 * only that no exception was thrown.
	 */
	@Override
	public AMethodResult restart(final AExecutedActivity p_originalExecution,
			final Document p_inputMessage) {
		final RestartWithInputMessageRequest request = APAWSConvertor.ToWS
				.toRestartWithInputMessageRequest(p_originalExecution,
						p_inputMessage);
		try {
			wrapCallWithLog(new Callable<Object>() {
				@Override
				public Object call() throws Exception {
					m_pa.restartWithInputMessage(request);
					return null;
				}
			}, "restart activityId=" + p_originalExecution.getId());
			return AMethodResult.successfulResult();
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return AMethodResult.failedResult();
		}
	}

	/**
	 * The multi-message restart is unsupported by this access and always throws.
	 */
	@Override
	public AMethodResult restart(AExecutedActivity p_originalExecution,
			List<APair<AExecutedActivity, Document>> p_executedActivityToMessageList,
			List<AVariable> p_variableList) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Succeeds only if the server reports the activity as skipped. A null response makes isSkipped
	 * throw NullPointerException, which the generic catch turns into a failed result.
	 */
	@Override
	public AMethodResult skip(final IAGEGUID p_activityId, final IAGEGUID p_instanceId,
			final Document p_outputMessage) {
		final SkipActivityRequest request = APAWSConvertor.ToWS
				.toSkipActivityRequest(p_activityId, p_instanceId,
						p_outputMessage);
		try {
			SkipActivityResponse response = wrapCallWithLog(
					new Callable<SkipActivityResponse>() {
						@Override
						public SkipActivityResponse call() throws Exception {
							return m_pa.skipActivity(request);
						}
					}, "skip activityId=" + p_activityId.toExtendedString());
			return response.isSkipped() ? AMethodResult.successfulResult()
					: AMethodResult.failedResult();
		}
		catch (AGEFault e) {
			ADebug.printStackTrace(e);
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return AMethodResult.failedResult();
	}

	/**
	 * History search is unsupported here and always throws.
	 */
	@Override
	public APair<AHistorySearchCriteria, List<AExecutedActivity>> getHistory(AHistorySearchCriteria p_criteria) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Restarted-activity lookup is unsupported here and always throws.
	 */
	@Override
	public List<AExecutedActivity> getRestartedActivityList(AProcessInstance p_instance) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Fetches execution details for all given executions in one data-access call and fills the
	 * entries in place. The instance id is taken from the first element, so every execution is
	 * expected to belong to that instance. An empty list throws IndexOutOfBoundsException before
	 * the try, reaching the caller.
	 */
	@Override
	public void loadExecutedActivityInfoList(List<AExecutedActivity> p_executionList) {
		final GUIDArray array = APAWSConvertor.ToWS
				.toExecutedActivityArray(p_executionList);
		final GUID instanceId = AGUIDConvertor.convert(p_executionList.get(0)
				.getProcessInstance().getId());
		try {
			List<ActivityExecutionData> response = wrapCallWithLog(
					new Callable<List<ActivityExecutionData>>() {
						@Override
						public List<ActivityExecutionData> call()
								throws Exception {
							return m_paDataAccess.getActivityExecutionData(
									instanceId, array);
						}
					}, "loadExecutedActivityInfoList");
			// A null or empty response leaves the executions unchanged; nothing is cleared.
			if (response != null && !response.isEmpty()) {
				APAWSConvertor.FromWS
						.fillWithExecutedActivityInfoList(p_executionList,
								response);
			}
		}
		catch (com.quadetro.age.pa.dataaccess.AGEFault e) {
			ADebug.printStackTrace(e);
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}
}
