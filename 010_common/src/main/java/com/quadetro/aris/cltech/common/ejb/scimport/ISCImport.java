/*
 * Remote EJB interface for import and for portal import and export. Every call takes the component
 * key first and session and workspace ids as longs. The StubHolder returned by the prepare calls
 * is the same transferable-reference type that the start calls accept as their file argument. The
 * start calls return a StubHolder for a progress object.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public abstract interface ISCImport extends IArisComponent
{
  /**
   * Returns nothing, so an unavailable component can only be reported by throwing.
   */
  public abstract void isAvailable(String key)
    throws ServerException, RemoteException;

  public abstract StubHolder prepareImport(String key, long lSessionId)
    throws ServerException, RemoteException;

  public abstract StubHolder startImport(String key, StubHolder file, long lSessionId, long lWorkspaceId, SCOptions options)
    throws ServerException, RemoteException;

  /**
   * Unlike the start calls, the portal prepare calls declare specific checked exceptions in place
   * of ServerException.
   */
  public abstract StubHolder preparePortalImport(String key, long lSessionId, long lWorkspaceId, PortalOptions options)
    throws PortalImportException, GroupNotEmptyException, MethodException, RemoteException;

  public abstract StubHolder startPortalImport(String key, StubHolder file, long lSessionId, long lWorkspaceId, PortalOptions options)
    throws ServerException, RemoteException;

  public abstract void preparePortalExport(String key, long lSessionId, long lWorkspaceId, PortalOptions options)
    throws PortalExportException, MethodException, RemoteException;

  public abstract StubHolder startPortalExport(String key, long lSessionId, long lWorkspaceId, PortalOptions options)
    throws ServerException, RemoteException;
}
