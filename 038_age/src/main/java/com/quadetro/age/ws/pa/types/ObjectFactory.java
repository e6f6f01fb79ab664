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
}
