/*
 * Receives CORBA requests for the session-administration interface and routes each one by
 * operation name to getSessions, killSession or listSessions, which subclasses supply. _invoke
 * finds the name in a sorted table by binary search. Each private handler reads its arguments from
 * the request stream and calls the operation. It then writes either a normal reply with the result
 * or an exception reply carrying a ServerException.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.SessionIdListHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBLManagerAdminPOA extends Servant
  implements InvokeHandler, IBLManagerAdminOperations
{

  /**
   * Repository ID that _all_interfaces reports for every object of this servant, whatever POA or
   * object ID is asked about.
   */
  static final String[] _ob_ids_ =
  { "IDL:aris/IBLManagerAdmin:1.0" };

  public IBLManagerAdmin _this()
  {
    // Obtains this servant's object reference and narrows it to the typed IBLManagerAdmin
    // interface through the helper.
    return (IBLManagerAdminHelper.narrow(super._this_object()));
  }

  public IBLManagerAdmin _this(ORB orb)
  {
    return (IBLManagerAdminHelper.narrow(super._this_object(orb)));
  }

  @Override
  public String[] _all_interfaces(POA poa, byte[] objId)
  {
    return (_ob_ids_);
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // The table must stay sorted in String.compareTo order and its indexes must match the switch
    // cases, or the search misses names or dispatches to the wrong handler.
    String[] names = new String[]
      { "getSessions", "killSession", "listSessions" };

    int low = 0;
    int hi = names.length;
    int mid;
    int entry = -1;
    // Binary search over the range low to hi, hi exclusive. For "listSessions", mid 1 is
    // "killSession", which sorts lower, so low becomes 2; mid 2 then matches, giving entry 2.
    do
    {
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
      // A name with a leading underscore is searched again without it, so "_killSession" also
      // dispatches to killSession.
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
      return _OB_op_getSessions(_input, handler);
    case 1:
      return _OB_op_killSession(_input, handler);
    case 2:
      return _OB_op_listSessions(_input, handler);
    // A name found by neither search, such as "foo", leaves entry at -1 and is rejected with
    // BAD_OPERATION.
    default:
      throw new BAD_OPERATION();
    }
  }

  private OutputStream _OB_op_getSessions(InputStream _input,
                                          ResponseHandler _handler)
  {
    OutputStream _output = null;
    try
    {
      com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] __result = null;
      // getSessions takes no arguments, so nothing is read from _input.
      __result = this.getSessions();
      // The reply stream is created only after the call returns, so a ServerException from the
      // call can still be answered with an exception reply instead.
      _output = _handler.createReply();
      com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper.write(_output, __result);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = _handler.createExceptionReply();
      ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private OutputStream _OB_op_killSession(InputStream _input,
                                          ResponseHandler _handler)
  {
    OutputStream _output = null;
    try
    {
      long sessionId = 0;
      // The session id must be read from the request before the operation runs; killSession
      // returns nothing, so its normal reply carries no body.
      sessionId = SessionIdHelper.read(_input);
      this.killSession(sessionId);
      _output = _handler.createReply();
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = _handler.createExceptionReply();
      ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private OutputStream _OB_op_listSessions(InputStream _input,
                                           ResponseHandler _handler)
  {
    OutputStream _output = null;
    try
    {
      long[] __result = null;
      __result = this.listSessions();
      _output = _handler.createReply();
      SessionIdListHelper.write(_output, __result);
    } catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = _handler.createExceptionReply();
      ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }
}
