package com.quadetro.age.ws.scheduler.types;

/**
 * Creates the request and response types of the scheduler interface.
 */
public class ObjectFactory
{
    public GetJobInfoRequest createGetJobInfoRequest()
    {
        return new GetJobInfoRequest();
    }

    public SetActiveRequest createSetActiveRequest()
    {
        return new SetActiveRequest();
    }

    public SetScheduleRequest createSetScheduleRequest()
    {
        return new SetScheduleRequest();
    }
}
