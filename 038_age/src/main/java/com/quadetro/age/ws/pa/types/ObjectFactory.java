package com.quadetro.age.ws.pa.types;

/**
 * Creates the request and response types of the process administration interface.
 */
public class ObjectFactory
{
    public DeployRequest createDeployRequest()
    {
        return new DeployRequest();
    }

    public DeployResponse createDeployResponse()
    {
        return new DeployResponse();
    }

    public ProcessOctetStream createProcessOctetStream()
    {
        return new ProcessOctetStream();
    }

    public FindInstanceRequest createFindInstanceRequest()
    {
        return new FindInstanceRequest();
    }

    public SuspendInstanceRequest createSuspendInstanceRequest()
    {
        return new SuspendInstanceRequest();
    }

    public TerminateRequest createTerminateRequest()
    {
        return new TerminateRequest();
    }

    public RestartExecutionRequest createRestartExecutionRequest()
    {
        return new RestartExecutionRequest();
    }

    public UndeployRequest createUndeployRequest()
    {
        return new UndeployRequest();
    }

    public ResumeInstanceRequest createResumeInstanceRequest()
    {
        return new ResumeInstanceRequest();
    }

    public FindProcessesLightRequest createFindProcessesLightRequest()
    {
        return new FindProcessesLightRequest();
    }

    public InstanceSearchCriteria createInstanceSearchCriteria()
    {
        return new InstanceSearchCriteria();
    }

    public SearchInstanceRequest createSearchInstanceRequest()
    {
        return new SearchInstanceRequest();
    }

    public DeleteInstanceRequest createDeleteInstanceRequest()
    {
        return new DeleteInstanceRequest();
    }

    public StartProcessRequest createStartProcessRequest()
    {
        return new StartProcessRequest();
    }

    public SimulateVersionRequest createSimulateVersionRequest()
    {
        return new SimulateVersionRequest();
    }

    public QueryLogsRequest createQueryLogsRequest()
    {
        return new QueryLogsRequest();
    }

    public SkipActivityRequest createSkipActivityRequest()
    {
        return new SkipActivityRequest();
    }

    public RestartWithInputMessageRequest createRestartWithInputMessageRequest()
    {
        return new RestartWithInputMessageRequest();
    }
}
