/*
 * Remote business interface of the dashboard bean, as obtained from IBODashboardHome.create();
 * every call takes the caller's session string first.
 */
package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public interface IBODashboard extends IArisComponent {
  public String getVersion(java.lang.String as_session) throws ServerException, RemoteException;

  /**
   * Returns the result rows for the request, scoped by the long al_bo_info argument.
   */
  public VBODashboardResultRow[] getData(java.lang.String as_session, long al_bo_info, VBODashboardRequest avbo_dash_request) throws ServerException, RemoteException;

  public VBOSheetInfo[] getSheets(java.lang.String as_session, long al_bo_info) throws ServerException, RemoteException;
}
