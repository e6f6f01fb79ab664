/*
 * Declares the two export operations of the CORBA interface on top of those inherited from
 * IArisComponentOperations; both may raise the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

public interface IXMIExportCompOperations extends IArisComponentOperations {

  VExportFormatFromConfigFile[] getExportFormats(
    int m_XmiVersion
  ) throws ServerException;

  IFileProgress2 startExport2(
    VExportProperties2 props
  ) throws ServerException;

}
