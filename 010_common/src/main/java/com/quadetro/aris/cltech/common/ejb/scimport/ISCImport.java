package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

/**
 * Remote interface. Every call takes the caller's key as its first string, which ISCImportAdapter
 * fills from its own key.
 */
public abstract interface ISCImport extends IArisComponent
{
  public abstract void isAvailable(String paramString)
    throws ServerException, RemoteException;

  public abstract StubHolder prepareImport(String paramString, long paramLong)
    throws ServerException, RemoteException;

  /**
   * The StubHolder parameter here and in startPortalImport carries a file-transfer stub, because
   * the adapter builds it with IFileTransferConvertor.
   */
  public abstract StubHolder startImport(String paramString, StubHolder paramStubHolder, long paramLong1, long paramLong2, SCOptions paramSCOptions)
    throws ServerException, RemoteException;

  /**
   * The portal prepare calls throw typed checked exceptions instead of ServerException, and the
   * adapter maps each one separately.
   */
  public abstract StubHolder preparePortalImport(String paramString, long paramLong1, long paramLong2, PortalOptions paramPortalOptions)
    throws PortalImportException, GroupNotEmptyException, MethodException, RemoteException;

  public abstract StubHolder startPortalImport(String paramString, StubHolder paramStubHolder, long paramLong1, long paramLong2, PortalOptions paramPortalOptions)
    throws ServerException, RemoteException;

  public abstract void preparePortalExport(String paramString, long paramLong1, long paramLong2, PortalOptions paramPortalOptions)
    throws PortalExportException, MethodException, RemoteException;

  public abstract StubHolder startPortalExport(String paramString, long paramLong1, long paramLong2, PortalOptions paramPortalOptions)
    throws ServerException, RemoteException;
}
