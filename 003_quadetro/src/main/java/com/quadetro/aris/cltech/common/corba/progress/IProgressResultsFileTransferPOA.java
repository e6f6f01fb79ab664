/*
 * Dispatches CORBA requests for IProgressResultsFileTransfer to the abstract operation methods
 * that a subclass provides; the interface adds GetFileTransfer to the IProgress and IActionResult
 * operations. _invoke finds the operation's index in a sorted table of eight names and switches to
 * a private helper. The helper calls the operation and marshals its result, out parameter or user
 * exception into a ResponseHandler reply. _all_interfaces advertises all three repository IDs, its
 * own first.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IProgressResultsFileTransferPOA
  extends org.omg.PortableServer.Servant
  implements InvokeHandler, IProgressResultsFileTransferOperations {

  // Constructor
  public IProgressResultsFileTransferPOA() {
  }

  /**
   * All three IDs are returned together, whatever POA or object ID is passed in.
   */
  static final java.lang.String _ob_ids_[] = {"IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

  public IProgressResultsFileTransfer _this() {
    return IProgressResultsFileTransferHelper.narrow(super._this_object());
  }

  public IProgressResultsFileTransfer _this(ORB orb) {
    return IProgressResultsFileTransferHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    // "GetFileTransfer" sits at index 0 because compareTo orders by character code, and uppercase
    // 'G' comes before every lowercase letter. The binary search depends on this order, and on the
    // switch cases matching each index. Example: for "abort", mid 4 ("getProgress") is greater, so
    // end becomes 4; mid 2 ("getDuration") is greater, so end becomes 2; mid 1 then matches.
    String names[] = new String[8];

    names[0] = "GetFileTransfer";
    names[1] = "abort";
    names[2] = "getDuration";
    names[3] = "getMessages";
    names[4] = "getProgress";
    names[5] = "getShortMessage";
    names[6] = "hasFinished";
    names[7] = "isActionSuccessful";
    int start = 0;
    int end = names.length;
    int k = -1;
    int a = -1;
    while(start < end) {
      int mid = (start + end) / 2;
      a = names[mid].compareTo(opName);
      if (a == 0) {
        k = mid;
        start = mid;
        start = end;
      } else if (a > 0) {
        end = mid;
      } else {
        start = mid + 1;
      }
    }
    // java.lang.String.compareTo return 0 if equals, <0 if less and 
    // >0 if greater
    // binary search the operation names
    // else if (a > 0) - go left in array (mid is greater)
    // else (a < 0) - go right in array (mid is less)
    if (k == -1 && opName.charAt(0) == '_') {
      start = 0;
      end = names.length;
      java.lang.String mName = opName.substring(1);
      while(start < end) {
        int mid = (start + end) / 2;
        a = names[mid].compareTo(mName);
        if (a == 0) {
          k = mid;
          start = mid;
          start = end;
        } else if (a > 0) {
          end = mid;
        } else {
          start = mid + 1;
        }
      }
    }
    // if operation is not found, check for '_' in front
    // and repeat the above (identical code)
    switch(k) {
    case 0: // GetFileTransfer
      return _OB_op_GetFileTransfer(in, rh);
    case 1: // abort
      return _OB_op_abort(in, rh);
    case 2: // getDuration
      return _OB_op_getDuration(in, rh);
    case 3: // getMessages
      return _OB_op_getMessages(in, rh);
    case 4: // getProgress
      return _OB_op_getProgress(in, rh);
    case 5: // getShortMessage
      return _OB_op_getShortMessage(in, rh);
    case 6: // hasFinished
      return _OB_op_hasFinished(in, rh);
    case 7: // isActionSuccessful
      return _OB_op_isActionSuccessful(in, rh);
    }
    // Names that match in neither search fall through the switch with k still -1.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * IFileTransferHelper marshals the interface value as an object reference, so the client
   * receives a reference to the file-transfer object rather than a copy of its state.
   */
  private OutputStream _OB_op_GetFileTransfer(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    IFileTransfer result = this.GetFileTransfer();
    _output = rh.createReply();
    IFileTransferHelper.write(_output,result);
    return _output;
  }

  /**
   * With no return value, nothing is written to the reply stream.
   */
  private OutputStream _OB_op_abort(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    this.abort();
    _output = rh.createReply();
    return _output;
  }

  private OutputStream _OB_op_getDuration(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    long result = this.getDuration();
    _output = rh.createReply();
    _output.write_longlong(result);
    return _output;
  }

  private OutputStream _OB_op_getMessages(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    Message result[] = this.getMessages();
    _output = rh.createReply();
    MessageList_tHelper.write(_output,result);
    return _output;
  }

  private OutputStream _OB_op_getProgress(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    org.omg.CORBA.StringHolder actionDescription = new org.omg.CORBA.StringHolder();
    // The holder starts with a null value and getProgress fills it. Its value is written after the
    // octet result, so the result and the out parameter travel in one reply.
    byte result = this.getProgress(actionDescription);
    _output = rh.createReply();
    _output.write_octet(result);
    _output.write_wstring(actionDescription.value);
    return _output;
  }

  private OutputStream _OB_op_getShortMessage(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    String result = this.getShortMessage();
    _output = rh.createReply();
    _output.write_wstring(result);
    return _output;
  }

  /**
   * eProcessingError becomes a user-exception reply instead of propagating; other exceptions still
   * leave _invoke.
   */
  private OutputStream _OB_op_hasFinished(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    try {
      boolean result = this.hasFinished();
      _output = rh.createReply();
      _output.write_boolean(result);
    } catch (eProcessingError _ex) {
      _output = rh.createExceptionReply();
      eProcessingErrorHelper.write(_output, _ex);
    }
    return _output;
  }

  private OutputStream _OB_op_isActionSuccessful(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    boolean result = this.isActionSuccessful();
    _output = rh.createReply();
    _output.write_boolean(result);
    return _output;
  }

}
