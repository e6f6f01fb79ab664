/*
 * Server-side skeleton for the base IService interface with only two operations: _invoke finds the
 * operation name in a sorted array by binary search, with a second try after stripping a leading
 * underscore, and dispatches to a private handler. Each handler calls the abstract operation and
 * sends an empty reply; names that are not found raise BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IServicePOA
  extends Servant
  implements InvokeHandler, IServiceOperations
{
  public IService _this()
  {
    return IServiceHelper.narrow(super._this_object());
  }
  
  public IService _this(ORB orb)
  {
    return IServiceHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Only one repository ID, because IService is the base interface that IAgentServicePOA also
   * lists.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:adminagent/IService:1.0"
  };
  
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // Must stay in ascending compareTo order, with each position matching its switch case:
    // "isAlive" is 0 and "release" is 1.
    String[] operations =
    {
      "isAlive",
      "release"
    };
    int index = -1;
    int begin = 0;
    int end = operations.length;
    while (begin < end)
    {
      int cur = (begin + end) / 2;
      int cmp = operations[cur].compareTo(method);
      if (cmp == 0)
      {
        index = cur;
        break;
      }
      if (cmp > 0) {
        end = cur;
      } else {
        begin = cur + 1;
      }
    }
    // For "_release", the first search fails, the underscore is stripped, and the second search
    // finds index 1.
    if ((index == -1) && (method.charAt(0) == '_'))
    {
      begin = 0;
      end = operations.length;
      method = method.substring(1);
      while (begin < end)
      {
        int cur = (begin + end) / 2;
        int cmp = operations[cur].compareTo(method);
        if (cmp == 0)
        {
          index = cur;
          break;
        }
        if (cmp > 0) {
          end = cur;
        } else {
          begin = cur + 1;
        }
      }
    }
    switch (index)
    {
    case 0: 
      return _OB_op_isAlive(input, handler);
    case 1: 
      return _OB_op_release(input, handler);
    }
    throw new BAD_OPERATION();
  }
  
  private OutputStream _OB_op_isAlive(InputStream input, ResponseHandler handler)
  {
    // Neither operation takes arguments or returns a value, so each handler only calls the
    // operation and creates an empty reply.
    isAlive();
    
    OutputStream _ob_ostream = handler.createReply();
    return _ob_ostream;
  }
  
  private OutputStream _OB_op_release(InputStream input, ResponseHandler handler)
  {
    release();
    
    OutputStream _ob_ostream = handler.createReply();
    return _ob_ostream;
  }
}
