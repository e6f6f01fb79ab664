/*
 * Skeleton base for the ISwcVersionManager CORBA interface. `_invoke` maps the requested operation
 * name to an index by binary search over a sorted name table. It then calls a private helper for
 * that operation. Each helper unmarshals the arguments in declaration order and calls the abstract
 * operation that subclasses supply. It then writes either a normal reply or, on ServerException,
 * an exception reply. Repository ids also list the web and component base interfaces, so the
 * reference can be treated as any of the three.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public abstract class ISwcVersionManagerPOA extends org.omg.PortableServer.Servant
 implements ISwcVersionManagerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Three ids: this interface followed by the two base interfaces the object also claims to
   * implement.
   */
  static final String[] _ob_ids_ = {
    "IDL:swcversion/ISwcVersionManager:1.0", 
    "IDL:web/IArisWebComponent:1.0", 
    "IDL:aris/IArisComponent:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Dispatch depends on two rules: the names in `opnames` stay in ascending `String.compareTo`
   * order, and each switch case index equals that name's position. Adding an operation means
   * inserting it in order and renumbering the cases after it.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // sorted operation names, searched by binary search
    String[] opnames = {
       "getArisComponent",  "getVersionContext",  "getVersionNr",  "removeVersionContext",  "setVersionContext"
    };

    // Half-open search range [left, right). For example, "setVersionContext" compares with index 2
    // ("getVersionNr"), which is lower, so left becomes 3; then index 4 matches.
    int _ob_left = 0;
    int _ob_right = opnames.length;
    int _ob_aval, _ob_ival = -1;

    while (_ob_left < _ob_right)
    {
      _ob_aval = (_ob_left + _ob_right) / 2;
      int status = opnames[_ob_aval].compareTo(method);
      if (status == 0)
      {
        _ob_ival = _ob_aval;
        break;
      }

      if (status > 0)
        _ob_right = _ob_aval;
      else
        _ob_left = _ob_aval + 1;
    }
    // If there is no direct match, a leading underscore is stripped and the search repeats, so
    // "_getVersionNr" dispatches like "getVersionNr". An empty method name makes `charAt(0)` throw
    // StringIndexOutOfBoundsException.
    if (_ob_ival == -1 && method.charAt(0) == '_')
    {
      _ob_left = 0;
      _ob_right = opnames.length;
      String _ob_mtest = method.substring(1);

      while (_ob_left < _ob_right)
      {
        _ob_aval = (_ob_left + _ob_right) / 2;
        int status = opnames[_ob_aval].compareTo(_ob_mtest);
        if (status == 0)
        {
          _ob_ival = _ob_aval;
          break;
        }

        if (status > 0)
          _ob_right = _ob_aval;
        else
          _ob_left = _ob_aval + 1;
      }
    }
    // The index selects the helper; -1 (not found) falls to the default case.
    switch (_ob_ival)
    {
      case 0:  // swcversion/ISwcVersionManager/getArisComponent
      {
        return _OB_op_getArisComponent(_input, handler);
      }

      case 1:  // swcversion/ISwcVersionManager/getVersionContext
      {
        return _OB_op_getVersionContext(_input, handler);
      }

      case 2:  // swcversion/ISwcVersionManager/getVersionNr
      {
        return _OB_op_getVersionNr(_input, handler);
      }

      case 3:  // swcversion/ISwcVersionManager/removeVersionContext
      {
        return _OB_op_removeVersionContext(_input, handler);
      }

      case 4:  // swcversion/ISwcVersionManager/setVersionContext
      {
        return _OB_op_setVersionContext(_input, handler);
      }

      default:
        // Unknown names are reported to the client as the CORBA system exception BAD_OPERATION.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  // helper methods
  private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // The helper reads the instance name, calls the implementation and marshals the returned
    // component reference. ServerException is sent as a user exception reply instead.
    org.omg.CORBA.portable.OutputStream _output;
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _OB_exception = null;
    com.quadetro.aris.cltech.common.corba.aris.IArisComponent _OB_result = null;
    try
    {
      // Arguments must be read in the same order the client wrote them.
      String instanceName = _input.read_string();
      _OB_result = getArisComponent(instanceName);
      _output = handler.createReply();
      com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.write(_output, _OB_result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionContext (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output;
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _OB_exception = null;
    com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo _OB_result[] = null;
    try
    {
      // The session id is unmarshalled through its typedef helper as a long.
      long callerSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
      _OB_result = getVersionContext(callerSessionId);
      _output = handler.createReply();
      // The result array is written with the list helper, so the reply carries a sequence of
      // version infos.
      com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfoList_tHelper.write(_output, _OB_result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output;
    int _OB_result = 0;
    // This operation declares no user exception, so there is no try block; any runtime exception
    // reaches the ORB unhandled here.
    _OB_result = getVersionNr();
    _output = handler.createReply();
    // The Java int is written as a 32-bit CORBA long.
    _output.write_long(_OB_result);
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_removeVersionContext (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output;
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _OB_exception = null;
    try
    {
      long callerSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
      removeVersionContext(callerSessionId);
      // A void operation gets a reply with no body.
      _output = handler.createReply();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_setVersionContext (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output;
    com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _OB_exception = null;
    try
    {
      long callerSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
      // The session id precedes the version list in the request stream; swapping these reads would
      // misparse the arguments.
      com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfo versions[] = com.quadetro.aris.cltech.common.corba.swcversion.VSwcVersionInfoList_tHelper.read(_input);
      setVersionContext(callerSessionId, versions);
      _output = handler.createReply();
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex)
    {
      _output = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, ex);
    }
    return _output;
  }

  // Type-specific CORBA::Object operations

  public ISwcVersionManager _this() 
  {
    // `narrow` converts the untyped reference from `_this_object` into an ISwcVersionManager
    // reference.
    return ISwcVersionManagerHelper.narrow(_this_object());
  }

  public ISwcVersionManager _this(org.omg.CORBA.ORB orb) 
  {
    return ISwcVersionManagerHelper.narrow(_this_object(orb));
  }

} // class ISwcVersionManagerPOA
