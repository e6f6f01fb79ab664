package com.quadetro.age.ws.monitoring.types;

/**
 * Creates the request and response types of the monitoring interface.
 */
public class ObjectFactory
{
    public GetCurrentActivitiesRequest createGetCurrentActivitiesRequest()
    {
        return new GetCurrentActivitiesRequest();
    }

    public GetCurrentActivitiesResponse createGetCurrentActivitiesResponse()
    {
        return new GetCurrentActivitiesResponse();
    }
}
