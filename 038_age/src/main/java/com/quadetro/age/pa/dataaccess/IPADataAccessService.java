package com.quadetro.age.pa.dataaccess;

import com.quadetro.age.common.GUID;
import com.quadetro.age.common.GUIDArray;
import com.quadetro.age.pa.dataaccess.types.ActivityExecutionData;

import java.util.List;

/**
 * Read access to the engine's process administration data.
 */
public interface IPADataAccessService
{
    /**
     * The data of the given activity executions of an instance.
     */
    List<ActivityExecutionData> getActivityExecutionData(GUID instanceID, GUIDArray activityExecutionIDs) throws AGEFault;
}
