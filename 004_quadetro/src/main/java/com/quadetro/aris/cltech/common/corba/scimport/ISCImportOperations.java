/*
 * Declares the remote operations of an import and export component, on top of the operations it
 * inherits from IArisComponentOperations. The import and portal-import pairs fit together by type:
 * each prepare method returns an IFileTransfer, and the matching start method takes an
 * IFileTransfer as its input file and returns an IProgressResultsFileTransfer. The portal-export
 * pair instead has a prepare method that returns nothing and a start method that takes the same
 * group, model type and options arguments.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface ISCImportOperations extends IArisComponentOperations
{
  void isAvailable () throws ServerException;
  IFileTransfer prepareImport (long i_lModelGroupID) throws ServerException;
  IProgressResultsFileTransfer startImport (IFileTransfer i_iInputFile, long i_lModelTypeID, long i_lGroupID, SCOptions i_pSCOptions) throws ServerException;
  /**
   * Unlike the other operations, which declare only ServerException, the two portal prepare
   * methods declare the scimport exceptions, such as MethodException, whose marshalling code
   * follows.
   */
  IFileTransfer preparePortalImport (long i_lModelTypeID, long i_lPortalGroupID, PortalOptions i_sPortalOptions) throws PortalImportException, GroupNotEmptyException, MethodException;
  IProgressResultsFileTransfer startPortalImport (IFileTransfer i_pInputFile, long i_lModelTypeID, long i_lPortalGroupID, PortalOptions i_pPortalOptions) throws ServerException;
  /**
   * Declares PortalExportException and MethodException rather than ServerException, and returns
   * nothing, so failure reaches the caller only as one of these exceptions.
   */
  void preparePortalExport (long i_lToolBoxGroupPortalID, long i_lModelTypeID, PortalOptions i_pPortalOptions) throws PortalExportException, MethodException;
  IProgressResultsFileTransfer startPortalExport (long i_lToolBoxGroupPortalID, long i_lModelTypeID, PortalOptions i_pPortalOptions) throws ServerException;
} // interface ISCImportOperations
