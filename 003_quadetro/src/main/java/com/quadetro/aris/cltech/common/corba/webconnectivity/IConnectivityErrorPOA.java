/*
 * Abstract POA skeleton for the IConnectivityError interface. It reports a single repository id to
 * the POA and turns the servant into a typed reference through IConnectivityErrorHelper.narrow.
 * _invoke rejects every incoming request with BAD_OPERATION, whatever the operation name.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class IConnectivityErrorPOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, IConnectivityErrorOperations
{

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InvokeHandler#_invoke(java.lang.String, org.omg.CORBA.portable.InputStream, org.omg.CORBA.portable.ResponseHandler)
	 */
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)  {
		// No operation name is compared, so even a request for a declared operation ends in this
		// system exception.
		throw new BAD_OPERATION();
	}
	
  /**
   * Repository id list returned unchanged by _all_interfaces, whatever POA or object id is passed.
   */
  static final String[] _ob_ids_ = {
    "IDL:webconnectivity/IConnectivityError:1.0"};

  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  // this-Operation
  public IConnectivityError _this() 
  {
    return IConnectivityErrorHelper.narrow(
    super._this_object());
  }

  public IConnectivityError _this(org.omg.CORBA.ORB orb) 
  {
    // The ORB-taking variant gives _this_object an ORB to use when the servant is not yet tied to
    // one.
    return IConnectivityErrorHelper.narrow(
    super._this_object(orb));
  }

} // Klasse IConnectivityErrorPOA
