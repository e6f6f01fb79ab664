/*
 * Dispatches CORBA requests for IProgress to the abstract IProgressOperations methods. These cover
 * abort, getProgress and hasFinished as well as the four IActionResult operations. _invoke
 * binary-searches a sorted name table and switches on the index to a private _OB_op_ helper. The
 * helper calls the operation and marshals its return value, out parameter or user exception into a
 * reply from the ResponseHandler. _all_interfaces reports both repository IDs, so the servant is
 * advertised under each.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IProgressPOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, IProgressOperations {

  // Constructor
  public IProgressPOA() {
  }

  /**
   * Its own ID comes first, followed by IActionResult, whose four operations also appear in the
   * name table.
   */
  static final java.lang.String _ob_ids_[] = {"IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

  public IProgress _this() {
    return IProgressHelper.narrow(super._this_object());
  }

  public IProgress _this(ORB orb) {
    return IProgressHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    // Seven names in ascending compareTo order; their indices are the switch cases below, so
    // adding an operation means inserting it in sorted position and renumbering both. Example: for
    // "hasFinished", mid 3 gives "getProgress" (lower), so start becomes 4; mid 5 then matches, so
    // k = 5.
    String names[] = new String[7];

    names[0] = "abort";
    names[1] = "getDuration";
    names[2] = "getMessages";
    names[3] = "getProgress";
    names[4] = "getShortMessage";
    names[5] = "hasFinished";
    names[6] = "isActionSuccessful";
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
    case 0: // abort
      return _OB_op_abort(in, rh);
    case 1: // getDuration
      return _OB_op_getDuration(in, rh);
    case 2: // getMessages
      return _OB_op_getMessages(in, rh);
    case 3: // getProgress
      return _OB_op_getProgress(in, rh);
    case 4: // getShortMessage
      return _OB_op_getShortMessage(in, rh);
    case 5: // hasFinished
      return _OB_op_hasFinished(in, rh);
    case 6: // isActionSuccessful
      return _OB_op_isActionSuccessful(in, rh);
    }
    // An unknown name leaves k at -1, which matches no case and ends here.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * abort returns nothing, so the reply stream is returned with nothing written to it.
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
    // actionDescription carries the out parameter; its value starts null, and whatever getProgress leaves there
    // is written after the result.
    byte result = this.getProgress(actionDescription);
    _output = rh.createReply();
    // The returned byte goes out as an octet, followed by the out value; a client must read them
    // in this same order.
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
   * hasFinished is the only operation here with a declared user exception. eProcessingError is
   * caught and marshalled into an exception reply, while any other exception propagates out of
   * _invoke.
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
