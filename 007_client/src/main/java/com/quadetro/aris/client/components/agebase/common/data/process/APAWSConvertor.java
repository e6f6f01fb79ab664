/*
 * Translates between the client's process-administration objects and the generated request and
 * response types of the process engine and its scheduler. FromWS turns server responses into
 * client objects such as processes with their versions, instances, current and executed
 * activities, messages and variables. ToWS builds request objects from client objects, mostly
 * through the shared static object factories. Recurrence state links both directions:
 * toGetJobInfoRequest asks for jobs owned by the light process IDs, toRecurrenceStatusMap keys the
 * reply by converted owner GUID, and toProcessMap looks each version up in that map.
 * Executed-activity details take two passes, because the activity list must exist before
 * fillWithExecutedActivityInfoList can attach info and resolve data sources against it.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.age.common.ExecutionResult;
import com.quadetro.age.common.GUID;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.common.Message;
import com.quadetro.age.common.MessageParameter;
import com.quadetro.age.common.XML;
import com.quadetro.age.common.XML2;
import com.quadetro.age.common.convertor.ACommonConvertor;
import com.quadetro.age.common.convertor.ADataTypesConvertor;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.common.datatypes.datetime.ADateRange;
import com.quadetro.age.pa.APAServiceConnFactory;
import com.quadetro.age.pa.dataaccess.types.ActivityExecutionData;
import com.quadetro.age.process.AGEProcessInstance;
import com.quadetro.age.process.AGEProcessLight;
import com.quadetro.age.process.ActivityExecutionHistory;
import com.quadetro.age.process.ActivityExecutionStatus;
import com.quadetro.age.process.Event;
import com.quadetro.age.process.EventList;
import com.quadetro.age.process.InstanceActivityExecutionFull;
import com.quadetro.age.process.InstanceSession;
import com.quadetro.age.process.ProcessActivity;
import com.quadetro.age.process.ProcessInstanceStatus;
import com.quadetro.age.process.ProcessInstanceStatusArray;
import com.quadetro.age.schedule.Schedule;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesResponse;
import com.quadetro.age.ws.pa.types.DeleteInstanceRequest;
import com.quadetro.age.ws.pa.types.FindInstanceRequest;
import com.quadetro.age.ws.pa.types.FindProcessesLightRequest;
import com.quadetro.age.ws.pa.types.FindProcessesLightResponse;
import com.quadetro.age.ws.pa.types.InstanceSearchCriteria;
import com.quadetro.age.ws.pa.types.QueryLogsRequest;
import com.quadetro.age.ws.pa.types.RestartExecutionRequest;
import com.quadetro.age.ws.pa.types.RestartExecutionResponse;
import com.quadetro.age.ws.pa.types.RestartWithInputMessageRequest;
import com.quadetro.age.ws.pa.types.ResumeInstanceRequest;
import com.quadetro.age.ws.pa.types.SearchInstanceRequest;
import com.quadetro.age.ws.pa.types.SimulateVersionRequest;
import com.quadetro.age.ws.pa.types.SkipActivityRequest;
import com.quadetro.age.ws.pa.types.StartProcessRequest;
import com.quadetro.age.ws.pa.types.StartProcessResponse;
import com.quadetro.age.ws.pa.types.SuspendInstanceRequest;
import com.quadetro.age.ws.pa.types.TerminateRequest;
import com.quadetro.age.ws.pa.types.UndeployRequest;
import com.quadetro.age.ws.pa.types.UndeployResponse;
import com.quadetro.age.ws.scheduler.types.GetJobInfoRequest;
import com.quadetro.age.ws.scheduler.types.GetJobInfoResponse;
import com.quadetro.age.ws.scheduler.types.JobInfo;
import com.quadetro.age.ws.scheduler.types.ObjectFactory;
import com.quadetro.age.ws.scheduler.types.SetActiveRequest;
import com.quadetro.age.ws.scheduler.types.SetScheduleRequest;
import com.quadetro.age.xe.def.Variable;
import com.quadetro.age.xe.def.VariableScope;
import com.quadetro.age.xe.def.VariableState;
import com.quadetro.age.xe.def.VariableStateList;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContext;
import com.quadetro.aris.client.components.agebase.common.context.execution.AExecutionContextHelper;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextHelper;
import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextUI;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.AMethodResult;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AInstanceSearchCriteria;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceConvertor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.common.ARISModelVersions;
import com.quadetro.aris.common.age.processadministration.context.selection.ASelectionContextUtils;
import com.quadetro.aris.common.age.server.AAGEMessage;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.xml.sax.SAXException;

/**
 * Holds only static members and two nested converter classes; the private constructor below keeps
 * it from being instantiated.
 */
@SuppressWarnings("restriction")
public class APAWSConvertor {

    /**
     * Factories shared by every converter method: PA_FACTORY creates process-administration
     * requests, COMMON_FACTORY creates GUID arrays and XML2 payloads, and SCHEDULER_FACTORY
     * creates schedule, activation and job-info requests.
     */
    private static final com.quadetro.age.ws.pa.types.ObjectFactory PA_FACTORY = APAServiceConnFactory.getObjectFactory();
    private static final com.quadetro.age.common.ObjectFactory COMMON_FACTORY = ACommonConvertor.getObjectFactory();
    private static final ObjectFactory SCHEDULER_FACTORY = new ObjectFactory();
    /**
     * Used only to create the status array placed in instance search criteria.
     */
    private static final com.quadetro.age.process.ObjectFactory PROCESS_FACTORY = new com.quadetro.age.process.ObjectFactory();

    private APAWSConvertor() {/* constructor */
    }

    /**
     * Returns null both for a null input and for content dom4j cannot parse.
     */
    public static Document toDom4jDocument(final XML xml) {
        try {
            if (xml == null) {
                return null;
            }
            // Bridges the two XML models by round-tripping through text: the wrapped content is
            // serialized and then parsed into a new dom4j document, so the result shares no nodes
            // with the input.
            String xmlString = AXMLHelper.saveToString(xml.getAny());
            return DocumentHelper.parseText(xmlString);
        } catch (DocumentException e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Server-to-client direction. Each method reads generated web-service types and builds client
     * model objects; the to...List methods return a new empty list for null or empty input.
     */
    public static class FromWS {

        private FromWS() {/* constructor */
        }

        /**
         * Maps only the restarted flag; nothing else from the response is carried into the result.
         */
        public static AMethodResult fromRestartExecutionResponse(final RestartExecutionResponse response) {
            if (response.isRestarted()) {
                return AMethodResult.successfulResult();
            }
            return AMethodResult.failedResult();
        }

        /**
         * Any status other than the four listed falls back to COMPLETED. status must be non-null,
         * because switching on a null enum throws NullPointerException.
         */
        public static AExecutedActivityStatus toExecutedActivityStatus(final ActivityExecutionStatus status) {
            AExecutedActivityStatus result;
            switch (status) {
                case COMPLETED:
                    result = AExecutedActivityStatus.COMPLETED;
                    break;
                case FAILED:
                    result = AExecutedActivityStatus.FAILED;
                    break;
                case TERMINATED:
                    result = AExecutedActivityStatus.TERMINATED;
                    break;
                case SKIPPED:
                    result = AExecutedActivityStatus.SKIPPED;
                    break;
                default:
                    result = AExecutedActivityStatus.COMPLETED;
            }
            return result;
        }

        /**
         * Each current activity execution becomes an AInstanceActivity whose definition is
         * converted with the instance's server context and whose status comes from AGEConvertor.
         * instance is the parent of every entry and must be non-null whenever the response holds
         * activities.
         */
        public static List<AInstanceActivity> toInstanceActivityList(final GetCurrentActivitiesResponse response, final AProcessInstance instance) {
            List<AInstanceActivity> result = new ArrayList<>();
            if (response != null && response.getActivitiesList() != null) {
                @SuppressWarnings("unchecked")
                List<InstanceActivityExecutionFull> activities = response.getActivitiesList().getActivities();
                if (activities != null && !activities.isEmpty()) {
                    for (InstanceActivityExecutionFull activity : activities) {
                        AVersionActivity versionActivity = toVersionActivity(activity.getActivity(), instance.getServerContext());
                        IAGEGUID id = AGUIDConvertor.convert(activity.getActivityExecutionID());
                        // The execution GUID, not the activity definition GUID, becomes the id, so
                        // two executions of the same activity stay distinct.
                        AInstanceActivity instanceActivity = new AInstanceActivity(id, versionActivity, instance, AGEConvertor
                                .toAActivityStatus(activity.getStatus()));
                        result.add(instanceActivity);
                    }
                }
            }
            return result;
        }

        /**
         * Returns only the parameter's content object.
         */
        public static Object toParameter(final MessageParameter parameter) {
            return parameter.getContent();
        }

        /**
         * Keeps input order; a null or empty list yields a new empty list.
         */
        public static List<Object> toParameterList(final List<MessageParameter> parameters) {
            List<Object> objectList = new ArrayList<>();
            if (parameters != null && !parameters.isEmpty()) {
                for (MessageParameter parameter : parameters) {
                    objectList.add(toParameter(parameter));
                }
            }
            return objectList;
        }

        /**
         * message.getParams() must be non-null, as it is dereferenced directly.
         */
        public static IAGEMessage toIAGEMessage(final Message message) {
            List<Object> parameters = toParameterList(message.getParams().getParam());

            // The anonymous subclass overrides getCreateDate so the date comes from the server
            // message, converted again on every call.
            final IAGEMessage result = new AAGEMessage(message.getCode(), message.getSubCode(), message.getSeverity(),
                    message.getMessage(), parameters) {
                @Override
                public Date getCreateDate() {
                    return ADataTypesConvertor.convert(message.getDate());
                }
            };

            return result;
        }

        public static List<IAGEMessage> toIAGEMessageList(final List<Message> messages) {
            List<IAGEMessage> messageList = new ArrayList<>();
            if (messages != null && !messages.isEmpty()) {
                for (Message message : messages) {
                    messageList.add(toIAGEMessage(message));
                }
            }
            return messageList;
        }

        /**
         * Copies code, subcode and creation time only; the message list passed on is empty, so
         * messages inside the ExecutionResult are not carried over.
         */
        public static AMethodResult toAMethodResult(final ExecutionResult rawResult) {
            if (rawResult != null) {
                List<IAGEMessage> messageList = new ArrayList<>();
                // Epoch placeholder used when the server sent no creation time, e.g. created ==
                // null gives new Date(0), 1970-01-01T00:00:00Z.
                Date created = new Date(0L);
                if (rawResult.getCreated() != null) {
                    created = ADataTypesConvertor.convert(rawResult.getCreated());
                }
                return new AMethodResult(rawResult.getCode(), rawResult.getSubcode(), created, messageList, true);
            } else {
                return new AMethodResult(Collections.<IAGEMessage> emptyList(), true);
            }
        }

        /**
         * undeployResponse itself must be non-null; a null inner result is handled by
         * toAMethodResult.
         */
        public static AMethodResult fromUndeployResponse(final UndeployResponse undeployResponse) {
            return toAMethodResult(undeployResponse.getResult());
        }

        /**
         * Converts each server instance with the same server context and keeps only non-null
         * conversions in input order, then logs the count through AGEUtil.debug.
         */
        public static List<AProcessInstance> toInstanceList(final List<AGEProcessInstance> instances, final IServerContext serverContext) {
            List<AProcessInstance> result = new ArrayList<>();
            if (instances != null && !instances.isEmpty()) {
                for (AGEProcessInstance tunkInstance : instances) {
                    AProcessInstance instance = toInstance(tunkInstance, serverContext);
                    if (instance != null) {
                        result.add(instance);
                    }
                }
            }

            AGEUtil.debug("instance count = " + result.size());
            return result;
        }

        /**
         * Status and dates come from the trunk session: start time from its start state, end time
         * from its current state only when the instance is not RUNNING, otherwise each defaults to
         * the epoch. The initiator comes from the parsed old selection context and is "Unknown"
         * when that context or its user is missing.
         */
        public static AProcessInstance toInstance(final AGEProcessInstance procInstance, final IServerContext serverContext) {
            InstanceSession tunkSession = procInstance.getTrunkSession();
            IAGEGUID id = AGUIDConvertor.convert(procInstance.getId());
            // The trunk session and its current state must exist; both are dereferenced without
            // checks.
            AProcessInstanceStatus status = toAProcessInstanceStatus(tunkSession.getCurrentState().getStatus());

            Date startTime = new Date(0L);
            if (tunkSession.getStartState() != null) {
                startTime = ADataTypesConvertor.convert(tunkSession.getStartState().getDate());
            }

            Date endTime = new Date(0L);
            // For a non-running status the current state's date is the end time, e.g. a SUSPENDED
            // instance shows the moment it was suspended, while a RUNNING one keeps new Date(0).
            if (status != AProcessInstanceStatus.RUNNING) {
                endTime = ADataTypesConvertor.convert(tunkSession.getCurrentState().getDate());
            }
            ASelectionContextUI sContext = ASelectionContextHelper.toASelectionContextUI(ASelectionContextUtils.parse(procInstance.getOldSc()));
            String initiatorName = "Unknown";
            if (sContext != null && !StringUtils.isEmpty(sContext.getUser())) {
                initiatorName = sContext.getUser();
            }
            // Only the process GUID is stored here; the AProcessVersion object is not resolved,
            // and toAStartProcessResult sets it afterwards.
            IAGEGUID processId = AGUIDConvertor.convert(procInstance.getProcess());
            return new AProcessInstance(id, status, initiatorName, startTime, endTime, serverContext, processId, sContext);
        }

        /**
         * IDLE is reported to the client as FAILED; a value outside the listed cases leaves the
         * result null. status must be non-null for the switch.
         */
        public static AProcessInstanceStatus toAProcessInstanceStatus(final ProcessInstanceStatus status) {
            AProcessInstanceStatus result = null;
            switch (status) {
                case COMPLETED:
                    result = AProcessInstanceStatus.COMPLETED;
                    break;
                case IDLE:
                case FAILED:
                    result = AProcessInstanceStatus.FAILED;
                    break;
                case RUNNING:
                    result = AProcessInstanceStatus.RUNNING;
                    break;
                case SUSPENDED:
                    result = AProcessInstanceStatus.SUSPENDED;
                    break;
                case TERMINATED:
                    result = AProcessInstanceStatus.TERMINATED;
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * Looks up the converted version GUID; a missing key, a null GUID or a null stored value
         * all count as inactive. recurrenceActiveMap must be non-null.
         */
        private static boolean isRecurrenceActive(final AGEProcessLight processLight, final Map<IAGEGUID, Boolean> recurrenceActiveMap) {
            IAGEGUID guid = AGUIDConvertor.convert(processLight.getId());
            if (guid != null && recurrenceActiveMap.containsKey(guid)) {
                Boolean val = recurrenceActiveMap.get(guid);
                if (val != null) {
                    return val;
                }
            }
            return false;
        }

        /**
         * Groups light process records by AProcess key: the first version of a process creates a
         * single-element list and later versions are appended. Each record creates new objects, so
         * grouping depends on how AProcess and AProcessVersion define equality; two records with
         * equal AProcess objects and different versions yield one key with a two-element list.
         */
        public static Map<AProcess, List<AProcessVersion>> toProcessMap(final FindProcessesLightResponse response, final IServerContext serverContext,
                final Map<IAGEGUID, Boolean> recurrenceActiveMap) {
            Map<AProcess, List<AProcessVersion>> result = ACollections.newMap();
            if (response != null) {
                List<AGEProcessLight> procLightList = response.getProcess();
                if (procLightList != null && !procLightList.isEmpty()) {
                    for (AGEProcessLight procLight : procLightList) {
                        APair<AProcess, AProcessVersion> procAndVersion = toProcessAndVersion(procLight, serverContext,
                                isRecurrenceActive(procLight, recurrenceActiveMap));
                        AProcess proc = procAndVersion.getFirst();
                        AProcessVersion version = procAndVersion.getSecond();
                        // Versions of an already seen process are appended to its list unless an
                        // equal version is already there, so repeated records do not show a
                        // version twice.
                        if (result.containsKey(proc)) {
                            List<AProcessVersion> versions = result.get(proc);
                            if (!versions.contains(version)) {
                                versions.add(version);
                            }
                        } else {
                            result.put(proc, ACollections.newList(version));
                        }
                    }
                }
            }

            // Both debug lines run even for a null response, reporting zero.
            AGEUtil.debug("process count = " + result.keySet().size());
            AGEUtil.debug("processVersion count = " + result.values().size());
            return result;
        }

        /**
         * Each call creates a new AVersionActivity; type and data-flow model arrive as strings and
         * are resolved by name through valueOf.
         */
        public static AVersionActivity toVersionActivity(final ProcessActivity processActivity, final IServerContext serverContext) {
            IGUID id = AGEConvertor.GUID.toGUID(processActivity.getId());
            AAGEActivityType type = AAGEActivityType.valueOf(processActivity.getType());
            AActivityDataFlow dataFlowModel = AActivityDataFlow.valueOf(processActivity.getDataFlowModel());
            AVersionActivity result = new AVersionActivity(id, processActivity.getName(), dataFlowModel, type, serverContext);
            return result;
        }

        public static List<AVersionActivity> toVersionActivityList(final List<ProcessActivity> activities, final IServerContext serverContext) {
            List<AVersionActivity> result = new ArrayList<>();
            if (activities != null && !activities.isEmpty()) {
                for (ProcessActivity activity : activities) {
                    result.add(toVersionActivity(activity, serverContext));
                }
            }
            return result;
        }

        /**
         * Splits one light record into the model-level AProcess, identified by the model GUID, and
         * the deployed AProcessVersion, identified by the record's own GUID. The version carries
         * ASN, database name, version number, execution context, optional recurrence and the
         * recurrence-active flag supplied by the caller.
         */
        public static APair<AProcess, AProcessVersion> toProcessAndVersion(final AGEProcessLight processLight, final IServerContext serverContext,
                final boolean isRecurrenceActive) {
            ARISModelVersion model = processLight.getModel();
            IGUID processId = AGEConvertor.GUID.toGUID(model.getId());
            IAGEGUID procVersionId = AGUIDConvertor.convert(processLight.getId());
            IAGEGUID aformId = AGUIDConvertor.convert(processLight.getAFormID());
            AGEUtil.debug("Parse execution context processName = " + processLight.getName() + " guid = " + processLight.getModel().getId() + " ...");
            // The execution context is rebuilt from the record's old execution-context payload
            // before the version is assembled.
            AExecutionContext context = AExecutionContextHelper.Convertor.retriveExecutionContext(processLight
                    .getOldEc());
            // A blank name becomes "Unknown", and the same name is used for both the process and
            // its version.
            String processName = StringUtils.isBlank(processLight.getName()) ? "Unknown" : processLight.getName();
            ARecurrence recurrence = null;
            // Recurrence stays null unless a schedule with a view is attached, e.g. an unscheduled
            // version is built with recurrence == null.
            if (processLight.getSchedule() != null && processLight.getSchedule().getView() != null) {
                recurrence = ARecurrenceConvertor.toARecurrence(processLight.getSchedule().getView());
            }
            // Epoch placeholder when the server sent no deploy time.
            Date deployTime = new Date(0L);
            if (processLight.getDeployTime() != null) {
                deployTime = ADataTypesConvertor.convert(processLight.getDeployTime());
            }
            AProcess process = new AProcess(processId, processName, serverContext);
            // needsInputMessage is true exactly when the AForm GUID converted to a non-null value,
            // and that same GUID is stored on the version.
            AProcessVersion processVersion = AProcessVersion
                    .getBuilder(procVersionId, model.getAsn(), process, serverContext, deployTime, false).needsInputMessage(aformId != null).aformId(aformId).name(processName)
                    .databaseName(model.getDb().getName()).version(model.getVersion()).executionContext(context).recurrence(recurrence)
                    .setRecurrenceActive(isRecurrenceActive).build();

            return AGEUtil.Common.newPair(process, processVersion);
        }

        /**
         * Start and end dates are converted without null checks, and a missing branch leaves the
         * branch name empty. Info is not set here; fillWithExecutedActivityInfoList attaches it in
         * a second pass.
         */
        public static AExecutedActivity toAExecutedActivity(final ActivityExecutionHistory executionHistory, final AProcessInstance instance) {
            IAGEGUID guid = AGUIDConvertor.convert(executionHistory.getExecutionId());
            AVersionActivity vActivity = toVersionActivity(executionHistory.getProcessActivity(), instance.getServerContext());
            Date startDate = ADataTypesConvertor.convert(executionHistory.getStartDate());
            Date completionDate = ADataTypesConvertor.convert(executionHistory.getEndDate());
            AExecutedActivityStatus status = toExecutedActivityStatus(executionHistory.getStatus());
            String branchName = "";
            if (executionHistory.getBranch() != null) {
                branchName = executionHistory.getBranch().getName();
            }
            AExecutedActivity executedActivity = AExecutedActivity.getBuilder(guid, vActivity, instance).branch(branchName).startDate(startDate).endDate(completionDate)
                    .status(status).restartable(executionHistory.isRestartable()).build();
            return executedActivity;
        }

        /**
         * Keeps history order and logs the count; null or empty input gives an empty list.
         */
        public static List<AExecutedActivity> toAExecutedActivityList(final List<ActivityExecutionHistory> executionHistoryList, final AProcessInstance instance) {
            List<AExecutedActivity> result = new ArrayList<>();
            if (executionHistoryList != null && !executionHistoryList.isEmpty()) {
                for (ActivityExecutionHistory executionHistory : executionHistoryList) {
                    result.add(toAExecutedActivity(executionHistory, instance));
                }
            }
            AGEUtil.debug("history count = " + result.size());
            return result;
        }

        /**
         * Builds the instance from the response and then attaches the caller's process version,
         * which toInstance cannot supply; the result is marked successful.
         */
        public static AStartResult<AProcessInstance> toAStartProcessResult(final StartProcessResponse startProcessResponse, final AStartResult.AStartResultType startResultType,
                final IServerContext serverContext, final AProcessVersion processVersion) {
            AProcessInstance instance = toInstance(startProcessResponse.getInstance(), serverContext);
            instance.setProcessVersion(processVersion);
            return new AStartResult<>(true, startResultType, instance);
        }

        /**
         * Builds a new version from the given one with the recurrence replaced and wraps it as a
         * successful result.
         */
        public static AStartRecurrenceResult toAStartRecurrenceResult(final AProcessVersion version, final ARecurrence recurrence) {
            AProcessVersion version2 = AProcessVersion.getBuilder(version).recurrence(recurrence).build();
            return new AStartRecurrenceResult(true, version2);
        }

        /**
         * Same as the overload above, but replaces only the recurrence-active flag.
         */
        public static AStartRecurrenceResult toAStartRecurrenceResult(final AProcessVersion version, final boolean recurrenceActiv) {
            AProcessVersion version2 = AProcessVersion.getBuilder(version).setRecurrenceActive(recurrenceActiv).build();
            return new AStartRecurrenceResult(true, version2);
        }

        /**
         * Keys each job by its converted owner GUID, the same conversion isRecurrenceActive
         * applies to version IDs. If two jobs share an owner, the later one in the list wins; a
         * null response gives an empty map.
         */
        public static Map<IAGEGUID, Boolean> toRecurrenceStatusMap(final GetJobInfoResponse getJobInfoResponse) {
            Map<IAGEGUID, Boolean> result = new HashMap<>();
            if (getJobInfoResponse != null) {
                List<JobInfo> infos = getJobInfoResponse.getInfo();
                if (infos != null && !infos.isEmpty()) {
                    for (JobInfo info : infos) {
                        IAGEGUID id = AGUIDConvertor.convert(info.getOwner());
                        result.put(id, info.isActive());
                    }
                }
            }
            return result;
        }

        /**
         * Second pass over already built executed activities: for each execution data entry an
         * info object is built, resolving data sources against the same list, and set on every
         * activity whose id equals the entry's execution id. executedActivityInfoList must be
         * non-null, and executedActivities too whenever there are entries.
         */
        public static void fillWithExecutedActivityInfoList(final List<AExecutedActivity> executedActivities, final List<ActivityExecutionData> executedActivityInfoList) {
            for (ActivityExecutionData eai : executedActivityInfoList) {
                IAGEGUID activityExecutionId = AGUIDConvertor.convert(eai.getActivityExecutionID());
                // Built before the matching loop, so it is computed even when no activity has this
                // id, and then discarded.
                AExecutedActivityInfo activityInfo = toExecutedActivityInfo(eai, executedActivities);
                for (AExecutedActivity eActivity : executedActivities) {
                    if (eActivity.getId().equals(activityExecutionId)) {
                        eActivity.setInfo(activityInfo);
                    }
                }
            }
        }

        /**
         * Collects the start and end message documents, the variable values at start and the
         * executed activities that supplied data. Start and end state must be non-null; a missing
         * or empty event list leaves that document null.
         */
        public static AExecutedActivityInfo toExecutedActivityInfo(final ActivityExecutionData executionData, final List<AExecutedActivity> executedActivities) {
            Document startDocument = null;
            Document endDocument = null;
            List<AVariable> startVariables = new ArrayList<>();
            List<AExecutedActivity> dataSources = new ArrayList<>();
            EventList startStatesEvents = executionData.getStartState().getEvents();

            if (startStatesEvents != null) {
                List<Event> events = startStatesEvents.getEvents();
                if (events != null && !events.isEmpty()) {
                    startDocument = toDom4jDocument(events.get(0).getMessage());
                }
            }

            EventList endStatesEvents = executionData.getEndState().getEvents();

            if (endStatesEvents != null) {
                List<Event> events = endStatesEvents.getEvents();
                if (events != null && !events.isEmpty()) {
                    endDocument = toDom4jDocument(events.get(0).getMessage());
                }
            }

            VariableStateList variablesStartStates = executionData.getVariablesStartStates();

            if (variablesStartStates != null && variablesStartStates.getVariableStates() != null) {
                // Each variable start state becomes an AVariable with its state IDs attached.
                for (VariableState variableState : variablesStartStates.getVariableStates()) {
                    startVariables.add(toAVariable(variableState));
                }
            }
            GUIDArray dataSourcesExecutionIDs = executionData.getDataSourcesExecutionIDs();
            if (dataSourcesExecutionIDs != null && dataSourcesExecutionIDs.getGUID() != null) {
                // Data-source GUIDs are matched against executedActivities by id: sources [A, X]
                // with only A in the list yield [A], and a GUID listed twice adds its activity
                // twice.
                for (GUID guid : dataSourcesExecutionIDs.getGUID()) {
                    IAGEGUID agdeGuid = AGUIDConvertor.convert(guid);
                    for (AExecutedActivity executedActivity : executedActivities) {
                        if (executedActivity.getId().equals(agdeGuid)) {
                            dataSources.add(executedActivity);
                        }
                    }
                }

            }

            AExecutedActivityInfo activityInfo = new AExecutedActivityInfo(startDocument, endDocument, startVariables, dataSources);
            return activityInfo;
        }

        /**
         * Keeps name, value, scope and type from the server variable and leaves the node id null.
         * The type comes from the namespace URI of the variable's type name, with an empty URI
         * passed to fromURI when no type is set.
         */
        public static AVariable toAVariable(final VariableState variableState) {

            Variable variable = variableState.getVariable();
            IAGEGUID stateId = AGUIDConvertor.convert(variableState.getStateID());
            IAGEGUID instanceStateId = AGUIDConvertor.convert(variableState.getInstanceStateID());
            String name = variable.getName();
            String value = variableState.getValue();
            INodeId nodeId = null;
            AVariableScope scope = toAVariableScope(variable.getScope());
            String typeUri = "";
            if (variable.getType() != null) {
                typeUri = variable.getType().getNamespaceURI();
            }
            AVariableType type = AVariableType.fromURI(typeUri);
            AVariable aVariable = new AVariable(name, nodeId, scope, value, type);
            aVariable.setStateId(stateId);
            aVariable.setInstanceStateId(instanceStateId);
            return aVariable;
        }

        /**
         * ENGINE maps to SYSTEM, and anything not listed falls back to INSTANCE. scope must be
         * non-null for the switch.
         */
        public static AVariableScope toAVariableScope(final VariableScope scope) {
            switch (scope) {
                case ENGINE:
                    return AVariableScope.SYSTEM;
                case PROCESS:
                    return AVariableScope.PROCESS;
                case INSTANCE:
                    return AVariableScope.INSTANCE;
                default:
                    return AVariableScope.INSTANCE;
            }
        }
    }

    /**
     * Client-to-server direction. Each method creates a fresh request and fills only the fields it
     * has data for; client GUIDs are converted with AGUIDConvertor.
     */
    public static class ToWS {

        private ToWS() {/* constructor */
        }

        /**
         * Two versions give a list of their two version GUIDs in order; with no versions, or a
         * null array, the processes field stays unset.
         */
        public static FindInstanceRequest toFindInstanceRequest(final AProcessVersion... processVersions) {
            FindInstanceRequest result = PA_FACTORY.createFindInstanceRequest();
            if (!ArrayUtils.isEmpty(processVersions)) {
                List<IAGEGUID> aguidList = new ArrayList<>();
                for (AProcessVersion processVersion : processVersions) {
                    aguidList.add(processVersion.getId());
                }
                result.setProcesses(AGUIDConvertor.convert(aguidList));
            }
            return result;
        }

        /**
         * Inverse of the FromWS mapping, except that the server's IDLE state is never produced.
         * status must be non-null for the switch.
         */
        public static ProcessInstanceStatus toProcessInstanceStatus(final AProcessInstanceStatus status) {
            ProcessInstanceStatus result = null;
            switch (status) {
                case COMPLETED:
                    result = ProcessInstanceStatus.COMPLETED;
                    break;
                case FAILED:
                    result = ProcessInstanceStatus.FAILED;
                    break;
                case RUNNING:
                    result = ProcessInstanceStatus.RUNNING;
                    break;
                case SUSPENDED:
                    result = ProcessInstanceStatus.SUSPENDED;
                    break;
                case TERMINATED:
                    result = ProcessInstanceStatus.TERMINATED;
                    break;
                default:
                    break;
            }
            return result;
        }

        public static SuspendInstanceRequest toSuspendInstanceRequest(final AProcessInstance instance) {
            SuspendInstanceRequest result = PA_FACTORY.createSuspendInstanceRequest();
            result.setGuid(AGUIDConvertor.convert(instance.getId()));
            return result;
        }

        /**
         * The instance GUID goes into the instance field here, whereas suspend and resume requests
         * use a guid field.
         */
        public static TerminateRequest toTerminateRequest(final AProcessInstance instance) {
            TerminateRequest result = PA_FACTORY.createTerminateRequest();
            result.setInstance(AGUIDConvertor.convert(instance.getId()));
            return result;
        }

        /**
         * Needs both the history entry's id and its owning instance's id, so the executed activity
         * must be linked to a process instance.
         */
        public static RestartExecutionRequest toRestartExecutionRequest(final AExecutedActivity executedAcitity) {
            RestartExecutionRequest result = PA_FACTORY.createRestartExecutionRequest();
            result.setHistory(AGUIDConvertor.convert(executedAcitity.getId()));
            result.setInstance(AGUIDConvertor.convert(executedAcitity.getProcessInstance().getId()));
            return result;
        }

        public static UndeployRequest toUndeployRequest(final AProcessVersion processVersion) {
            UndeployRequest result = PA_FACTORY.createUndeployRequest();
            result.setProcess(AGUIDConvertor.convert(processVersion.getId()));
            return result;
        }

        public static ARISDB createARISDB(final String dbName, final String serverName) {
            ARISDB result = new ARISDB();
            result.setName(dbName);
            result.setServer(serverName);
            return result;
        }

        /**
         * Describes the model a version was deployed from: ASN, database on the version's server,
         * version number, and the model GUID of the parent process rather than the version's own
         * id. toProcessAndVersion reads these same fields back.
         */
        public static ARISModelVersion toARISModelVersion(final AProcessVersion processVersion) {
            ARISModelVersion result = new ARISModelVersion();
            result.setAsn(processVersion.getDbAsn());
            result.setDb(createARISDB(processVersion.getDatabaseName(), processVersion.getServerContext().getServerName()));
            result.setVersion(processVersion.getVersion());
            result.setId(AGEConvertor.GUID.toGUID(processVersion.getProcess().getId()));
            return result;
        }

        public static ResumeInstanceRequest toResumeInstanceRequest(final AProcessInstance instance) {
            ResumeInstanceRequest result = PA_FACTORY.createResumeInstanceRequest();
            result.setGuid(AGUIDConvertor.convert(instance.getId()));
            return result;
        }

        /**
         * Identifies versions by model coordinates through toARISModelVersion rather than by
         * version GUID; an empty or null array leaves the model field unset.
         */
        public static FindProcessesLightRequest toFindProcessesRequest(final AProcessVersion... processVersions) {
            FindProcessesLightRequest result = PA_FACTORY.createFindProcessesLightRequest();
            if (!ArrayUtils.isEmpty(processVersions)) {
                List<ARISModelVersion> modelVersions = new ArrayList<>();
                for (AProcessVersion processVersion : processVersions) {
                    modelVersions.add(toARISModelVersion(processVersion));
                }

                ARISModelVersions aRISModelVersions = new ARISModelVersions();
                aRISModelVersions.getVersion().addAll(modelVersions);
                result.setModel(aRISModelVersions);
            }
            return result;
        }

        /**
         * Instance IDs and statuses are always set, possibly as empty arrays, while date ranges,
         * initiator, process name and process IDs are set only when the criteria provide them. A
         * single initiator or process name is wrapped as a one-element array.
         */
        public static SearchInstanceRequest toSearchInstanceRequest(final AInstanceSearchCriteria criteria) {
            InstanceSearchCriteria instanceSearchCriteria = PA_FACTORY.createInstanceSearchCriteria();

            GUIDArray instanceIds = COMMON_FACTORY.createGUIDArray();
            IAGEGUID id = criteria.getGuid();
            // A null criteria GUID leaves the instance ID array empty.
            if (id != null) {
                instanceIds.getGUID().add(AGUIDConvertor.convert(id));
            }
            instanceSearchCriteria.setInstanceIDs(instanceIds);

            ProcessInstanceStatusArray procInstanceStatus = PROCESS_FACTORY.createProcessInstanceStatusArray();
            List<AProcessInstanceStatus> statusList = criteria.getStatusList();
            if (statusList != null && !statusList.isEmpty()) {
                for (AProcessInstanceStatus status : statusList) {
                    procInstanceStatus.getStatuses().add(toProcessInstanceStatus(status));
                }
            }
            instanceSearchCriteria.setInstanceStatuses(procInstanceStatus);

            ADateRange startDateRange = criteria.getStartDateRange();
            if (startDateRange != null) {
                instanceSearchCriteria.setStartDateRange(ACommonConvertor.convert(startDateRange));
            }

            ADateRange endDateRange = criteria.getEndDateRange();
            if (endDateRange != null) {
                instanceSearchCriteria.setEndDateRange(ACommonConvertor.convert(endDateRange));
            }

            String initiator = criteria.getInitiatorName();
            if (!StringUtils.isBlank(initiator)) {
                String[] initiatorNames = new String[] { initiator };
                instanceSearchCriteria.setInitiatorNames(ACommonConvertor.convertStrings(initiatorNames));
            }

            String processName = criteria.getProcessName();
            if (!StringUtils.isBlank(processName)) {
                String[] processNames = new String[] { processName };
                instanceSearchCriteria.setProcessNames(ACommonConvertor.convertStrings(processNames));
            }

            List<AProcessVersion> processVersionList = criteria.getVersionList();
            if (processVersionList != null && !processVersionList.isEmpty()) {
                GUIDArray processIDs = COMMON_FACTORY.createGUIDArray();
                for (AProcessVersion processVersion : processVersionList) {
                    // Versions without an id are skipped, so the process ID array may be empty and
                    // still be set.
                    IAGEGUID processId = processVersion.getId();
                    if (processId != null) {
                        processIDs.getGUID().add(AGUIDConvertor.convert(processId));
                    }
                }
                instanceSearchCriteria.setProcessIDs(processIDs);
            }

            SearchInstanceRequest result = PA_FACTORY.createSearchInstanceRequest();
            result.setInstanceSearchCriteria(instanceSearchCriteria);
            return result;
        }

        public static DeleteInstanceRequest toDeleteInstanceRequest(final AProcessInstance instance) {
            DeleteInstanceRequest result = PA_FACTORY.createDeleteInstanceRequest();
            result.setInstance(AGUIDConvertor.convert(instance.getId()));
            return result;
        }

        /**
         * Both payload strings go through toXML: a blank string becomes an XML wrapper with no
         * content, and an unparsable one leaves that field null.
         */
        public static StartProcessRequest toStartProcessRequest(final AProcessVersion processVersion, final String inputMessage, final String context) {
            StartProcessRequest result = PA_FACTORY.createStartProcessRequest();
            result.setProcess(AGUIDConvertor.convert(processVersion.getId()));
            result.setInputMessage(toXML(inputMessage));
            result.setOldSelectionContext(toXML(context));
            return result;
        }

        /**
         * Parses the string into a W3C document and stores its root element. Blank input returns
         * an XML with no content, while a SAX parse failure is logged and returns null, so callers
         * see three distinct outcomes.
         */
        public static XML toXML(final String xmlString) {
            XML xml = new XML();
            try {
                if (StringUtils.isNotBlank(xmlString)) {
                    xml.setAny(AXMLHelper.read(xmlString).getDocumentElement());
                }
            } catch (SAXException e) {
                ADebug.printStackTrace(e);
                return null;
            }
            return xml;
        }

        /**
         * The since date is converted without a null check; a null instance leaves the instance
         * field unset.
         */
        public static QueryLogsRequest toQueryLogsRequest(final AProcessInstance instance, final Date since) {
            QueryLogsRequest result = PA_FACTORY.createQueryLogsRequest();
            result.setSince(ADataTypesConvertor.convert(since));

            if (instance != null) {
                result.setInstance(AGUIDConvertor.convert(instance.getId()));
            }
            return result;
        }

        /**
         * The schedule owner is the version GUID, the same key toRecurrenceStatusMap and
         * isRecurrenceActive use when reading activation state back. The schedule itself comes
         * from the recurrence convertor's own factory.
         */
        public static SetScheduleRequest toSetScheduleRequest(final AProcessVersion processVersion, final ARecurrence recurrence) {
            Schedule schedule = ARecurrenceConvertor.getObjectFactory().createSchedule();
            schedule.setView(ARecurrenceConvertor.toScheduleView(recurrence));

            SetScheduleRequest result = SCHEDULER_FACTORY.createSetScheduleRequest();
            result.setOwner(AGUIDConvertor.convert(processVersion.getId()));
            result.setSchedule(schedule);
            return result;
        }

        /**
         * Only owner and active flag are set; no schedule is part of this request.
         */
        public static SetActiveRequest toSetActiveRequest(final AProcessVersion processVersion, boolean active) {
            SetActiveRequest result = SCHEDULER_FACTORY.createSetActiveRequest();
            result.setOwner(AGUIDConvertor.convert(processVersion.getId()));
            result.setActive(active);
            return result;
        }

        /**
         * Copies the server GUIDs of the light records without conversion, so owners in the reply
         * can be matched against the same records' converted IDs. With no records the owner field
         * stays unset.
         */
        public static GetJobInfoRequest toGetJobInfoRequest(final List<AGEProcessLight> procLightList) {
            GetJobInfoRequest result = SCHEDULER_FACTORY.createGetJobInfoRequest();
            if (procLightList != null && !procLightList.isEmpty()) {
                GUIDArray processIds = COMMON_FACTORY.createGUIDArray();
                List<GUID> guidList = processIds.getGUID();
                for (AGEProcessLight procLight : procLightList) {
                    guidList.add(procLight.getId());
                }
                result.setOwner(processIds);
            }
            return result;
        }

        /**
         * The output message is sent as the bytes of the dom4j XML text; a null document, or one
         * whose text is blank, leaves the output message unset.
         */
        public static SkipActivityRequest toSkipActivityRequest(final IAGEGUID currentActivityId, final IAGEGUID instanceId, final Document data) {
            SkipActivityRequest result = PA_FACTORY.createSkipActivityRequest();

            result.setActivityExecHistoryID(AGUIDConvertor.convert(currentActivityId));
            result.setInstanceID(AGUIDConvertor.convert(instanceId));
            if (data != null) {
                String outputMessage = data.asXML();
                if (StringUtils.isNotBlank(outputMessage)) {
                    XML2 xml2 = COMMON_FACTORY.createXML2();
                    byte[] bytes = ADataTypesConvertor.getBytes(outputMessage);
                    xml2.setBytes(bytes);
                    result.setOutputMessage(xml2);
                }
            }
            return result;
        }

        /**
         * Keeps the order of the input list, which must be non-null.
         */
        public static GUIDArray toExecutedActivityArray(final List<AExecutedActivity> executedActivities) {
            GUIDArray result = COMMON_FACTORY.createGUIDArray();
            for (AExecutedActivity ea : executedActivities) {
                result.getGUID().add(AGUIDConvertor.convert(ea.getId()));
            }
            return result;
        }

        public static SimulateVersionRequest toSimulateVersionRequest(final AProcessVersion processVersion, final String inputMessage, final String context,
                final List<ASimulationMessage> simulationMessages) {
            // Not implemented; always returns null.
            return null;
        }

        /**
         * data must be non-null, since it is serialized directly. The XML2 payload is created with
         * new here rather than through COMMON_FACTORY, and instance and history IDs come from the
         * executed activity and its process instance.
         */
        public static RestartWithInputMessageRequest toRestartWithInputMessageRequest(final AExecutedActivity activity, final Document data) {
            RestartWithInputMessageRequest result = PA_FACTORY.createRestartWithInputMessageRequest();
            XML2 xml2 = new XML2();
            xml2.setBytes(ADataTypesConvertor.getBytes(data.asXML()));

            result.setInstanceID(AGUIDConvertor.convert(activity.getProcessInstance().getId()));
            result.setActivityExecHistoryID(AGUIDConvertor.convert(activity.getId()));
            result.setInputMessage(xml2);
            return result;
        }
    }
}
