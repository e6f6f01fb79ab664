/*
 * Server-side skeleton for the IDiagramView CORBA interface. The ORB hands each request to
 * _invoke, which looks up the operation name in a sorted table and passes the request stream to a
 * private unmarshalling method. That method reads the arguments in wire order and calls
 * getModelsFromExtGuids, which a subclass supplies. It then writes either a normal reply or a
 * user-exception reply.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public abstract class IDiagramViewPOA extends org.omg.PortableServer.Servant
  implements IDiagramViewOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository id that _all_interfaces returns for every POA and object id.
   */
  static final String[] _ob_ids_ = {"IDL:georchestration/IDiagramView:1.0"};

  public IDiagramView _this()
  {
    return IDiagramViewHelper.narrow(_this_object());
  }

  public IDiagramView _this(org.omg.CORBA.ORB orb)
  {
    return IDiagramViewHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // do binary search
    java.lang.String[] methodList = {"getModelsFromExtGuids"};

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
    // If the exact name is not found and it starts with an underscore, the search runs again on
    // the name without that character. So _getModelsFromExtGuids also dispatches to index 0.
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
    // A failed search leaves res nonzero, which maps to -1 and so to BAD_OPERATION.
    switch (res == 0 ? mid : -1)
    {
    case 0:
      return _OB_op_getModelsFromExtGuids(_input, handler);
    default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getModelsFromExtGuids(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _output = null;
    try
    {
      // Arguments must be read in the order the caller wrote them: the session id first, then the
      // string list.
      long _arg0 = SessionIdHelper.read(_input);

      String[] _arg1 = stringListHelper.read(_input);
      
      VGUID[] result = getModelsFromExtGuids(_arg0, _arg1);
      _output = handler.createReply();
      VGUIDListHelper.write(_output, result);
      return _output;
    }
    catch (AGEException _ex0)
    {
      // Only the declared AGEException becomes an exception reply; any other exception leaves this
      // method uncaught.
      _output = handler.createExceptionReply();
      AGEExceptionHelper.write(_output, _ex0);
      return _output;
    }
  }

}
