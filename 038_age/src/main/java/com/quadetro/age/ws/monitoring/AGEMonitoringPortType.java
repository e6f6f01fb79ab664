package com.quadetro.age.ws.monitoring;

import com.quadetro.age.common.GUID;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.age.process.ActivityExecutionHistory;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesRequest;
import com.quadetro.age.ws.monitoring.types.GetCurrentActivitiesResponse;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The monitoring service of the engine: what instances do now and what they did.
 */
public interface AGEMonitoringPortType
{
    GetCurrentActivitiesResponse getCurrentActivities(GetCurrentActivitiesRequest request) throws AGEFault;

    /**
     * The finished activity executions of an instance; a branch and a period narrow them when
     * given.
     */
    List<ActivityExecutionHistory> getExecHistory(GUID instanceID, GUID branchID, XMLGregorianCalendar from, XMLGregorianCalendar to)
        throws AGEFault;
}
