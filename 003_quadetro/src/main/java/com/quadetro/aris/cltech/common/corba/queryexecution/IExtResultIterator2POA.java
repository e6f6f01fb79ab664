/*
 * Receives incoming IExtResultIterator2 requests and dispatches them by operation name to the
 * abstract IExtResultIterator2Operations methods, which a subclass such as the tie supplies.
 * _invoke looks the name up in a sorted table, then calls the matching _OB_op_ method. That method
 * runs the operation and writes its result into a reply stream created from the response handler.
 * The repository IDs list both this interface and IExtResultIterator, so the object also answers
 * as the base iterator.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IExtResultIterator2POA extends Servant implements InvokeHandler, IExtResultIterator2Operations
{
  /**
   * The most derived interface comes first. _all_interfaces returns this same array for every POA
   * and object ID.
   */
  static final String[] _ob_ids_ = {
    "IDL:queryexecution/IExtResultIterator2:1.0",
    "IDL:queryexecution/IExtResultIterator:1.0"};

  /**
   * Narrows the reference obtained for this servant to the typed interface. The overload below
   * does the same through an explicit ORB.
   */
  public IExtResultIterator2 _this()
  {
    return IExtResultIterator2Helper.narrow(_this_object());
  }

  public IExtResultIterator2 _this(org.omg.CORBA.ORB orb)
  {
    return IExtResultIterator2Helper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // This table must stay in ascending String.compareTo order because the binary search depends
    // on it, and each position must match a case label in the switch. Upper-case letters sort
    // before lower-case ones, so "GetNextResult" and "Release" come before "getResultCount".
    String opsList[] = {
      "GetNextResult",
      "Release",
      "getResultCount"
    };

    // Binary search over the half-open range [left, right). For "Release", the first mid is
    // (0+3)/2 = 1, which matches at once, so index becomes 1.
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
      // A name such as "_Release" fails the first search, then is stripped of its underscore and
      // searched again. A name without a leading underscore skips this step.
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

      case 2: 
        return _OB_op_getResultCount(_is, _rh);

      // Any name still unmatched leaves index at -1 and is rejected with the BAD_OPERATION system
      // exception.
      default: 
        throw new BAD_OPERATION();
    }
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_GetNextResult(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] _result = null;
    _result = GetNextResult();
    // The reply is created only after GetNextResult returns, so an exception from the operation
    // propagates before any reply stream exists.
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    // The helper marshals the array as an ExtSearchResultList_t sequence.
    ExtSearchResultList_tHelper.write(_output, _result);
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

  private org.omg.CORBA.portable.OutputStream _OB_op_getResultCount(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    int _result = 0;
    _result = getResultCount();
    org.omg.CORBA.portable.OutputStream _output = _rh.createReply();
    // write_long writes a 32-bit CORBA long, which matches the Java int.
    _output.write_long(_result);
    return _output;
  }
} // class IExtResultIterator2POA
