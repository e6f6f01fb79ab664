/*
 * Server-side skeleton for the CMDB export entry point. _invoke resolves an operation name to one
 * of two private handlers, which read arguments from the request stream and call the abstract
 * operation a subclass implements. Each handler then writes the result, or a declared
 * ServerException, into the reply. startExport returns a progress object reference, so a client
 * starts an export here and then polls it through the separate progress interface.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class IBmcCmdbExportPOA extends Servant
	implements InvokeHandler, IBmcCmdbExportOperations
{
  public IBmcCmdbExport _this()
  {
    return IBmcCmdbExportHelper.narrow(
    super._this_object());
  }
  public IBmcCmdbExport _this(ORB orb)
  {
    return IBmcCmdbExportHelper.narrow(
    super._this_object(orb));
  }
  /**
   * Repository ids of this interface and of the inherited component interface, reported to the ORB
   * for type queries.
   */
  static final String _ob_ids_[] = {
	  "IDL:bmccmdbexport/IBmcCmdbExport:1.0", 
	  "IDL:aris/IArisComponent:1.0", };
  public String [] _all_interfaces(POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String opName,
							  InputStream _is,
							  ResponseHandler _rh)
  {
    // binary search of the operation name, then retry without a leading '_'
    {
      // The names must stay sorted by String.compareTo, with indices matching the switch. For
      // startExport, the first probe (left 0, right 2) lands on mid 1, an exact match.
      String [] _ob_names = {
		  "getVersionNr", 
		  "startExport", };
	  int _left = 0;
	  int _right = _ob_names.length;
	  while(_left < _right)
      {
        int _m = (_left + _right) / 2;
		int _res = _ob_names[_m].compareTo(opName);
		if (_res == 0)
		{
		  switch(_m)
          {
            case 0: // bmccmdbexport/IBmcCmdbExport/getVersionNr
              return _OB_op_getVersionNr(_is, _rh);
            case 1: // bmccmdbexport/IBmcCmdbExport/startExport
              return _OB_op_startExport(_is, _rh);
          }
        }
		else if (_res > 0)
          _right = _m;
        else
          _left = _m + 1;
      }
      // After a failed search, one leading underscore is dropped and the search is repeated, so
      // _getVersionNr resolves to getVersionNr.
      if(_left == _right && opName.charAt(0) == '_')
      {
		String _tmp_opName = opName.substring(1);
		_left = 0;
		_right = _ob_names.length;
		while(_left < _right)
        {
          int _m = (_left + _right) / 2;
		  int _res = _ob_names[_m].compareTo(_tmp_opName);
		  if (_res == 0)
          {
            switch(_m)
            {
              case 0: // bmccmdbexport/IBmcCmdbExport/getVersionNr
                return _OB_op_getVersionNr(_is, _rh);
              case 1: // bmccmdbexport/IBmcCmdbExport/startExport
                return _OB_op_startExport(_is, _rh);
            }
          }
          else
          if (_res > 0)
            _right = _m;
          else
            _left = _m + 1;
        }
      }
    }
    throw new BAD_OPERATION();
  }
  // bmccmdbexport/IBmcCmdbExport/getVersionNr
  private OutputStream _OB_op_getVersionNr(InputStream _is,
											   ResponseHandler _rh)
  {
    OutputStream _out = null;
    int _arg0 = getVersionNr(
    );
    _out = _rh.createReply();
    _out.write_long(_arg0);
    return _out;
  }
  
  // bmccmdbexport/IBmcCmdbExport/startExport
  private OutputStream _OB_op_startExport(InputStream _is,
											  ResponseHandler _rh)
  {
	// The stream is positional, so arguments must be read in IDL declaration order: session id,
	// options, then database session id. Both ids are read as 64-bit values through their typedef
	// helpers.
	InputStream _in = _is;
    OutputStream _out = null;
    // read args
    long _arg0 = SessionIdHelper.read(_in);
    VBmcCmdbExportOptions _arg1 = VBmcCmdbExportOptionsHelper.read(_in);
    long _arg2 = DbSessionIdHelper.read(_in);
    try
    {
      IBcmCmdbExportProgress _arg3 = startExport(
      _arg0,_arg1,_arg2);
      _out = _rh.createReply();
      // The progress object is marshalled as an object reference, so the client receives a remote
      // handle to it rather than a copy of its state.
      IBcmCmdbExportProgressHelper.write(_out,_arg3);
    }
    catch (ServerException _ob_ax)
    {
	  // ServerException is the only exception turned into an exception reply; any other exception
	  // from startExport escapes to the ORB.
	  _out = _rh.createExceptionReply();
	  ServerExceptionHelper.write(_out,_ob_ax);
    }
    return _out;
  }
  
}
