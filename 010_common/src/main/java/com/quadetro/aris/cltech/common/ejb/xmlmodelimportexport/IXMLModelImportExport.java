/*
 * Remote interface for XML model import and export, each call addressed by a key string.
 * prepareImport returns a file-transfer stub for a parent id, and startImport takes a
 * file-transfer stub as ftStub along with parent id, version id and options. startImport and
 * startExport each return a StubHolder that the adapter treats as a result-progress stub.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

public interface IXMLModelImportExport extends IArisComponent
{
  public StubHolder prepareImport(java.lang.String  key, long  parentId) throws ServerException, java.rmi.RemoteException;
  public StubHolder startImport(java.lang.String  key, long  parentId, long  versionId, VImportOptions  options, StubHolder  ftStub) throws ServerException, java.rmi.RemoteException;
  public StubHolder startExport(java.lang.String  key, long  modelId, long  versionId, VExportOptions  options) throws ServerException, java.rmi.RemoteException;
}
