/*
 * Remote import interface in which each call takes the caller's auth key first and returns a
 * StubHolder wrapping a remote object. prepareImport yields a file-transfer handle. The four start
 * methods each take options of their own type plus an import-file handle, and each returns a
 * result-progress handle for following the import. Server-side failures surface as ServerException
 * and transport failures as RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;

public interface IXMLImport extends IArisComponent {

  public StubHolder prepareImport(java.lang.String auth_key, long p_reserved) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

  public StubHolder startImport(java.lang.String auth_key, long p_reserved1, long p_reserved2, VImportOptions p_importOptions, StubHolder p_importFile) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

  public StubHolder startESRImport(java.lang.String auth_key, long p_reserved1, long p_reserved2, VImportOptionsESR p_importOptionsESR, StubHolder p_importFile) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

  public StubHolder startExpressImport(java.lang.String auth_key, long p_reserved1, long p_reserved2, VExpressImportOptions p_importOptions, StubHolder p_importFile) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

  /**
   * Unlike the other start methods, this one takes a single reserved value.
   */
  public StubHolder startARISAlignImport(java.lang.String auth_key, long p_reserved, VARISAlignImportOptions p_importOptions, StubHolder p_importFile) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException;

}
