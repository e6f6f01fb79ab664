/*
 * Routes CORBA requests for the manager interface by operation name to the eleven operations that
 * subclasses supply. _invoke binary-searches a sorted name table. Each private handler reads its
 * arguments, calls the operation and writes the reply. Only CreateSession and getBLManagerAdmin
 * catch ServerException and turn it into an exception reply; the other handlers have no catch, so
 * whatever their operations throw leaves _invoke unhandled. getBLManagerAdmin returns an
 * IBLManagerAdmin reference, which gives access to the session-administration interface.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBLManagerPOA extends Servant
  implements InvokeHandler, IBLManagerOperations
{

  /**
   * Two repository IDs are reported, so the object also presents itself as an IBaseService.
   */
  static final String[] _ob_ids_ =
  { "IDL:aris/IBLManager:1.0",
    "IDL:baseservice/IBaseService:1.0" };

  public IBLManager _this()
  {
    return (IBLManagerHelper.narrow(super._this_object()));
  }

  public IBLManager _this(ORB orb)
  {
    return (IBLManagerHelper.narrow(super._this_object(orb)));
  }

  @Override
  public String[] _all_interfaces(POA poa, byte[] objId)
  {
    return (_ob_ids_);
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // Sorted by String.compareTo, where upper-case letters come before lower-case ones, which is
    // why the three capitalised names lead the table. A new operation must go in at its sorted
    // place, and the switch cases must be renumbered to match.
    String[] names = new String[]
      { "CreateNewClientID", "CreateSession", "GetServerLocales",
        "getBLManagerAdmin", "getID", "getLocationInfo",
        "getState", "isAlive", "killServer", "restart", "shutdown" };
    
    int low = 0;
    int hi = names.length;
    int mid;
    int entry = -1;
    do
    {
      // Example for "isAlive": mid 5 is "getLocationInfo", which sorts lower, so low becomes 6.
      // Mid 8 is "killServer", which sorts higher, so hi becomes 8. Mid 7 then matches, and entry
      // is 7.
      mid = (low + hi) / 2;
      int c = names[mid].compareTo(method);
      if(c == 0)
      {
        entry = mid;
        break;
      }
      if(c > 0)
      {
        hi = mid;
      } else
      {
        low = mid + 1;
      }
    } while(low < hi);
    if(entry == -1)
    {
      // A leading underscore is stripped and the search rerun, so "_getID" reaches getID.
      if(method.charAt(0) == '_')
      {
        low = 0;
        hi = names.length;
        String tmp = method.substring(1);
        do
        {
          mid = (low + hi) / 2;
          int c = names[mid].compareTo(tmp);
          if(c == 0)
          {
            entry = mid;
            break;
          }
          if(c > 0)
          {
            hi = mid;
          } else
          {
            low = mid + 1;
          }
        } while(low < hi);
      }
    }

    switch(entry)
    {
    case 0:
      return _OB_op_CreateNewClientID(_input, handler);
    case 1:
      return _OB_op_CreateSession(_input, handler);
    case 2:
      return _OB_op_GetServerLocales(_input, handler);
    case 3:
      return _OB_op_getBLManagerAdmin(_input, handler);
    case 4:
      return _OB_op_getID(_input, handler);
    case 5:
      return _OB_op_getLocationInfo(_input, handler);
    case 6:
      return _OB_op_getState(_input, handler);
    case 7:
      return _OB_op_isAlive(_input, handler);
    case 8:
      return _OB_op_killServer(_input, handler);
    case 9:
      return _OB_op_restart(_input, handler);
    case 10:
      return _OB_op_shutdown(_input, handler);
    default:
      // Names that fail both searches end here, including case mismatches such as "createSession",
      // which is not in the table.
      throw new BAD_OPERATION();
    }
  }

  private OutputStream _OB_op_CreateNewClientID(InputStream _input,
                                                ResponseHandler _handler)
  {
    OutputStream _output = null;
    com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID __result = null;
    // CreateNewClientID reads no arguments and has no catch, so a reply is written only when the
    // call returns.
    __result = this.CreateNewClientID();
    _output = _handler.createReply();
    com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.write(_output, __result);
    return _output;
  }

  private OutputStream _OB_op_CreateSession(InputStream _input,
                                            ResponseHandler _handler)
  {
    OutputStream _output = null;
    try
    {
      com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo clientInfo = null;
      // The client info is read from the request before CreateSession runs; the returned session
      // reference is written back with ISessionHelper.
      clientInfo = VClientInfoHelper.read(_input);
      ISession __result = null;
      __result = this.CreateSession(clientInfo);
      _output = _handler.createReply();
      com.quadetro.aris.cltech.common.corba.aris.ISessionHelper.write(_output, __result);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = _handler.createExceptionReply();
      ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private OutputStream _OB_op_GetServerLocales(InputStream _input,
                                               ResponseHandler _handler)
  {
    OutputStream _output = null;
    int[] cultureIds;
    cultureIds = this.GetServerLocales();
    _output = _handler.createReply();
    // The locale ids go out as an int sequence through LocaleList_tHelper.
    com.quadetro.aris.cltech.common.corba.aris.LocaleList_tHelper.write(_output, cultureIds);
    return _output;
  }

  private OutputStream _OB_op_getBLManagerAdmin(InputStream _input,
                                                ResponseHandler _handler)
  {
    OutputStream _output = null;
    try
    {
      com.quadetro.aris.cltech.common.corba.aris.IBLManagerAdmin blMgrAdmin;
      blMgrAdmin = this.getBLManagerAdmin();
      _output = _handler.createReply();
      // The admin reference is written as an object reference, so the client receives a remote
      // handle rather than a copy of the data.
      com.quadetro.aris.cltech.common.corba.aris.IBLManagerAdminHelper.write(_output, blMgrAdmin);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = _handler.createExceptionReply();
      ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private OutputStream _OB_op_getID(InputStream _input,
                                    ResponseHandler _handler)
  {
    OutputStream _output = null;
    String id;
    id = this.getID();
    _output = _handler.createReply();
    // The id is written directly as a CORBA string, with no helper.
    _output.write_string(id);
    return _output;
  }

  private OutputStream _OB_op_getLocationInfo(InputStream _input,
                                              ResponseHandler _handler)
  {
    OutputStream _output = null;
    VLocationInfo loci = null;
    loci = this.getLocationInfo();
    _output = _handler.createReply();
    VLocationInfoHelper.write(_output, loci);
    return _output;
  }

  private OutputStream _OB_op_getState(InputStream _input,
                                       ResponseHandler _handler)
  {
    OutputStream _output = null;
    ValuePair[] pairs = null;
    pairs = this.getState();
    _output = _handler.createReply();
    // Server state is sent as a list of ValuePair entries through ValuePairListHelper.
    ValuePairListHelper.write(_output, pairs);
    return _output;
  }

  private OutputStream _OB_op_isAlive(InputStream _input,
                                      ResponseHandler _handler)
  {
    OutputStream _output = null;
    this.isAlive();
    // isAlive returns nothing; an empty normal reply is the only sign that the server answered.
    _output = _handler.createReply();
    return _output;
  }

  private OutputStream _OB_op_killServer(InputStream _input,
                                         ResponseHandler _handler)
  {
    OutputStream _output = null;
    // killServer and shutdown also reply with an empty body, and the reply is created only after
    // the call returns.
    this.killServer();
    _output = _handler.createReply();
    return _output;
  }

  private OutputStream _OB_op_restart(InputStream _input,
                                      ResponseHandler _handler)
  {
    OutputStream _output = null;
    boolean _result = this.restart();
    _output = _handler.createReply();
    // restart is the only lifecycle operation that reports a result, written as a single boolean.
    _output.write_boolean(_result);
    return _output;
  }

  private OutputStream _OB_op_shutdown(InputStream _input,
                                       ResponseHandler _handler)
  {
    OutputStream _output = null;
    this.shutdown();
    _output = _handler.createReply();
    return _output;
  }
}
