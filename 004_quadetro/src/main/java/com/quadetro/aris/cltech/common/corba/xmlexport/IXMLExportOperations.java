/*
 * Declares the two export operations a remote export component offers beyond
 * IArisComponentOperations, each starting an export and returning a remote progress object or
 * raising ServerException.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public interface IXMLExportOperations extends IArisComponentOperations {
  public IFileProgress startExport(long ulUserId, VXMLExportOptions tOptions, long ulCurID) throws ServerException;
  public IFileProgress startESRExport (long userId, VXMLExportOptionsESR options, long rootOID) throws ServerException;
}
