/*
 * Server-side skeleton for the IMasterData CORBA interface. _invoke finds the requested operation
 * by binary search over its three names. A per-operation method then reads the session id, plus an
 * extra int for getAutomationObjects, and calls the matching operation, which a subclass such as
 * IMasterDataPOATie supplies. It marshals the VNodeId array, or an AGEException, into the reply
 * created by the ResponseHandler.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public abstract class IMasterDataPOA extends org.omg.PortableServer.Servant
  implements IMasterDataOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository id returned by _all_interfaces whatever POA or object id is passed in.
   */
  static final String[] _ob_ids_ = {"IDL:georchestration/IMasterData:1.0"};

  public IMasterData _this()
  {
    // Gets this servant's object reference through Servant._this_object and narrows it to the
    // typed IMasterData reference.
    return IMasterDataHelper.narrow(_this_object());
  }

  public IMasterData _this(org.omg.CORBA.ORB orb)
  {
    return IMasterDataHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // do binary search
    java.lang.String[] methodList = {"getAutomationObjects", "getDataObjects", "getScreens"};

    String myMethod = opName;

    int lo = 0;                 // lo index
    int hi = methodList.length; // hi index
    int mid = -1;               // starting guess
    int res = 0;                // result of latest comparison
    while (lo < hi)
    {
      mid = (lo + hi) / 2;
      res = methodList[mid].compareTo(myMethod);
      if (res == 0)
      {
        break;
      }
      if (res > 0)
        hi = mid;
      else
        lo = mid + 1;
    }
    // Second pass on the name without its leading underscore, so _getScreens resolves the same as
    // getScreens; names without an underscore skip this pass.
    if (res != 0
        && myMethod.charAt(0) == '_')
    {
      // retry without the leading underscore
      lo = 0;                       // lo index
      hi = methodList.length;       // hi index
      mid = -1;                     // starting guess
      res = 0;                      // result of latest comparison
      myMethod = opName.substring(1);
      while (lo < hi)
      {
        mid = (lo + hi) / 2;
        res = methodList[mid].compareTo(myMethod);
        if (res == 0)
        {
          break;
        }
        if (res > 0)
          hi = mid;
        else
          lo = mid + 1;
      }
    }
    // After a miss res is nonzero, so mid is ignored and the default case raises BAD_OPERATION.
    switch (res == 0 ? mid : -1)
    {
    case 0:
      return _OB_op_getAutomationObjects(_input, handler);
    case 1:
      return _OB_op_getDataObjects(_input, handler);
    case 2:
      return _OB_op_getScreens(_input, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getAutomationObjects(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      long _arg0 = SessionIdHelper.read(_input);
      // The option is read after the session id as a CORBA long, which read_long returns as a
      // 32-bit Java int.
      int _arg1 = _input.read_long();
      VNodeId[] result = getAutomationObjects(_arg0, _arg1);
      _output = handler.createReply();
      VNodeIdListHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      // The reply stream is created only after the operation has returned or thrown, so a declared
      // AGEException yields an exception reply instead of a half-written normal one.
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getDataObjects(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      long _arg0 = SessionIdHelper.read(_input);
      VNodeId[] result = getDataObjects(_arg0);
      _output = handler.createReply();
      VNodeIdListHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getScreens(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      long _arg0 = SessionIdHelper.read(_input);
      VNodeId[] result = getScreens(_arg0);
      _output = handler.createReply();
      VNodeIdListHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

}
