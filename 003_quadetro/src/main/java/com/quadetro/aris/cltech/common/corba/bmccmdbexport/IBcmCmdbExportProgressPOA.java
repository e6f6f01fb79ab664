/*
 * Server-side skeleton for the CMDB export progress interface. The ORB hands each incoming request
 * to _invoke, which looks up the operation name and routes it to a private handler. None of these
 * operations take in-parameters, so each handler calls the abstract operation a subclass
 * implements and then marshals the return value and any out-parameter into a reply stream from the
 * ResponseHandler. A declared eProcessingError becomes an exception reply, and an unknown name
 * raises BAD_OPERATION. _this narrows the servant's object reference to the typed interface.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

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

abstract public class IBcmCmdbExportProgressPOA extends Servant
	implements InvokeHandler, IBcmCmdbExportProgressOperations
{
  /**
   * Both forms narrow the plain object reference obtained from Servant to IBcmCmdbExportProgress
   * through the helper; the second passes an explicit ORB to _this_object.
   */
  public IBcmCmdbExportProgress _this()
  {
    return IBcmCmdbExportProgressHelper.narrow(
    super._this_object());
  }
  public IBcmCmdbExportProgress _this(ORB orb)
  {
    return IBcmCmdbExportProgressHelper.narrow(
    super._this_object(orb));
  }
  /**
   * Repository ids of this interface and the two it inherits, which the ORB uses to answer type
   * queries such as is_a; the array is static and shared by every instance.
   */
  static final String _ob_ids_[] = {
	  "IDL:bmccmdbexport/IBcmCmdbExportProgress:1.0", 
	  "IDL:progress/IProgress:1.0", 
	  "IDL:progress/IActionResult:1.0", };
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
      // The names must stay in ascending String.compareTo order, with indices matching the switch
      // cases. For getResult the search runs: left 0, right 9; mid 4 getProgress sorts before it,
      // so left becomes 5; mid 7 hasFinished sorts after, so right becomes 7; mid 6
      // getShortMessage sorts after, so right becomes 6; mid 5 matches and case 5 runs.
      String [] _ob_names = {
		  "abort", 
		  "getDuration", 
		  "getDurationMs", 
		  "getMessages", 
		  "getProgress", 
		  "getResult", 
		  "getShortMessage", 
		  "hasFinished", 
		  "isActionSuccessful", };
	  int _left = 0;
	  int _right = _ob_names.length;
	  while(_left < _right)
      {
        int _m = (_left + _right) / 2;
		// The interval is half-open, [_left, _right); a positive _res means the probed name sorts
		// after opName, so the upper bound moves down to the probe.
		int _res = _ob_names[_m].compareTo(opName);
		if (_res == 0)
		{
		  switch(_m)
          {
            case 0: // bmccmdbexport/IBcmCmdbExportProgress/abort
              return _OB_op_abort(_is, _rh);
            case 1: // bmccmdbexport/IBcmCmdbExportProgress/getDuration
              return _OB_op_getDuration(_is, _rh);
            case 2: // bmccmdbexport/IBcmCmdbExportProgress/getDurationMs
              return _OB_op_getDurationMs(_is, _rh);
            case 3: // bmccmdbexport/IBcmCmdbExportProgress/getMessages
              return _OB_op_getMessages(_is, _rh);
            case 4: // bmccmdbexport/IBcmCmdbExportProgress/getProgress
              return _OB_op_getProgress(_is, _rh);
            case 5: // bmccmdbexport/IBcmCmdbExportProgress/getResult
              return _OB_op_getResult(_is, _rh);
            case 6: // bmccmdbexport/IBcmCmdbExportProgress/getShortMessage
              return _OB_op_getShortMessage(_is, _rh);
            case 7: // bmccmdbexport/IBcmCmdbExportProgress/hasFinished
              return _OB_op_hasFinished(_is, _rh);
            case 8: // bmccmdbexport/IBcmCmdbExportProgress/isActionSuccessful
              return _OB_op_isActionSuccessful(_is, _rh);
          }
        }
		else if (_res > 0)
          _right = _m;
        else
          _left = _m + 1;
      }
      // This is reached only after the first search fails, when _left equals _right. A name such
      // as _abort is retried as abort, so a name with one leading underscore still resolves.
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
              case 0: // bmccmdbexport/IBcmCmdbExportProgress/abort
                return _OB_op_abort(_is, _rh);
              case 1: // bmccmdbexport/IBcmCmdbExportProgress/getDuration
                return _OB_op_getDuration(_is, _rh);
              case 2: // bmccmdbexport/IBcmCmdbExportProgress/getDurationMs
                return _OB_op_getDurationMs(_is, _rh);
              case 3: // bmccmdbexport/IBcmCmdbExportProgress/getMessages
                return _OB_op_getMessages(_is, _rh);
              case 4: // bmccmdbexport/IBcmCmdbExportProgress/getProgress
                return _OB_op_getProgress(_is, _rh);
              case 5: // bmccmdbexport/IBcmCmdbExportProgress/getResult
                return _OB_op_getResult(_is, _rh);
              case 6: // bmccmdbexport/IBcmCmdbExportProgress/getShortMessage
                return _OB_op_getShortMessage(_is, _rh);
              case 7: // bmccmdbexport/IBcmCmdbExportProgress/hasFinished
                return _OB_op_hasFinished(_is, _rh);
              case 8: // bmccmdbexport/IBcmCmdbExportProgress/isActionSuccessful
                return _OB_op_isActionSuccessful(_is, _rh);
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
    // A name that matches neither directly nor after dropping one leading underscore ends here as
    // the standard CORBA BAD_OPERATION system exception.
    throw new BAD_OPERATION();
  }
  // bmccmdbexport/IBcmCmdbExportProgress/abort
  private OutputStream _OB_op_abort(InputStream _is,
										ResponseHandler _rh)
  {
    // abort returns nothing, so the reply created afterwards has an empty body.
    OutputStream _out = null;
    abort(
    );
    _out = _rh.createReply();
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getDuration
  private OutputStream _OB_op_getDuration(InputStream _is,
											  ResponseHandler _rh)
  {
    OutputStream _out = null;
    // The reply is created only after the operation returns, so an unchecked exception from
    // getDuration propagates to the ORB instead of producing a normal reply.
    long _arg0 = getDuration(
    );
    _out = _rh.createReply();
    _out.write_longlong(_arg0);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getDurationMs
  private OutputStream _OB_op_getDurationMs(InputStream _is,
												ResponseHandler _rh)
  {
    OutputStream _out = null;
    long _arg0 = getDurationMs(
    );
    _out = _rh.createReply();
    _out.write_longlong(_arg0);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getMessages
  private OutputStream _OB_op_getMessages(InputStream _is,
											  ResponseHandler _rh)
  {
    OutputStream _out = null;
    Message[] __result = null;
    __result = getMessages(
      );
    _out = _rh.createReply();
    // MessageList_tHelper writes the whole array as the IDL sequence type, with the length first
    // and then each Message.
    MessageList_tHelper.write(_out,__result);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getProgress
  private OutputStream _OB_op_getProgress(InputStream _is,
											  ResponseHandler _rh)
  {
    OutputStream _out = null;
    // The holder collects the out-parameter of getProgress. Its value is written after the return
    // octet because CORBA replies carry the return value before the out-parameters, and the client
    // stub reads them in that order.
    StringHolder _arg0 = new StringHolder();
    byte _arg1 = getProgress(
    _arg0);
    _out = _rh.createReply();
    _out.write_octet(_arg1);
    _out.write_wstring(_arg0.value);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getResult
  private OutputStream _OB_op_getResult(InputStream _is,
											ResponseHandler _rh)
  {
    OutputStream _out = null;
    int _arg0 = getResult(
    );
    _out = _rh.createReply();
    // getResult maps to IDL long, so a 32-bit int is written with write_long, while both durations
    // use write_longlong for 64-bit values.
    _out.write_long(_arg0);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/getShortMessage
  private OutputStream _OB_op_getShortMessage(InputStream _is,
												  ResponseHandler _rh)
  {
    OutputStream _out = null;
    String _arg0 = getShortMessage(
    );
    _out = _rh.createReply();
    _out.write_wstring(_arg0);
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/hasFinished
  private OutputStream _OB_op_hasFinished(InputStream _is,
											  ResponseHandler _rh)
  {
    OutputStream _out = null;
    // Only the declared eProcessingError becomes an exception reply the client can decode with its
    // helper. createReply comes after the call, so no normal reply has been started when the error
    // is caught.
    try
    {
      boolean _arg0 = hasFinished(
      );
      _out = _rh.createReply();
      _out.write_boolean(_arg0);
    }
    catch (eProcessingError _ob_ax)
    {
	  _out = _rh.createExceptionReply();
	  eProcessingErrorHelper.write(_out,_ob_ax);
    }
    return _out;
  }
  
  // bmccmdbexport/IBcmCmdbExportProgress/isActionSuccessful
  private OutputStream _OB_op_isActionSuccessful(InputStream _is,
													 ResponseHandler _rh)
  {
    OutputStream _out = null;
    boolean _arg0 = isActionSuccessful(
    );
    _out = _rh.createReply();
    _out.write_boolean(_arg0);
    return _out;
  }
  
}
