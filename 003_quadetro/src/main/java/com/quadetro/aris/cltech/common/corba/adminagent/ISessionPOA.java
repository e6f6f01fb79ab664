/*
 * Server-side skeleton for the session interface: _invoke binary-searches a sorted list of five
 * operation names, retries once without a leading underscore, and dispatches to private handlers.
 * Each handler calls the subclass's implementation and marshals its result (session ID, service
 * reference or session type) into a reply, or sends an empty reply for destroy and keepAlive. None
 * of these operations takes arguments.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISessionPOA
  extends Servant
  implements InvokeHandler, ISessionOperations
{
  public ISession _this()
  {
    return ISessionHelper.narrow(super._this_object());
  }
  
  public ISession _this(ORB orb)
  {
    return ISessionHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Lists the session interface first and then IDestroyable, so the object also answers type
   * checks for IDestroyable.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:adminagent/ISession:1.0",
    "IDL:destroyable/IDestroyable:1.0"
  };
  
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // Ascending compareTo order is required: "getID" sorts before "getService" because 'I' comes
    // before 'S', and the switch cases 0–4 follow these positions.
    String[] operations =
    {
      "destroy",
      "getID",
      "getService",
      "getType",
      "keepAlive"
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
    // Without a match, and only when the name starts with '_', the underscore is removed and the
    // same search is repeated.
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
      return _OB_op_destroy(input, handler);
    case 1: 
      return _OB_op_getID(input, handler);
    case 2: 
      return _OB_op_getService(input, handler);
    case 3: 
      return _OB_op_getType(input, handler);
    case 4: 
      return _OB_op_keepAlive(input, handler);
    }
    // Reached when neither search matched, because index is still -1.
    throw new BAD_OPERATION();
  }
  
  private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler)
  {
    destroy();
    
    OutputStream _ob_ostream = handler.createReply();
    return _ob_ostream;
  }
  
  private OutputStream _OB_op_getID(InputStream input, ResponseHandler handler)
  {
    long _ob_result = 0L;
    // The session ID is a long and is written through the SessionId typedef helper so that it
    // matches the client's read.
    _ob_result = getID();
    OutputStream _ob_ostream = handler.createReply();
    SessionIdHelper.write(_ob_ostream, _ob_result);
    return _ob_ostream;
  }
  
  private OutputStream _OB_op_getService(InputStream input, ResponseHandler handler)
  {
    IService _ob_result = null;
    // The service reference is marshalled as an object reference through IServiceHelper.
    _ob_result = getService();
    OutputStream _ob_ostream = handler.createReply();
    IServiceHelper.write(_ob_ostream, _ob_result);
    return _ob_ostream;
  }
  
  private OutputStream _OB_op_getType(InputStream input, ResponseHandler handler)
  {
    eSessionType _ob_result = null;
    _ob_result = getType();
    OutputStream _ob_ostream = handler.createReply();
    eSessionTypeHelper.write(_ob_ostream, _ob_result);
    return _ob_ostream;
  }
  
  private OutputStream _OB_op_keepAlive(InputStream input, ResponseHandler handler)
  {
    // Like destroy, keepAlive returns nothing, so the reply carries no body.
    keepAlive();
    
    OutputStream _ob_ostream = handler.createReply();
    return _ob_ostream;
  }
}
