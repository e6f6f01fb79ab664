package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

/**
 * Both operations can throw the CORBA ServerException, which IXMIImportCompAdapter converts to the
 * core ServerException.
 */
public interface IXMIImportCompOperations  extends IArisComponentOperations
{

  /**
   * Prepares an import and returns the file transfer used to upload the XMI file.
   */
  IFileTransfer prepareImport (long objectId) throws ServerException;

  /**
   * Starts the import of the previously transferred file and returns its progress.
   */
  IFileProgress startImport (IFileTransfer fileTransfer, long objectId, VImportOptions vImportOptions) throws ServerException;
} // interface IXMIImportCompOperations
