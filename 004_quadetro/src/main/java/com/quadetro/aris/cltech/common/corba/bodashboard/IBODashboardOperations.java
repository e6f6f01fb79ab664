/*
 * Signatures of the dashboard operations beyond IArisComponentOperations; every operation listed
 * can report a ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public interface IBODashboardOperations extends com.quadetro.aris.cltech.common
  .corba.aris.IArisComponentOperations
{
  /* operations  */
  java.lang.String getVersion() throws com.quadetro.aris.cltech.common.corba
    .ariscommon.ServerException;

  /**
   * Takes a long user id and a request, and returns the result rows.
   */
  com.quadetro.aris.cltech.common.corba.bodashboard.VBODashboardResultRow[]
        getData(long userGuid,
                com.quadetro.aris.cltech.common.corba.bodashboard
        .VBODashboardRequest request)
    throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  com.quadetro.aris.cltech.common.corba.bodashboard.VBOSheetInfo[] getSheets(
    long userGuid) throws
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
