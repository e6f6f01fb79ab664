/*
 * Dispatches incoming CORBA requests for the consolidation progress interface to the abstract
 * operations that a subclass implements. _invoke finds the requested operation name in a sorted
 * table by binary search. It then calls a per-operation helper, which runs the operation, creates
 * a normal reply and marshals the result onto it. The helpers for getResult and hasFinished catch
 * their one declared exception and write it onto an exception reply; the other helpers let
 * exceptions propagate. _this narrows the activated servant object to a typed reference.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the nine operations; the tie class below does so by forwarding each one to a
 * delegate.
 */
public abstract class IConsolidationProgressPOA extends Servant implements InvokeHandler, IConsolidationProgressOperations {

  public IConsolidationProgress _this() {
    return IConsolidationProgressHelper.narrow(_this_object());
  }

  public IConsolidationProgress _this(ORB orb) {
    return IConsolidationProgressHelper.narrow(_this_object(orb));
  }

  /**
   * Repository IDs this servant reports: the first is the consolidation interface itself, and the
   * remaining three are progress interfaces it also answers to.
   */
  static final String[] _ob_ids_ = {
    "IDL:consolidation/IConsolidationProgress:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"
  };

  /**
   * Returns the same static array whatever POA or object ID is passed, so every object served
   * through this class reports identical IDs.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
    // Must stay sorted in String.compareTo order for the binary search; uppercase sorts before
    // lowercase, which is why GetFileTransfer is at index 0. Each index is tied to a case in the
    // switch below, so inserting a name shifts every later case.
    String methods[] = {"GetFileTransfer","abort","getDuration","getMessages","getProgress","getResult","getShortMessage","hasFinished","isActionSuccessful"};
    // binary search over the sorted operation names
    int h = 0, l = methods.length, m = -1;
    // h is the low bound and l the exclusive high bound; for "getResult" the midpoints are 4, 7, 6
    // and then 5, which matches and sets m to 5.
    while(h < l) {
      int mid = (h+l)/2;
      int cmp = methods[mid].compareTo(method);
      if(cmp == 0) { m = mid; break; }
      if(cmp > 0) l = mid; else h = mid+1;
    }
    // Only when the plain lookup misses and the name starts with an underscore is it retried
    // without that first character, so "_abort" also resolves to abort.
    if(m == -1 && method.charAt(0) == '_') {
      String op = method.substring(1);
      for(h = 0, l = methods.length; h < l; ) {
        int mid = (h+l)/2;
        int cmp = methods[mid].compareTo(op);
        if(cmp == 0) { m = mid; break; }
        if(cmp > 0) l = mid; else h = mid+1;
      }
    }
    // An index of -1, meaning neither lookup matched, falls to the default and raises
    // BAD_OPERATION.
    switch(m) {
      case 0: return _OB_op_GetFileTransfer(_input,handler); 
      case 1: return _OB_op_abort(_input,handler); 
      case 2: return _OB_op_getDuration(_input,handler); 
      case 3: return _OB_op_getMessages(_input,handler); 
      case 4: return _OB_op_getProgress(_input,handler); 
      case 5: return _OB_op_getResult(_input,handler); 
      case 6: return _OB_op_getShortMessage(_input,handler); 
      case 7: return _OB_op_hasFinished(_input,handler); 
      case 8: return _OB_op_isActionSuccessful(_input,handler); 
      default: throw new BAD_OPERATION();
    }
  }

  /**
   * The reply is created only after getResult returns, so a ServerException thrown by it produces
   * an exception reply rather than a half-written normal one.
   */
  private OutputStream _OB_op_getResult(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    VConsolidationResult _result;
    try {
      _result = getResult();
      _output = handler.createReply();
      VConsolidationResultHelper.write(_output,_result);
    } catch(ServerException ex) {
      _output = handler.createExceptionReply();
      ServerExceptionHelper.write(_output,ex);
    }
    return _output;
  }

  /**
   * No exception is caught here, so anything GetFileTransfer throws leaves this method without
   * creating a reply.
   */
  private OutputStream _OB_op_GetFileTransfer(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    IFileTransfer _result;
      _result = GetFileTransfer();
      _output = handler.createReply();
      IFileTransferHelper.write(_output,_result);
    return _output;
  }

  /**
   * Same pattern as getResult, but here the declared exception is eProcessingError.
   */
  private OutputStream _OB_op_hasFinished(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    boolean _result;
    try {
      _result = hasFinished();
      _output = handler.createReply();
      _output.write_boolean(_result);
    } catch(eProcessingError ex) {
      _output = handler.createExceptionReply();
      eProcessingErrorHelper.write(_output,ex);
    }
    return _output;
  }

  private OutputStream _OB_op_getProgress(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    StringHolder _hbuf = new StringHolder();
    byte _result;
      // The implementation fills the holder as an out parameter; its value is written after the
      // return octet, matching the order in which a result and its out values are marshalled.
      _result = getProgress(_hbuf);
      _output = handler.createReply();
      _output.write_octet(_result);
      _output.write_wstring(_hbuf.value);
    return _output;
  }

  /**
   * abort has no result, so the reply carries no body.
   */
  private OutputStream _OB_op_abort(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
      abort();
      _output = handler.createReply();
    return _output;
  }

  private OutputStream _OB_op_getShortMessage(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    String _result;
      _result = getShortMessage();
      _output = handler.createReply();
      _output.write_wstring(_result);
    return _output;
  }

  private OutputStream _OB_op_getDuration(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    long _result;
      _result = getDuration();
      _output = handler.createReply();
      // The duration is sent as a 64-bit longlong, matching the Java long returned.
      _output.write_longlong(_result);
    return _output;
  }

  private OutputStream _OB_op_isActionSuccessful(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    boolean _result;
      _result = isActionSuccessful();
      _output = handler.createReply();
      _output.write_boolean(_result);
    return _output;
  }

  private OutputStream _OB_op_getMessages(InputStream _input,ResponseHandler handler) {
    OutputStream _output = null;
    Message[] _result;
      _result = getMessages();
      _output = handler.createReply();
      // The whole message array is marshalled in one call by the list helper.
      MessageList_tHelper.write(_output,_result);
    return _output;
  }

}
