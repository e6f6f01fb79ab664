/*
 * Server-side skeleton for IAdminAgent. _invoke turns an incoming operation name into an index by
 * binary search and dispatches to a private op method. Each op method reads any arguments, calls
 * the abstract operation that a subclass supplies, and writes the result or a declared user
 * exception into a reply from the ResponseHandler. Unknown names raise BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper;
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

public abstract class IAdminAgentPOA extends Servant
  implements InvokeHandler, IAdminAgentOperations
{
  /**
   * Returned by _all_interfaces, so the servant also claims the IBaseService interface besides
   * IAdminAgent.
   */
  static final String[] _ob_ids_ = { "IDL:adminagent/IAdminAgent:1.0", "IDL:baseservice/IBaseService:1.0" };

  public IAdminAgent _this()
  {
    return IAdminAgentHelper.narrow(super._this_object());
  }

  public IAdminAgent _this(ORB orb) {
    return IAdminAgentHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // The binary search depends on this array staying sorted, and each position must match the
    // case of the same number in the switch below.
    String[] _methods = { "cleanupDeadSessions", 
      "createNewClientID", 
      "createSession", 
      "getState", 
      "isAlive", 
      "killServer", 
      "restart", 
      "shutdown" };

    // binary search over the sorted operation names
    int _low  = 0; int _high = _methods.length; int _index = -1;
    while (_low < _high) {
      // Addition binds tighter than the shift, so this is (low + high) / 2. Worked example: for
      // "restart", mid 4 holds "isAlive", which is smaller, so low becomes 5; then mid 6 finds
      // "restart".
      int _mid = _low + _high >> 1;
      int _res = _methods[_mid].compareTo(method);
      if (_res == 0) {
        _index = _mid;
        break;
      }
      if (_res > 0) _high = _mid; else
        _low = _mid + 1;
    }
    if (_index == -1) {
      // A name with a leading underscore is searched again without it, so "_shutdown" dispatches
      // exactly like "shutdown".
      if (method.charAt(0) == '_')
      {
        _low  = 0; _high = _methods.length;

        String tmpS = method.substring(1);
        while (_low < _high) {
          int _mid = _low + _high >> 1;
          int _res = _methods[_mid].compareTo(tmpS);
          if (_res == 0) {
            _index = _mid;
            break;
          }
          if (_res > 0) _high = _mid; else {
            _low = _mid + 1;
          }
        }
      }
    }

    switch (_index)
    {
    case 0:
      return opCleanupDeadSessions(_input, handler);
    case 1:
      return opCreateNewClientID(_input, handler);
    case 2:
      return opCreateSession(_input, handler);
    case 3:
      return opGetState(_input, handler);
    case 4:
      return opIsAlive(_input, handler);
    case 5:
      return opKillServer(_input, handler);
    case 6:
      return opRestart(_input, handler);
    case 7:
      return opShutdown(_input, handler);
    }

    // Reached when neither search found the name, leaving _index at -1.
    throw new BAD_OPERATION();
  }

  private OutputStream opCreateSession(InputStream _input, ResponseHandler handler)
  {
    VSessionInfo sessionInfo = null;
    // The argument is read before the try, so a decoding failure is not turned into a
    // user-exception reply.
    sessionInfo = VSessionInfoHelper.read(_input);
    try {
      ISession _result = createSession(sessionInfo);

      OutputStream _output = handler.createReply();
      ISessionHelper.write(_output, _result);
      return _output;
    }
    catch (exInvalidPassword exInvalidPassword) {
      // Declared user exceptions use createExceptionReply, so the client sees them as typed
      // exceptions rather than as a normal result.
      OutputStream _output = handler.createExceptionReply();
      exInvalidPasswordHelper.write(_output, exInvalidPassword);
      return _output;
    }
    catch (exInvalidLicenseKey exInvalidLicenseKey) {
      OutputStream _output = handler.createExceptionReply();
      exInvalidLicenseKeyHelper.write(_output, exInvalidLicenseKey);
      return _output;
    }
  }

  private OutputStream opCreateNewClientID(InputStream _input, ResponseHandler handler)
  {
    // No arguments are read because createNewClientID takes none; _input is left untouched.
    VCommonGUID _result = createNewClientID();
    OutputStream _output = handler.createReply();
    VCommonGUIDHelper.write(_output, _result);
    return _output;
  }

  private OutputStream opCleanupDeadSessions(InputStream _input, ResponseHandler handler)
  {
    cleanupDeadSessions();
    OutputStream _output = handler.createReply();
    return _output;
  }

  private OutputStream opIsAlive(InputStream _input, ResponseHandler handler)
  {
    isAlive();
    OutputStream _output = handler.createReply();
    return _output;
  }

  private OutputStream opRestart(InputStream _input, ResponseHandler handler)
  {
    boolean _result = restart();
    OutputStream _output = handler.createReply();
    // Only restart, besides the methods that write through helpers, puts a value in its reply; the
    // other void operations send empty replies.
    _output.write_boolean(_result);
    return _output;
  }

  private OutputStream opShutdown(InputStream _input, ResponseHandler handler)
  {
    shutdown();
    OutputStream _output = handler.createReply();
    return _output;
  }

  private OutputStream opKillServer(InputStream _input, ResponseHandler handler)
  {
    killServer();
    OutputStream _output = handler.createReply();
    return _output;
  }

  private OutputStream opGetState(InputStream _input, ResponseHandler handler)
  {
    ValuePair[] _result = getState();
    OutputStream _output = handler.createReply();
    ValuePairListHelper.write(_output, _result);
    return _output;
  }
}
