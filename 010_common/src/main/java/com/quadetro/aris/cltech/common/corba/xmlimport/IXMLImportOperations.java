/*
 * Declares the CORBA-side import operations with the same names the adapter calls on its stub.
 * They all work on CORBA types such as IFileTransfer and the CORBA ServerException rather than the
 * core types.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

public abstract interface IXMLImportOperations extends IArisComponentOperations {

  public abstract IFileTransfer prepareImport(long p_folderID) throws ServerException;

  public abstract IResultProgress startImport(long p_folderID,long p_modelGroupID,VImportOptions p_options,IFileTransfer p_file) throws ServerException;

  public abstract IResultProgress startESRImport(long p_contextObjID,long p_locationObjID,VImportOptionsESR p_importOptions,IFileTransfer p_xmlFile) throws ServerException;

  /**
   * The model group ID comes before the folder ID here, unlike in startImport.
   */
  public abstract IResultProgress startExpressImport(long p_modelGroupId,long p_folderId,VExpressImportOptions p_options,IFileTransfer p_file) throws ServerException;

  public abstract IResultProgress startARISAlignImport(long p_modelGroupID,VARISAlignImportOptions p_options,IFileTransfer p_file) throws ServerException;
}
