/*
 * Use case ids that ABOSyncCubeProxy passes to its object-net loads for subjects, sheets and KPIs.
 */
package com.quadetro.aris.server.bl.logic.bo.synchronize;

public interface IUseCaseIDs
{
   public static final int UCID_SYNC_SBJ = 19901;
   public static final int UCID_SYNC_SHEET = 19902;
   public static final int UCID_SYNC_KPI = 19903;
   public static final int UCID_SYNC_ALL_SHEETS = 19904;
}
