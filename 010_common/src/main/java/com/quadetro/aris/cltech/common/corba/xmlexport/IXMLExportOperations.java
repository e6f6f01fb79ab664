/*
 * Declares the remote export operations. Each one takes a context value, returns an IFileProgress
 * handle for the started export and reports failures as the CORBA ServerException.
 * IXMLExportAdapter calls the operations of the same names on its stub.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
  * Export interface for repository export
  */
public interface IXMLExportOperations extends IArisComponentOperations {

  IFileProgress startExport(
      long _ctxInfo,
      VXMLExportOptions _ExportOptions,
      long _cookie
  ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  IFileProgress startESRExport(
      long _ctxInfo,
      VXMLExportOptionsESR _ExportOptions,
      long _cookie
  ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  IFileProgress startExpressExport(
      long _ctxInfo,
      VXMLExportOptionsExpress _express,
      long _cookie
  ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

  /**
   * Takes source and target object ids plus a group depth, instead of an options struct and a
   * cookie.
   */
  IFileProgress startAlignSpaceExport(
      long _ctxInfo,
      VSOID[] _rgSources,
      VSOID[] _rgTargets,
      long _lGroupDepth
  ) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
