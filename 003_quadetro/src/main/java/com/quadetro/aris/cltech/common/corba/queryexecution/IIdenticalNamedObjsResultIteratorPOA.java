/*
 * Receives incoming IIdenticalNamedObjsResultIterator requests and dispatches them by operation
 * name to the abstract IIdenticalNamedObjsResultIteratorOperations methods, which a subclass such
 * as the tie supplies. _invoke finds the name in a sorted table, calls the matching _OB_op_
 * method, and that method writes the operation's result into a reply stream created from the
 * response handler. The single repository ID is what _all_interfaces reports.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IIdenticalNamedObjsResultIteratorPOA extends Servant implements InvokeHandler, IIdenticalNamedObjsResultIteratorOperations
{
  static final String[] _ob_ids_ = {
    "IDL:queryexecution/IIdenticalNamedObjsResultIterator:1.0"};

  public IIdenticalNamedObjsResultIterator _this()
  {
    return IIdenticalNamedObjsResultIteratorHelper.narrow(_this_object());
  }

  public IIdenticalNamedObjsResultIterator _this(org.omg.CORBA.ORB orb)
  {
    return IIdenticalNamedObjsResultIteratorHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // This table must stay in ascending String.compareTo order for the binary search, and each
    // position must match a case label in the switch.
    String opsList[] = {
      "GetNextResult",
      "Release"
    };

    // For an unknown name such as "getResultCount", the first mid is 1. "Release" compares lower
    // because 'R' precedes 'g', so left becomes 2, the loop ends, and index stays -1.
    int left = 0;
    int right = opsList.length;
    int index = -1;
    while (left < right)
    {
      int mid = (left + right) / 2;
      int res = opsList[mid].compareTo(method);
      if (res == 0)
      {
          index = mid;
          break;
      }
      if (res > 0)
        right = mid;
      else
        left = mid + 1;
    }

    /* Retry without a leading '_'. */
    if (index == -1 && method.charAt(0) == '_')
    {
      // This retry strips a leading underscore and searches again, so "_GetNextResult" resolves to
      // index 0.
      left = 0;
      right = opsList.length;
      method = method.substring(1);
      while (left < right)
      {
        int mid = (left + right) / 2;
        int res = opsList[mid].compareTo(method);
        if (res == 0)
        {
            index = mid;
            break;
        }
        if (res > 0)
          right = mid;
        else
          left = mid + 1;
      }
    }

    switch (index)
    {
      case 0: 
        return _OB_op_GetNextResult(_is, _rh);

      case 1: 
        return _OB_op_Release(_is, _rh);

      // A name that neither search matched raises BAD_OPERATION.
      default: 
        throw new BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_GetNextResult(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] _result = null;
    _result = GetNextResult();
    // The reply is created only after GetNextResult returns, so an exception from the operation
    // propagates before any reply exists.
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    // The helper marshals the array as an IdenticalNamedObjectsResultList_t sequence.
    IdenticalNamedObjectsResultList_tHelper.write(_output, _result);
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_Release(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    Release();
    // Release returns nothing, so the reply has an empty body.
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    return _output;
  }
} // class IIdenticalNamedObjsResultIteratorPOA
