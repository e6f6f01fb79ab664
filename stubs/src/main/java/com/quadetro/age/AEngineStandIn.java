/*
 * Stand-in for the process engine's web services (process administration, its data access,
 * scheduler, monitoring, engine and live message services). The process engine is a server of its
 * own that is not part of this program and is not rebuilt: this is a plain in-memory engine, one
 * per URL in this JVM. It keeps the process versions that a deploy hands it (read from the
 * serialized process structures: name, model version, execution context, the forms of its
 * activities and a timer start's recurrence as the version's schedule), makes an instance on each
 * start, changes the instance's state on suspend, resume, terminate and delete, keeps the schedules
 * and their active flags it is given, and writes a log line per action, which the log query and
 * the live messages answer. It executes no activity of a process: an instance stays running until
 * it is suspended or terminated, its current activities, execution history and activity data are
 * empty, and a restart or skip of an activity execution finds none. A simulated deploy reads the
 * structures and keeps nothing. A blank URL names no engine.
 */
package com.quadetro.age;

import com.quadetro.age.AJAXBHelper;
import com.quadetro.age.aform.AFormDefinition;
import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.common.ExecutionResult;
import com.quadetro.age.common.GUID;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.common.Message;
import com.quadetro.age.common.MessageParameter;
import com.quadetro.age.common.MessageParameters;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.age.common.Messages;
import com.quadetro.age.common.XML;
import com.quadetro.age.common.convertor.ADataTypesConvertor;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.pa.dataaccess.IPADataAccessService;
import com.quadetro.age.pa.dataaccess.types.ActivityExecutionData;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.pa.ws.ProcessAdministrationPortType;
import com.quadetro.age.process.AGEProcessInstance;
import com.quadetro.age.process.AGEProcessInstanceList;
import com.quadetro.age.process.AGEProcessLight;
import com.quadetro.age.process.ActivityExecutionHistory;
import com.quadetro.age.process.ExecutionState;
import com.quadetro.age.process.InstanceActivityExecutionFullList;
import com.quadetro.age.process.InstanceSession;
import com.quadetro.age.process.ProcessInstanceStatus;
import com.quadetro.age.schedule.Schedule;
import com.quadetro.age.scheduler.SchedulerPortType;
import com.quadetro.age.services.ims.AScope;
import com.quadetro.age.services.ims.AScopeType;
import com.quadetro.age.services.ims.IIMSService;
import com.quadetro.age.services.ims.IMessage;
import com.quadetro.age.services.ims.IScope;
import com.quadetro.age.services.ws.engine.IAGEEngineService;
import com.quadetro.age.ws.monitoring.AGEMonitoringPortType;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesRequest;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesResponse;
import com.quadetro.age.ws.pa.types.*;
import com.quadetro.age.ws.scheduler.types.GetJobInfoRequest;
import com.quadetro.age.ws.scheduler.types.GetJobInfoResponse;
import com.quadetro.age.ws.scheduler.types.JobInfo;
import com.quadetro.age.ws.scheduler.types.SetActiveRequest;
import com.quadetro.age.ws.scheduler.types.SetActiveResponse;
import com.quadetro.age.ws.scheduler.types.SetScheduleRequest;
import com.quadetro.age.ws.scheduler.types.SetScheduleResponse;
import com.quadetro.aris.common.age.processadministration.context.selection.ASelectionContextUtils;
import com.quadetro.aris.common.age.processadministration.context.selection.gen.Context;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLHelper;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.server.service.IAFormMapping;
import com.quadetro.aris.server.bl.logic.age.server.service.IProcessStructure;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/** The engine at one URL: every service port of the engine answers from what it was given. */
public final class AEngineStandIn implements ProcessAdministrationPortType, IPADataAccessService, SchedulerPortType,
    AGEMonitoringPortType, IAGEEngineService, IIMSService
{
    /** Fault code of the engine's refusals. */
    private static final int CODE_SERVER = 100;

    private static final Map<String, AEngineStandIn> ENGINES = new ConcurrentHashMap<String, AEngineStandIn>();

    private final Map<GUID, AGEProcessLight> m_versions = new LinkedHashMap<GUID, AGEProcessLight>();
    private final Map<GUID, AGEProcessInstance> m_instances = new LinkedHashMap<GUID, AGEProcessInstance>();
    private final Map<GUID, Boolean> m_activeSchedules = new LinkedHashMap<GUID, Boolean>();
    private final Map<GUID, AFormDefinition> m_forms = new LinkedHashMap<GUID, AFormDefinition>();
    private final List<Message> m_log = new ArrayList<Message>();
    private final List<GUID> m_logInstances = new ArrayList<GUID>();

    private AEngineStandIn()
    {
    }

    /** The engine at the URL; a blank URL names none. */
    public static AEngineStandIn at(String url)
    {
        if (url == null || url.trim().length() == 0)
        {
            throw new IllegalArgumentException("no process engine at '" + url + "'");
        }
        return ENGINES.computeIfAbsent(url, u -> new AEngineStandIn());
    }

    public synchronized DeployResponse deploy(DeployRequest request) throws AGEFault
    {
        List<IProcessStructure> structures = new ArrayList<IProcessStructure>();
        for (ProcessOctetStream stream : request.getProcesses())
        {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(stream.getValue())))
            {
                structures.add((IProcessStructure) in.readObject());
            }
            catch (Exception e)
            {
                throw new AGEFault("process structure cannot be read: " + e, new AGEFaultInfo(300, 0, String.valueOf(e)));
            }
        }
        DeployResponse response = new DeployResponse();
        response.setResult(result());
        if (request.isSimulated())
        {
            return response;
        }
        for (IProcessStructure structure : structures)
        {
            AGEProcessLight version = new AGEProcessLight();
            version.setId(AGUIDConvertor.convert(ADefaultGUID.generate()));
            version.setName(structure.getStructure().getName());
            version.setModel(structure.getVersion());
            version.setDeployTime(ADataTypesConvertor.convert(new Date()));
            version.setOldEc(structure.getExecutionContext());
            Map<String, IBPMNObject> starts = starts(structure.getStructure().getConnections());
            for (IAFormMapping mapping : structure.getAForms())
            {
                AFormDefinition form = new AFormDefinition();
                form.setId(AGUIDConvertor.convert(mapping.getAFormDocument().guid()));
                form.setDefinition(mapping.getAFormDocument().getXML().getBytes(StandardCharsets.UTF_8));
                m_forms.put(form.getId(), form);
                if (starts.containsKey(String.valueOf(mapping.getActivityId())))
                {
                    version.setAFormID(form.getId());
                }
            }
            for (IBPMNObject start : starts.values())
            {
                // a timer start's recurrence (its Schedule as XML): the version's schedule, not yet active
                String recurrence = start instanceof AEvent ? ((AEvent) start).getSchedulingPeriod() : null;
                if (recurrence != null && recurrence.trim().length() > 0)
                {
                    version.setSchedule(schedule(recurrence));
                    m_activeSchedules.put(version.getId(), Boolean.FALSE);
                }
            }
            m_versions.put(version.getId(), version);
            log(null, "Process %s version %s deployed", version.getName(), String.valueOf(version.getModel().getVersion()));
        }
        return response;
    }

    /** The elements that start the process, by occurrence: sources of its flows that no flow leads to. */
    private static Map<String, IBPMNObject> starts(Collection<IBPMNConnection> connections)
    {
        Map<String, IBPMNObject> starts = new LinkedHashMap<String, IBPMNObject>();
        Set<String> targets = new HashSet<String>();
        for (IBPMNConnection connection : connections)
        {
            starts.put(String.valueOf(connection.getSource().getOccGUID()), connection.getSource());
            targets.add(String.valueOf(connection.getTarget().getOccGUID()));
        }
        starts.keySet().removeAll(targets);
        return starts;
    }

    private static Schedule schedule(String xml) throws AGEFault
    {
        try
        {
            return (Schedule) AJAXBHelper.unmarshall(AXMLHelper.read(xml), Schedule.class);
        }
        catch (Exception e)
        {
            throw new AGEFault("recurrence cannot be read: " + e, new AGEFaultInfo(300, 0, String.valueOf(e)));
        }
    }

    public synchronized UndeployResponse undeploy(UndeployRequest request) throws AGEFault
    {
        AGEProcessLight version = version(request.getProcess());
        m_versions.remove(version.getId());
        m_activeSchedules.remove(version.getId());
        log(null, "Process %s version %s undeployed", version.getName(), String.valueOf(version.getModel().getVersion()));
        UndeployResponse response = new UndeployResponse();
        response.setResult(result());
        return response;
    }

    public synchronized FindProcessesLightResponse findProcessesLight(FindProcessesLightRequest request)
    {
        FindProcessesLightResponse response = new FindProcessesLightResponse();
        for (AGEProcessLight version : m_versions.values())
        {
            if (request.getModel() == null || request.getModel().getVersion().stream().anyMatch(model -> model.getId().equals(
                version.getModel().getId()) && model.getVersion() == version.getModel().getVersion()))
            {
                response.getProcess().add(version);
            }
        }
        return response;
    }

    public synchronized StartProcessResponse startProcess(StartProcessRequest request) throws AGEFault
    {
        AGEProcessLight version = version(request.getProcess());
        AGEProcessInstance instance = new AGEProcessInstance();
        instance.setId(AGUIDConvertor.convert(ADefaultGUID.generate()));
        instance.setProcess(version.getId());
        instance.setOldSc(text(request.getOldSelectionContext()));
        InstanceSession session = new InstanceSession();
        session.setStartState(state(ProcessInstanceStatus.RUNNING));
        session.setCurrentState(session.getStartState());
        instance.setTrunkSession(session);
        m_instances.put(instance.getId(), instance);
        log(instance.getId(), "Instance %s of process %s started", instance.getId().getGUID(), version.getName());
        StartProcessResponse response = new StartProcessResponse();
        response.setInstance(instance);
        return response;
    }

    public synchronized SimulateVersionResponse simulateVersion(SimulateVersionRequest request) throws AGEFault
    {
        AGEProcessLight version = version(request == null ? null : request.getProcess());
        AGEProcessInstance instance = new AGEProcessInstance();
        instance.setId(AGUIDConvertor.convert(ADefaultGUID.generate()));
        instance.setProcess(version.getId());
        InstanceSession session = new InstanceSession();
        session.setStartState(state(ProcessInstanceStatus.COMPLETED));
        session.setCurrentState(session.getStartState());
        instance.setTrunkSession(session);
        log(null, "Simulation of process %s version %s started", version.getName(), String.valueOf(version.getModel().getVersion()));
        SimulateVersionResponse response = new SimulateVersionResponse();
        response.setInstance(instance);
        return response;
    }

    public synchronized FindInstanceResponse findInstance(FindInstanceRequest request)
    {
        FindInstanceResponse response = new FindInstanceResponse();
        for (AGEProcessInstance instance : m_instances.values())
        {
            if (request.getProcesses() == null || request.getProcesses().getGUID().contains(instance.getProcess()))
            {
                response.getInstance().add(instance);
            }
        }
        return response;
    }

    public synchronized AGEProcessInstanceList searchInstance(SearchInstanceRequest request)
    {
        InstanceSearchCriteria criteria = request.getInstanceSearchCriteria();
        AGEProcessInstanceList result = new AGEProcessInstanceList();
        for (AGEProcessInstance instance : m_instances.values())
        {
            InstanceSession session = instance.getTrunkSession();
            ProcessInstanceStatus status = session.getCurrentState().getStatus();
            AGEProcessLight version = m_versions.get(instance.getProcess());
            if (matches(criteria.getInstanceIDs(), instance.getId())
                && (criteria.getInstanceStatuses() == null || criteria.getInstanceStatuses().getStatuses().isEmpty()
                    || criteria.getInstanceStatuses().getStatuses().contains(status))
                && matches(criteria.getProcessIDs(), instance.getProcess())
                && (criteria.getProcessNames() == null || version != null && criteria.getProcessNames().getString().contains(version.getName()))
                && (criteria.getInitiatorNames() == null || criteria.getInitiatorNames().getString().contains(initiator(instance)))
                && within(criteria.getStartDateRange(), session.getStartState())
                && (criteria.getEndDateRange() == null || status != ProcessInstanceStatus.RUNNING
                    && within(criteria.getEndDateRange(), session.getCurrentState())))
            {
                result.getInstances().add(instance);
            }
        }
        return result;
    }

    /** The user of the selection context the instance was started with; null when it has none. */
    private static String initiator(AGEProcessInstance instance)
    {
        Context context = ASelectionContextUtils.parse(instance.getOldSc());
        return context == null ? null : context.getCurrentUser();
    }

    private static boolean matches(GUIDArray ids, GUID id)
    {
        return ids == null || ids.getGUID().isEmpty() || ids.getGUID().contains(id);
    }

    private static boolean within(com.quadetro.age.common.DateTimeRange range, ExecutionState state)
    {
        return range == null || (range.getStart() == null || range.getStart().compare(state.getDate()) <= 0)
            && (range.getEnd() == null || range.getEnd().compare(state.getDate()) >= 0);
    }

    public synchronized SuspendInstanceResponse suspendInstance(SuspendInstanceRequest request) throws AGEFault
    {
        change(request.getGuid(), ProcessInstanceStatus.SUSPENDED, "suspended");
        SuspendInstanceResponse response = new SuspendInstanceResponse();
        response.setResult(result());
        return response;
    }

    public synchronized ResumeInstanceResponse resumeInstance(ResumeInstanceRequest request) throws AGEFault
    {
        change(request.getGuid(), ProcessInstanceStatus.RUNNING, "resumed");
        ResumeInstanceResponse response = new ResumeInstanceResponse();
        response.setResult(result());
        return response;
    }

    public synchronized TerminateResponse terminate(TerminateRequest request) throws AGEFault
    {
        change(request.getInstance(), ProcessInstanceStatus.TERMINATED, "terminated");
        TerminateResponse response = new TerminateResponse();
        response.setResult(result());
        return response;
    }

    public synchronized DeleteInstanceResponse deleteInstance(DeleteInstanceRequest request) throws AGEFault
    {
        instance(request.getInstance());
        m_instances.remove(request.getInstance());
        log(request.getInstance(), "Instance %s deleted", request.getInstance().getGUID());
        DeleteInstanceResponse response = new DeleteInstanceResponse();
        response.setResult(result());
        return response;
    }

    private void change(GUID id, ProcessInstanceStatus status, String action) throws AGEFault
    {
        instance(id).getTrunkSession().setCurrentState(state(status));
        log(id, "Instance %s " + action, id.getGUID());
    }

    /** No activity runs here, so there is no activity execution to restart. */
    public synchronized RestartExecutionResponse restartExecution(RestartExecutionRequest request) throws AGEFault
    {
        instance(request.getInstance());
        return new RestartExecutionResponse();
    }

    public synchronized ExecutionResult restartWithInputMessage(RestartWithInputMessageRequest request) throws AGEFault
    {
        instance(request.getInstanceID());
        throw fault("no activity execution " + request.getActivityExecHistoryID());
    }

    public synchronized SkipActivityResponse skipActivity(SkipActivityRequest request) throws AGEFault
    {
        instance(request.getInstanceID());
        return new SkipActivityResponse();
    }

    public List<ActivityExecutionData> getActivityExecutionData(GUID instanceID, GUIDArray activityExecutionIDs)
    {
        return new ArrayList<ActivityExecutionData>();
    }

    public GetCurrentActivitiesResponse getCurrentActivities(GetCurrentActivitiesRequest request)
    {
        GetCurrentActivitiesResponse response = new GetCurrentActivitiesResponse();
        response.setActivitiesList(new InstanceActivityExecutionFullList());
        return response;
    }

    public List<ActivityExecutionHistory> getExecHistory(GUID instanceID, GUID branchID, javax.xml.datatype.XMLGregorianCalendar from,
        javax.xml.datatype.XMLGregorianCalendar to)
    {
        return new ArrayList<ActivityExecutionHistory>();
    }

    public synchronized QueryLogsResponse queryLogs(QueryLogsRequest request)
    {
        Messages logs = new Messages();
        for (int i = 0; i < m_log.size(); i++)
        {
            Message line = m_log.get(i);
            if ((request.getSince() == null || line.getDate().compare(request.getSince()) > 0)
                && (request.getInstance() == null || request.getInstance().equals(m_logInstances.get(i))))
            {
                logs.getMessage().add(line);
            }
        }
        QueryLogsResponse response = new QueryLogsResponse();
        response.setLogs(logs);
        return response;
    }

    /** The log lines of the instances in the scopes since the date, as live messages. */
    public synchronized Collection<IMessage> retrieveMessages(String subject, List<IScope> scopes, Date since)
    {
        List<IMessage> messages = new ArrayList<IMessage>();
        for (int i = 0; i < m_log.size(); i++)
        {
            final Message line = m_log.get(i);
            final Date time = ADataTypesConvertor.convert(line.getDate());
            GUID instance = m_logInstances.get(i);
            if (instance == null || since != null && !time.after(since))
            {
                continue;
            }
            for (IScope scope : scopes)
            {
                if (scope.guid() != null && scope.guid().toExtendedString().equals(instance.getGUID()))
                {
                    final AScope of = new AScope();
                    of.setGuid(AGUIDConvertor.convert(instance));
                    of.setScopeType(AScopeType.INSTANCE);
                    final String text = String.format(line.getMessage(), line.getParams().getParam().stream()
                        .map(MessageParameter::getContent).toArray());
                    messages.add(new IMessage()
                    {
                        public Date time()
                        {
                            return time;
                        }

                        public String subject()
                        {
                            return subject;
                        }

                        public String message()
                        {
                            return text;
                        }

                        public IScope scope()
                        {
                            return of;
                        }
                    });
                    break;
                }
            }
        }
        return messages;
    }

    public synchronized GetJobInfoResponse getJobInfo(GetJobInfoRequest request)
    {
        GetJobInfoResponse response = new GetJobInfoResponse();
        for (Map.Entry<GUID, Boolean> job : m_activeSchedules.entrySet())
        {
            if (request.getOwner() == null || request.getOwner().getGUID().contains(job.getKey()))
            {
                JobInfo info = new JobInfo();
                info.setOwner(job.getKey());
                info.setActive(job.getValue());
                response.getInfo().add(info);
            }
        }
        return response;
    }

    public synchronized SetScheduleResponse setSchedule(SetScheduleRequest request) throws AGEFault
    {
        AGEProcessLight version = version(request.getOwner());
        version.setSchedule(request.getSchedule());
        m_activeSchedules.putIfAbsent(version.getId(), Boolean.FALSE);
        log(null, "Schedule of process %s set", version.getName());
        SetScheduleResponse response = new SetScheduleResponse();
        response.setResult(result());
        return response;
    }

    public synchronized SetActiveResponse setActive(SetActiveRequest request) throws AGEFault
    {
        AGEProcessLight version = version(request.getOwner());
        m_activeSchedules.put(version.getId(), request.isActive());
        log(null, "Schedule of process %s " + (request.isActive() ? "started" : "stopped"), version.getName());
        SetActiveResponse response = new SetActiveResponse();
        response.setResult(result());
        return response;
    }

    public synchronized AFormDefinition getAFormDefinition(GUID id)
    {
        return m_forms.get(id);
    }

    public String getAGEState()
    {
        return "RUNNING";
    }

    private AGEProcessLight version(GUID id) throws AGEFault
    {
        AGEProcessLight version = id == null ? null : m_versions.get(id);
        if (version == null)
        {
            throw fault("no process version " + id);
        }
        return version;
    }

    private AGEProcessInstance instance(GUID id) throws AGEFault
    {
        AGEProcessInstance instance = id == null ? null : m_instances.get(id);
        if (instance == null)
        {
            throw fault("no process instance " + id);
        }
        return instance;
    }

    private static AGEFault fault(String text)
    {
        return new AGEFault(text, new AGEFaultInfo(CODE_SERVER, 0, text));
    }

    private static ExecutionState state(ProcessInstanceStatus status)
    {
        ExecutionState state = new ExecutionState();
        state.setStatus(status);
        state.setDate(ADataTypesConvertor.convert(new Date()));
        return state;
    }

    private static ExecutionResult result()
    {
        ExecutionResult result = new ExecutionResult();
        result.setMessages(new Messages());
        result.setCreated(ADataTypesConvertor.convert(new Date()));
        return result;
    }

    /** A log line (code 0: its own text, formatted with its parameters), of an instance or of the engine. */
    private void log(GUID instance, String text, String... parameters)
    {
        Message line = new Message();
        line.setSeverity(MessageSeverity.INFO);
        line.setMessage(text);
        line.setDate(ADataTypesConvertor.convert(new Date()));
        line.setParams(new MessageParameters());
        for (String parameter : parameters)
        {
            line.getParams().getParam().add(new MessageParameter(parameter));
        }
        m_log.add(line);
        m_logInstances.add(instance);
    }

    /** The XML's element as text; null when absent. */
    private static String text(XML xml)
    {
        if (xml == null || xml.getAny() == null)
        {
            return null;
        }
        try
        {
            StringWriter writer = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(xml.getAny()), new StreamResult(writer));
            return writer.toString();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
