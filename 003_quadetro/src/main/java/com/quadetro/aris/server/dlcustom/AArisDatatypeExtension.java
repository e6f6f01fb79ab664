/*
 * Gives typed access to extension interfaces: a record's custom record cast to
 * IArisRecordExtension, and a plan's adapter for IArisPreparedQueryPlanExtension.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecord;

/**
 * helper class which provides methods to get extended datatype interfaces
 * 
 */
public class AArisDatatypeExtension {
  public static IArisRecordExtension getArisRecord(IRecord rec) {
    return (IArisRecordExtension) rec.getCustomRecord();
  }
  
  public static IArisPreparedQueryPlanExtension getArisPreparedQueryPlan(IPreparedQueryPlan plan) {
    return  (IArisPreparedQueryPlanExtension)plan.getAdapter(IArisPreparedQueryPlanExtension.class);
  }
}
