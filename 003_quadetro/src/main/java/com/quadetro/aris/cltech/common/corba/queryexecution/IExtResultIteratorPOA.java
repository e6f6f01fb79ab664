/*
 * Receives incoming IExtResultIterator requests and dispatches them by operation name to the
 * abstract IExtResultIteratorOperations methods, which a subclass such as the tie supplies.
 * _invoke finds the name in a sorted table, and the matching _OB_op_ method runs the operation and
 * writes its reply through the response handler.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IExtResultIteratorPOA extends Servant implements InvokeHandler, IExtResultIteratorOperations
{
  /**
   * Only this interface is listed, because no base interface appears among the IDs.
   */
  static final String[] _ob_ids_ = {
    "IDL:queryexecution/IExtResultIterator:1.0"};

  public IExtResultIterator _this()
  {
    return IExtResultIteratorHelper.narrow(_this_object());
  }

  public IExtResultIterator _this(org.omg.CORBA.ORB orb)
  {
    return IExtResultIteratorHelper.narrow(_this_object(orb));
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

    // For "GetNextResult", the first mid is 1. "Release" compares greater, so right becomes 1;
    // then mid is 0, which matches and sets index to 0.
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
      // A leading underscore is dropped and the search repeated, so "_Release" still resolves to
      // index 1.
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

      // An unmatched name leaves index at -1 and raises BAD_OPERATION.
      default: 
        throw new BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_GetNextResult(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] _result = null;
    _result = GetNextResult();
    // The reply stream is created only after GetNextResult returns, then the helper marshals the
    // array as an ExtSearchResultList_t sequence.
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    ExtSearchResultList_tHelper.write(_output, _result);
    return _output;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_Release(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    Release();
    // Release has no result, so the reply carries no body.
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    return _output;
  }
} // class IExtResultIteratorPOA
