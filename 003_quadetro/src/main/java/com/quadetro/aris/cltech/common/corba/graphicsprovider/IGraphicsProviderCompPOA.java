/*
 * Turns incoming CORBA requests for the graphics provider interface into calls on the abstract
 * operations that a subclass supplies. _invoke finds the operation name in a sorted table by
 * binary search, retrying once without a leading underscore. It then hands the request stream and
 * response handler to the matching _OB_op_ method. Each of those reads the arguments from the
 * stream in a fixed order, calls the operation, creates a reply and writes the result, the out
 * parameters or a ServerException onto it. _this and _all_interfaces expose the typed object
 * reference and the repository IDs held in _ob_ids_.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class IGraphicsProviderCompPOA extends Servant implements InvokeHandler, IGraphicsProviderCompOperations {

  // Get to CORBA operations
  public IGraphicsProviderComp _this() {         
    // Narrows the generic reference for this servant to the typed interface through the generated
    // helper.
    return IGraphicsProviderCompHelper.narrow(super._this_object());
  }
  public IGraphicsProviderComp _this(ORB orb) {
    return IGraphicsProviderCompHelper.narrow(super._this_object(orb));
  }

  // Helper to get Interface Repository ID
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    // Returns the shared static array itself, not a copy, and the same one for every poa and
    // objectId, so callers must not modify it.
    return _ob_ids_;
  }
  
  // Method to invoke the CORBA operation
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
    // The table must stay sorted by String.compareTo, because the binary search below relies on
    // it, and each index must equal its case in the switch. Example: for getVersionNr the first
    // probe is middle (0+4)/2 = 2, which matches at once. For replaceSymbol that probe compares
    // less, so begin becomes 3, and the next probe at 3 matches.
    final String opsList[] = 
    {
      "getModelGraphic",
			"getModelGraphicCutted",
			"getVersionNr",
			"replaceSymbol"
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
      // Reached for any name absent from the table in both searches, before any handler runs or
      // anything is read from the stream.
      throw new org.omg.CORBA.BAD_OPERATION();
    } else {
      switch (_opsIndex) {
        case 0: { // getModelGraphic
          _out = _OB_op_getModelGraphic(in, rh);
          break;
        }
        case 1: { // getModelGraphicCutted
          _out = _OB_op_getModelGraphicCutted(in, rh);
          break;
        }
        case 2: { // getVersionNr
          _out = _OB_op_getVersionNr(in, rh);
          break;
        }
        case 3: { // replaceSymbol
          _out = _OB_op_replaceSymbol(in, rh);
          break;
        }
      }
    }
    return _out;
  }

  // Interface Repository IDs of this servant
  static final String[] _ob_ids_ =
  {
		"IDL:graphicsprovider/IGraphicsProviderComp:1.0",
		"IDL:aris/IArisComponent:1.0"
  };

  // entry for method getModelGraphic
  private OutputStream _OB_op_getModelGraphic(InputStream in, ResponseHandler rh) {
    // define and initialize input parameters
    long dbSessionId = 0;
    VSOID vsoid = null;
    int localeId = 0;
    VGraphicOptions options = null;
    // The reads must follow the order in which the caller marshalled the arguments (session id,
    // object id, locale, options), or every later value would be taken from the wrong bytes.
    dbSessionId = DbSessionIdHelper.read(in);
    vsoid = VSOIDHelper.read(in);
    localeId = LocaleId_tHelper.read(in);
    options = VGraphicOptionsHelper.read(in);
    byte[] __return= null;
    __return = getModelGraphic(dbSessionId,vsoid,localeId,options);
    // The reply is created only after the operation returns; this handler catches nothing, so any
    // exception from getModelGraphic leaves before a reply exists.
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    BLOB_tHelper.write(_out,__return);
    return _out;
  } 
    
  // entry for method getModelGraphicCutted
  private OutputStream _OB_op_getModelGraphicCutted(InputStream in, ResponseHandler rh) {
    // define and initialize input parameters
    long dbSessionId = 0;
    VSOID vsoid = null;
    int localeId = 0;
    VGraphicOptions options = null;
    dbSessionId = DbSessionIdHelper.read(in);
    vsoid = VSOIDHelper.read(in);
    localeId = LocaleId_tHelper.read(in);
    options = VGraphicOptionsHelper.read(in);
    byte[][] __return= null;
    __return = getModelGraphicCutted(dbSessionId,vsoid,localeId,options);
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The whole byte[][] result goes out as one BlobList value rather than as separate BLOBs.
    BlobListHelper.write(_out,__return);
    return _out;
  }
    
  // entry for method getVersionNr
  private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler rh) {
    int __return= 0;
    __return = getVersionNr();
    org.omg.CORBA.portable.OutputStream _out = rh.createReply();
    // The int result is written as a CORBA long, a 32-bit value.
    _out.write_long(__return);
    return _out;
  }
    
  // entry for method replaceSymbol
  private OutputStream _OB_op_replaceSymbol(InputStream in, ResponseHandler rh) {
    // define and initialize input parameters
    long dbSessionId = 0;
    VSOID[] vsoids = null;
    int localeId = 0;
    LockedModelInfoListHolder modelInfos = null;
    VSOIDList_tHolder affectedSymbolVsoids = null;
    dbSessionId = DbSessionIdHelper.read(in);
    vsoids = VSOIDListHelper.read(in);
    localeId = in.read_long();
    // Both holders start empty and receive the out values that replaceSymbol fills in; nothing is
    // read from the stream for them.
    modelInfos = new LockedModelInfoListHolder();
    affectedSymbolVsoids = new VSOIDList_tHolder();
    try {
      // On normal return the reply carries the two out parameters in declaration order, modelInfos
      // then affectedSymbolVsoids, and the caller must read them in that order.
      replaceSymbol(dbSessionId,vsoids,localeId,modelInfos,affectedSymbolVsoids);
      // first create output stream
      org.omg.CORBA.portable.OutputStream _out = rh.createReply();
      // prepare output parameters for writing to output stream
      LockedModelInfoListHelper.write(_out,modelInfos.value);
      VSOIDListHelper.write(_out,affectedSymbolVsoids.value);
      return _out;
    } catch(ServerException ex) {
      // return the specified exception
      org.omg.CORBA.portable.OutputStream _out = rh.createExceptionReply();
      // A ServerException becomes an exception reply holding only the exception, so no out
      // parameters are sent; other exceptions are not caught here.
      ServerExceptionHelper.write(_out,ex);
      return _out;
    }
  } 
}
