/*
 * Abstract POA skeleton for the ICopyError CORBA interface. It reports its repository IDs, obtains
 * typed references to itself through ICopyErrorHelper.narrow, and answers every incoming request
 * with BAD_OPERATION, whatever the operation name.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ICopyErrorPOA
  extends Servant
  implements InvokeHandler, ICopyErrorOperations
{
  /**
   * Lists the most-derived interface first and its base IErrorCommon second; _all_interfaces
   * returns this same array for any POA and object id.
   */
  static final String[] _ob_ids_ = { "IDL:mergeerrors/ICopyError:1.0", "IDL:errorcommon/IErrorCommon:1.0" };
  
  public ICopyError _this()
  {
    return ICopyErrorHelper.narrow(super._this_object());
  }
  
  public ICopyError _this(ORB orb)
  {
    return ICopyErrorHelper.narrow(super._this_object(orb));
  }
  
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
  {
    throw new BAD_OPERATION();
  }
}
