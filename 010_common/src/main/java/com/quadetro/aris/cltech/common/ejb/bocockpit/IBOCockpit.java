/*
 * The remote interface of the cockpit component, which returns a version string, result rows for a
 * sheet and request, and the sheet list for a model id. All three methods take a leading String,
 * which IBOCockpitAdapter fills with its key, and may fail with ServerException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public interface IBOCockpit
    extends IArisComponent
{
  public abstract String getVersion(String s)
      throws ServerException, RemoteException;

  public abstract VBOCockpitResultRow[] getData(String s, long l, VBOCockpitRequest vbocockpitrequest)
      throws ServerException, RemoteException;

  public abstract VBOSheetInfo[] getSheets(String s, long l)
      throws ServerException, RemoteException;
}
