/*
 * Dispatches incoming CORBA requests for the lock-info iterator to the abstract GetNextResult and
 * destroy operations that a subclass supplies. _invoke finds the operation name by binary search
 * over a sorted table, retrying once without a leading underscore, and calls the matching _OB_op_
 * handler, which runs the operation and writes its reply. Neither operation takes arguments, so
 * the handlers read nothing from the request stream.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class ILockInfoIteratorPOA extends Servant implements InvokeHandler, ILockInfoIteratorOperations {

  // Get to CORBA operations
  public ILockInfoIterator _this() {         
    return ILockInfoIteratorHelper.narrow(super._this_object());
  }
  public ILockInfoIterator _this(ORB orb) {
    return ILockInfoIteratorHelper.narrow(super._this_object(orb));
  }

  // Helper to get Interface Repository ID
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    // Returns the shared static array, the same one for any poa and objectId.
    return _ob_ids_;
  }
  
  // Method to invoke the CORBA operation
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    // The table is ordered by String.compareTo, which puts upper-case letters before lower-case
    // ones, so GetNextResult at index 0 comes before destroy at index 1. Example: for destroy the
    // first probe is middle (0+2)/2 = 1, which matches. For GetNextResult that probe compares
    // greater, so end becomes 1, and the probe at 0 matches.
    final String opsList[] = 
    {
      "GetNextResult",
			"destroy"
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
      // Unknown names fail here, before any handler runs.
      throw new org.omg.CORBA.BAD_OPERATION();
    } else {
      switch (_opsIndex) {
        case 0: { // GetNextResult
          _out = _OB_op_GetNextResult(in, rh);
          break;
        }
        case 1: { // destroy
          _out = _OB_op_destroy(in, rh);
          break;
        }
      }
    }
    return _out;
  }

  // Interface Repository IDs of this servant
  static final String[] _ob_ids_ =
  {
		"IDL:locking/ILockInfoIterator:1.0",
		"IDL:destroyable/IDestroyable:1.0"
  };

  // entry for method GetNextResult
  private OutputStream _OB_op_GetNextResult(InputStream in, ResponseHandler rh) {
    VLockEntry[] __return= null;
    __return = GetNextResult();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The returned entries are written as one VLockEntryList_t sequence.
    VLockEntryList_tHelper.write(_out,__return);
    return _out;
  }
    
  // entry for method destroy
  private OutputStream _OB_op_destroy(InputStream in, ResponseHandler rh) {
    destroy();
    // destroy returns nothing, so this reply carries no values.
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    return _out;
  } 
}
