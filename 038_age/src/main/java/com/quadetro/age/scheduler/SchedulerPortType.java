package com.quadetro.age.scheduler;

import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.ws.scheduler.types.GetJobInfoRequest;
import com.quadetro.age.ws.scheduler.types.GetJobInfoResponse;
import com.quadetro.age.ws.scheduler.types.SetActiveRequest;
import com.quadetro.age.ws.scheduler.types.SetActiveResponse;
import com.quadetro.age.ws.scheduler.types.SetScheduleRequest;
import com.quadetro.age.ws.scheduler.types.SetScheduleResponse;

/**
 * The scheduler service of the engine: the schedules by which process versions are started.
 */
public interface SchedulerPortType
{
    GetJobInfoResponse getJobInfo(GetJobInfoRequest request) throws AGEFault;

    SetActiveResponse setActive(SetActiveRequest request) throws AGEFault;

    SetScheduleResponse setSchedule(SetScheduleRequest request) throws AGEFault;
}
