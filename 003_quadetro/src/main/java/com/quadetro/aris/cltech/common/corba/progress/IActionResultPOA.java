/*
 * Dispatches incoming CORBA requests for the IActionResult interface to the abstract
 * IActionResultOperations methods that a subclass supplies. _invoke looks the operation name up in
 * a sorted name table and maps the index to a private _OB_op_ helper. That helper calls the
 * operation, asks the ResponseHandler for a reply stream and marshals the result into it.
 * _all_interfaces reports the repository ID, and the _this overloads narrow this servant's
 * reference to a typed IActionResult.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IActionResultPOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, IActionResultOperations {

  // Constructor
  public IActionResultPOA() {
  }

  /**
   * Repository ID returned by _all_interfaces; every caller gets the same array instance.
   */
  static final java.lang.String _ob_ids_[] = {"IDL:progress/IActionResult:1.0"};

  public IActionResult _this() {
    return IActionResultHelper.narrow(super._this_object());
  }

  public IActionResult _this(ORB orb) {
    return IActionResultHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    // The names must stay in ascending String.compareTo order, and each index must match its case
    // in the switch below, or the binary search misses or reaches the wrong helper. For example,
    // "isActionSuccessful" first hits mid 2 ("getShortMessage", which sorts lower), so start moves
    // to 3, and it then matches at mid 3.
    String names[] = new String[4];

    names[0] = "getDuration";
    names[1] = "getMessages";
    names[2] = "getShortMessage";
    names[3] = "isActionSuccessful";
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
    case 0: // getDuration
      return _OB_op_getDuration(in, rh);
    case 1: // getMessages
      return _OB_op_getMessages(in, rh);
    case 2: // getShortMessage
      return _OB_op_getShortMessage(in, rh);
    case 3: // isActionSuccessful
      return _OB_op_isActionSuccessful(in, rh);
    }
    // Reached only when neither search set k, that is, when the name is not one of the four
    // operations.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * None of these operations has in-parameters, so the input stream is never read. The reply
   * stream is created only after the operation returns, so an exception from the implementation
   * propagates before any reply exists.
   */
  private OutputStream _OB_op_getDuration(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    long result = this.getDuration();
    _output = rh.createReply();
    // write_longlong carries the full 64-bit Java long.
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

  private OutputStream _OB_op_getShortMessage(InputStream in, ResponseHandler rh) {
    OutputStream _output = null;
    String result = this.getShortMessage();
    _output = rh.createReply();
    _output.write_wstring(result);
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
