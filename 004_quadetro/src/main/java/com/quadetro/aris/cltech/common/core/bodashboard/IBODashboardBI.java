/*
 * Declares the dashboard component's operations (version, sheet list, data query) on top of the
 * shared component interface; each operation reports failure through ServerException.
 */
package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

/**
 * Interface for IBODashboardBI Component
 */
public interface IBODashboardBI extends IArisComponentBI {
   // component specific
   public String getVersion() throws ServerException;
   /**
    * The request carries user, sheet and set ids plus subject/KPI pairs; each returned row holds a
    * subject/KPI, its value and a traffic light.
    */
   public VBODashboardResultRow[] getData(long sessionId,VBODashboardRequest vBODashboardRequest) throws ServerException;
   public VBOSheetInfo[] getSheets(long sessionId) throws ServerException;
}
