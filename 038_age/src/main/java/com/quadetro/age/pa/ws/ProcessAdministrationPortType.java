package com.quadetro.age.pa.ws;

import com.quadetro.age.common.ExecutionResult;
import com.quadetro.age.process.AGEProcessInstanceList;
import com.quadetro.age.ws.pa.types.DeleteInstanceRequest;
import com.quadetro.age.ws.pa.types.DeleteInstanceResponse;
import com.quadetro.age.ws.pa.types.DeployRequest;
import com.quadetro.age.ws.pa.types.DeployResponse;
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

/**
 * The process administration service of the engine.
 */
public interface ProcessAdministrationPortType
{
    DeployResponse deploy(DeployRequest request) throws AGEFault, AGEDeploymentFault;

    QueryLogsResponse queryLogs(QueryLogsRequest request) throws AGEFault;

    SimulateVersionResponse simulateVersion(SimulateVersionRequest request) throws AGEFault;

    FindProcessesLightResponse findProcessesLight(FindProcessesLightRequest request) throws AGEFault;

    FindInstanceResponse findInstance(FindInstanceRequest request) throws AGEFault;

    AGEProcessInstanceList searchInstance(SearchInstanceRequest request) throws AGEFault;

    DeleteInstanceResponse deleteInstance(DeleteInstanceRequest request) throws AGEFault;

    RestartExecutionResponse restartExecution(RestartExecutionRequest request) throws AGEFault;

    StartProcessResponse startProcess(StartProcessRequest request) throws AGEFault;

    UndeployResponse undeploy(UndeployRequest request) throws AGEFault;

    ResumeInstanceResponse resumeInstance(ResumeInstanceRequest request) throws AGEFault;

    SuspendInstanceResponse suspendInstance(SuspendInstanceRequest request) throws AGEFault;

    TerminateResponse terminate(TerminateRequest request) throws AGEFault;

    ExecutionResult restartWithInputMessage(RestartWithInputMessageRequest request) throws AGEFault;

    SkipActivityResponse skipActivity(SkipActivityRequest request) throws AGEFault;

    /**
     * The engine's state, e.g. "RUNNING".
     */
    String getAGEState() throws AGEFault;
}
