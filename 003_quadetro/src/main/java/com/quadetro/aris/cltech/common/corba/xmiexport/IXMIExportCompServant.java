/*
 * Implements the export component operations by calling the IXMIExportCompBI business object held
 * by AServant. Each call is logged on entry, and the exit log sits in finally. Arguments and
 * results are converted between CORBA and core types by the Convertor classes, and a core
 * ServerException is rethrown as the CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IXMIExportCompServant extends AServant implements IXMIExportCompOperations {
  public IXMIExportCompServant(IDelegate delegate) {      
    super(delegate);      
  }

  /**
   * The cast fails with ClassCastException if the constructor's delegate is not an
   * IXMIExportCompBI.
   */
  private IXMIExportCompBI _delegate() {
    return (IXMIExportCompBI)_getDelegate();
  }

  public VExportFormatFromConfigFile[] getExportFormats (int filter) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    ILogInfo li = _entering ("getExportFormats");
    try {
      return VExportFormatFromConfigFileConvertor.convert (_delegate ().getExportFormats (filter));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException nativeException) { 
      throw ServerExceptionConvertor.convert (nativeException);
    }
    finally {
      _exiting (li);
    }
  }

  public com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2 startExport2 (com.quadetro.aris.cltech.common.corba.xmiexport.VExportProperties2 params) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    ILogInfo li = _entering ("startExport2");
    try {
      // The CORBA properties are converted to core form before the delegate runs. The core
      // progress object it returns is converted back into an IFileProgress2 for the caller.
      return IFileProgress2Convertor.convert (_delegate ().startExport2 (VExportProperties2Convertor.convert (params)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException nativeException) { 
      throw ServerExceptionConvertor.convert (nativeException);
    }
    finally {
      _exiting (li);
    }
  }

  public int getVersionNr () {
    ILogInfo li = _entering ("getVersionNr");
    try {
      return _delegate ().getVersionNr ();
    }
    finally {
      _exiting (li);
    }
  }

  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.xmiexport.IXMIExportComp";
  }
}
