/*
 * Receives CORBA requests for the file progress interface and turns each one into a call on an
 * abstract operation that a subclass implements. _invoke finds the operation name in a sorted
 * table by binary search, and the matching _OB_op_ method calls the operation. That method then
 * creates a reply through the ResponseHandler and marshals the return value into it. The only
 * declared user exception, eProcessingError from hasFinished, goes back as an exception reply
 * instead. _this narrows the servant's object reference to IFileProgress through
 * IFileProgressHelper.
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

public abstract class IFileProgressPOA extends Servant implements InvokeHandler, IFileProgressOperations {
  public IFileProgress _this() {
    return IFileProgressHelper.narrow(super._this_object());
  }
  
  public IFileProgress _this(ORB orb) {
    return IFileProgressHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Repository IDs this servant claims, most-derived first. _all_interfaces returns them for every
   * object id, so a type check accepts any of these four interfaces.
   */
  static final String[] _ob_ids_ = {"IDL:xmiexport/IFileProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};
  
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
    // Must stay in ascending String.compareTo order, because the binary search and the switch
    // indexes below both depend on it. "GetFileTransfer" comes first because uppercase 'G' sorts
    // before every lowercase letter.
    String[] ___ids_ = {"GetFileTransfer", "abort", "getDuration", "getMessages", "getProgress", "getShortMessage", "getStatisticValues", "hasFinished", "isActionSuccessful"};
    int imax = ___ids_.length;
    int imin = 0;
    int icomp = 0;
    int findex = -1;
    // Binary search over the half-open range [imin, imax). For "hasFinished": icomp 4 gives
    // "getProgress" < "hasFinished", so imin becomes 5; icomp 7 then matches, so findex is 7.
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
      // When the exact name is not found and it starts with an underscore, the search is repeated
      // without that first character, so "_abort" resolves to abort.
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
    // findex is the table position, or -1 when neither search matched; -1 falls through to a
    // BAD_OPERATION system exception.
    switch (findex) {
      case 0: return _OB_op_GetFileTransfer(_input, handler);
      case 1: return _OB_op_abort(_input, handler);
      case 2: return _OB_op_getDuration(_input, handler);
      case 3: return _OB_op_getMessages(_input, handler);
      case 4: return _OB_op_getProgress(_input, handler);
      case 5: return _OB_op_getShortMessage(_input, handler);
      case 6: return _OB_op_getStatisticValues(_input, handler);
      case 7: return _OB_op_hasFinished(_input, handler);
      case 8: return _OB_op_isActionSuccessful(_input, handler);
    }
    throw new BAD_OPERATION();
  }
  
  /**
   * None of these operations takes in parameters, so _input is never read. The reply is created
   * only after the operation returns normally.
   */
  private OutputStream _OB_op_GetFileTransfer(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;
    __result = this.GetFileTransfer();
    _output = handler.createReply();
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output, __result);
    return _output;
  }
  
  private OutputStream _OB_op_abort(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    this.abort();
    _output = handler.createReply();
    return _output;
  }
  
  private OutputStream _OB_op_getDuration(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    // Marshalled as an IDL long long, the 64-bit type that matches Java long.
    long __result = 0;
    __result = this.getDuration();
    _output = handler.createReply();
    _output.write_longlong(__result);
    return _output;
  }
  
  private OutputStream _OB_op_getMessages(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.progress.Message[] __result = null;
    __result = this.getMessages();
    _output = handler.createReply();
    com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(_output, __result);
    return _output;
  }
  
  /**
   * The out parameter is filled through a StringHolder. The reply holds the octet return value
   * first and then the wide-string message, the order in which the caller reads them back.
   */
  private OutputStream _OB_op_getProgress(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    byte __result = 0;
    org.omg.CORBA.StringHolder message = new org.omg.CORBA.StringHolder();
    __result = this.getProgress(message);
    _output = handler.createReply();
    _output.write_octet(__result);
    _output.write_wstring(message.value);
    return _output;
  }
  
  private OutputStream _OB_op_getShortMessage(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    String __result = null;
    __result = this.getShortMessage();
    _output = handler.createReply();
    _output.write_wstring(__result);
    return _output;
  }
  
  private OutputStream _OB_op_getStatisticValues(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.xmiexport.VXMIExportResult __result = null;
    __result = this.getStatisticValues();
    _output = handler.createReply();
    com.quadetro.aris.cltech.common.corba.xmiexport.VXMIExportResultHelper.write(_output, __result);
    return _output;
  }
  
  /**
   * eProcessingError from the operation becomes an exception reply. Any other exception is not
   * caught here and passes to the ORB.
   */
  private OutputStream _OB_op_hasFinished(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    boolean __result = false;
    try {
      __result = this.hasFinished();
      _output = handler.createReply();
      _output.write_boolean(__result);
    }
    catch (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError __e) {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(_output, __e);
    }
    return _output;
  }
  
  private OutputStream _OB_op_isActionSuccessful(InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    boolean __result = false;
    __result = this.isActionSuccessful();
    _output = handler.createReply();
    _output.write_boolean(__result);
    return _output;
  }
}
