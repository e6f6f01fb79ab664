/*
 * Receives CORBA requests for the export component and dispatches them to abstract operations that
 * a subclass implements. _invoke finds the operation name by binary search over a sorted
 * three-entry table, retrying once without a leading underscore, and unknown names raise
 * BAD_OPERATION. getExportFormats first reads its filter from the request, and startExport2 first
 * reads its properties struct. Both turn a ServerException into an exception reply, while
 * getVersionNr has no declared exception.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IXMIExportCompPOA extends Servant implements InvokeHandler, IXMIExportCompOperations {
  public IXMIExportComp _this() {
    return IXMIExportCompHelper.narrow(super._this_object());
  }
  
  public IXMIExportComp _this(ORB orb) {
    return IXMIExportCompHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Repository IDs reported for every object id by _all_interfaces, so a type check accepts both
   * the export component and the general component interface.
   */
  static final String[] _ob_ids_ = {"IDL:xmiexport/IXMIExportComp:1.0", "IDL:aris/IArisComponent:1.0"};
  
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
    // Sorted by compareTo, as the search requires. For "startExport2": icomp 1 gives
    // "getVersionNr" < "startExport2", so imin becomes 2; icomp 2 then matches, so findex is 2.
    String[] ___ids_ = {"getExportFormats", "getVersionNr", "startExport2"};
    int imax = ___ids_.length;
    int imin = 0;
    int icomp = 0;
    int findex = -1;
    while (imax - imin > 0) {
      icomp = (imax + imin) / 2;
      int isense = ___ids_[icomp].compareTo(method);
      if (isense == 0) {
          findex = icomp;
          break;
      }
      else if (isense > 0) {
          imax = icomp;
      }
      else {
          imin = icomp + 1;
      }
    }
    if (findex == -1) {
      if (method.charAt(0) == '_') {
        imax = ___ids_.length;
        imin = 0;
        String lmethod = method.substring(1);
        while (imax - imin > 0) {
          icomp = (imax + imin) / 2;
          int isense = ___ids_[icomp].compareTo(lmethod);
          if (isense == 0) {
              findex = icomp;
              break;
          }
          else if (isense > 0) {
              imax = icomp;
          }
          else {
              imin = icomp + 1;
          }
        }
      }
    }
    // A findex of -1, meaning no match in either search, reaches the BAD_OPERATION throw.
    switch (findex) {
      case 0: return _OB_op_getExportFormats(_input, handler);
      case 1: return _OB_op_getVersionNr(_input, handler);
      case 2: return _OB_op_startExport2(_input, handler);
    }
    throw new BAD_OPERATION();
  }
  
  /**
   * The filter arrives as an IDL long, a 32-bit value, and is read before the call. A
   * ServerException from either the read-independent call or the result marshalling path produces
   * an exception reply rather than a normal one.
   */
  private OutputStream _OB_op_getExportFormats(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.xmiexport.VExportFormatFromConfigFile[] __result = null;
    int filter = 0;
    try {
      filter = _input.read_long();
      __result = this.getExportFormats(filter);
      _output = handler.createReply();
      com.quadetro.aris.cltech.common.corba.xmiexport.VExportFormatsFromConfigFile_tHelper.write(_output, __result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException __e) {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, __e);
    }
    return _output;
  }
  
  private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    int __result = 0;
    __result = this.getVersionNr();
    _output = handler.createReply();
    _output.write_long(__result);
    return _output;
  }
  
  /**
   * Unmarshals the VExportProperties2 argument through its helper. Returns the IFileProgress2
   * reference that the operation produces, written through IFileProgress2Helper.
   */
  private OutputStream _OB_op_startExport2(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2 __result = null;
    com.quadetro.aris.cltech.common.corba.xmiexport.VExportProperties2 params = null;
    try {
      params = com.quadetro.aris.cltech.common.corba.xmiexport.VExportProperties2Helper.read(_input);
      __result = this.startExport2(params);
      _output = handler.createReply();
      com.quadetro.aris.cltech.common.corba.xmiexport.IFileProgress2Helper.write(_output, __result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException __e) {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, __e);
    }
    return _output;
  }
}
