/*
 * Dispatches incoming CORBA requests on a lock progress result object to the abstract operations
 * that a subclass supplies, covering both progress queries and action result queries. _invoke
 * finds the operation name by binary search over a sorted table of eleven names, retrying once
 * without a leading underscore, and calls the matching _OB_op_ handler. None of the operations
 * takes in arguments, so each handler runs its operation, creates a reply and writes the return
 * value and any out parameter. Only hasFinished turns a declared exception into an exception
 * reply.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class ILockProgressResultPOA extends Servant implements InvokeHandler, ILockProgressResultOperations {
  
  // Get to CORBA operations
  public ILockProgressResult _this() {
    return ILockProgressResultHelper.narrow(super._this_object());
  }
  public ILockProgressResult _this(ORB orb) {
    return ILockProgressResultHelper.narrow(super._this_object(orb));
  }

  // Method to invoke the operations
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
    // The table is sorted by String.compareTo, so Successful, with its capital S, comes first, and
    // each position must equal its switch case. Example for getResult: middle (0+11)/2 = 5 is
    // getMessages, which compares less, so begin becomes 6. Middle 8 is getShortMessage, which
    // compares greater, so end becomes 8. Middle 7 is getResult, which matches.
    final String opsList[] = 
    {
      "Successful",
			"abort",
			"getDuration",
			"getErrorCode",
			"getErrorMessage",
			"getMessages",
			"getProgress",
			"getResult",
			"getShortMessage",
			"hasFinished",
			"isActionSuccessful"
    };
    org.omg.CORBA.portable.OutputStream _out = null;
    // quick lookup of operation
    int _opsIndex = -1;
    // lookup of operation using binary search
    int _begin = 0, _end = opsList.length, _middle = -1, _cmp = 0;
    while (_begin < _end) {
      _middle = (_begin + _end) / 2;
      if ((_cmp = opsList[_middle].compareTo(opName)) == 0) {
      	_opsIndex = _middle; // found method
      	break;
      } else if (_cmp > 0) {
        _end = _middle;
      } else {
      	_begin = _middle + 1;
      }
    }
    // try again with the leading '_' removed from the opName 
    if (_opsIndex == -1 && opName.charAt(0) == '_') {
      _begin = 0; _end = opsList.length;
	    String subOpName = opName.substring(1);
      while (_begin < _end) {
        _middle = (_begin + _end) / 2;
        if ((_cmp = opsList[_middle].compareTo(subOpName)) == 0) {
      		_opsIndex = _middle; // found method
      		break;
      	} else if (_cmp > 0) {
        		_end = _middle;
      	  } else {
      			_begin = _middle + 1;
      	  }
      }
    }
    if (_opsIndex == -1) {
      // Thrown for names found by neither search, before the stream is touched.
      throw new org.omg.CORBA.BAD_OPERATION();
    } else {
      // Each case number must equal the name's position in opsList. Adding an operation means
      // inserting it in sorted order and renumbering every case after it.
      switch (_opsIndex) {
        case 0: { // Successful
          _out = _OB_op_Successful(in, handler);
          break;
        }
        case 1: { // abort
          _out = _OB_op_abort(in, handler);
          break;
        }
        case 2: { // getDuration
          _out = _OB_op_getDuration(in, handler);
          break;
        }
        case 3: { // getErrorCode
          _out = _OB_op_getErrorCode(in, handler);
          break;
        }
        case 4: { // getErrorMessage
          _out = _OB_op_getErrorMessage(in, handler);
          break;
        }
        case 5: { // getMessages
          _out = _OB_op_getMessages(in, handler);
          break;
        }
        case 6: { // getProgress
          _out = _OB_op_getProgress(in, handler);
          break;
        }
        case 7: { // getResult
          _out = _OB_op_getResult(in, handler);
          break;
        }
        case 8: { // getShortMessage
          _out = _OB_op_getShortMessage(in, handler);
          break;
        }
        case 9: { // hasFinished
          _out = _OB_op_hasFinished(in, handler);
          break;
        }
        case 10: { // isActionSuccessful
          _out = _OB_op_isActionSuccessful(in, handler);
          break;
        }
      }
    }
    return _out;
  }
  
  // Extended helper to get the Interface Repository IDs
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    // Returns the same shared array for any poa and objectId: this interface's ID first, then the
    // two progress interface IDs.
    return _ob_ids_;
  }
  
  
  // Interface Repository IDs of this servant
  static final String[] _ob_ids_ =
  {
		"IDL:locking/ILockProgressResult:1.0",
		"IDL:progress/IProgress:1.0",
		"IDL:progress/IActionResult:1.0"
  };
    
  // entry for method Successful
  private OutputStream _OB_op_Successful(InputStream in, ResponseHandler rh) {
    boolean __return= false;
    __return = Successful();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    _out.write_boolean(__return);
    return _out;
  }
    
  // entry for method abort
  private OutputStream _OB_op_abort(InputStream in, ResponseHandler rh) {
    // abort returns nothing, so the reply has no body.
    abort();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    return _out;
  }
    
  // entry for method getDuration
  private OutputStream _OB_op_getDuration(InputStream in, ResponseHandler rh) {
    long __return= 0;
    __return = getDuration();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The long result goes out as a 64-bit longlong, unlike the 32-bit long used for getErrorCode.
    _out.write_longlong(__return);
    return _out;
  }
    
  // entry for method getErrorCode
  private OutputStream _OB_op_getErrorCode(InputStream in, ResponseHandler rh) {
    int __return= 0;
    __return = getErrorCode();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    _out.write_long(__return);
    return _out;
  }
    
  // entry for method getErrorMessage
  private OutputStream _OB_op_getErrorMessage(InputStream in, ResponseHandler rh) {
    String __return= null;
    __return = getErrorMessage();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // Strings in this interface are sent as wide strings, here and in getShortMessage and
    // getProgress.
    _out.write_wstring(__return);
    return _out;
  }
    
  // entry for method getMessages
  private OutputStream _OB_op_getMessages(InputStream in, ResponseHandler rh) {
    Message[] __return= null;
    __return = getMessages();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The Message array is written as one MessageList_t sequence.
    MessageList_tHelper.write(_out,__return);
    return _out;
  }
    
  // entry for method getProgress
  private OutputStream _OB_op_getProgress(InputStream in, ResponseHandler rh) {
    // holder for the out parameter
    StringHolder message = new StringHolder();
    byte __return= 0;
    // The StringHolder starts with no value and receives the message text that getProgress sets as
    // its out parameter.
    __return = getProgress(message);
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The octet return value is written before the wide string from the out parameter, and the
    // caller reads them in that order.
    _out.write_octet(__return);
    _out.write_wstring(message.value);
    return _out;
  }
    
  // entry for method getResult
  private OutputStream _OB_op_getResult(InputStream in, ResponseHandler rh) {
    ILockResultIterator __return= null;
    __return = getResult();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The result is an object reference rather than data, and the helper writes it so the caller
    // can invoke the iterator remotely.
    ILockResultIteratorHelper.write(_out,__return);
    return _out;
  }
    
  // entry for method getShortMessage
  private OutputStream _OB_op_getShortMessage(InputStream in, ResponseHandler rh) {
    String __return= null;
    __return = getShortMessage();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    _out.write_wstring(__return);
    return _out;
  }
    
  // entry for method hasFinished
  private OutputStream _OB_op_hasFinished(InputStream in, ResponseHandler rh) {
    // hasFinished is the only operation here whose eProcessingError becomes an exception reply;
    // every other handler lets all exceptions propagate.
    try {
      boolean __return= false;
      __return = hasFinished();
      org.omg.CORBA.portable.OutputStream _out = rh.createReply();
      _out.write_boolean(__return);
      return _out;
    } catch(eProcessingError ex) {
      org.omg.CORBA.portable.OutputStream _out = rh.createExceptionReply();
      eProcessingErrorHelper.write(_out,ex);
      return _out;
    } 
  }
    
  // entry for method isActionSuccessful
  private OutputStream _OB_op_isActionSuccessful(InputStream in, ResponseHandler rh) {
    boolean __return= false;
    __return = isActionSuccessful();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // Written as a CORBA boolean, the same as the reply for Successful.
    _out.write_boolean(__return);
    return _out;
  }

}
