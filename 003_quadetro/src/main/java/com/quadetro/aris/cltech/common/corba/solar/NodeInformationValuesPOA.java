/*
 * Abstract CORBA skeleton base for NodeInformationValues. It reports one repository id, gets typed
 * references by narrowing through NodeInformationValuesHelper, and answers any dispatched request
 * with BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public abstract class
NodeInformationValuesPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler
		 , com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesOperations { 
  /**
   * The single repository id. _all_interfaces returns this shared array itself, whatever POA and
   * object id it is given.
   */
  static final String[] _ob_ids_ = {
      "IDL:solar/NodeInformationValues:1.0" };
        
  public com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues _this() {
    return com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHelper.narrow( super._this_object());
  }

  public com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues _this( org.omg.CORBA.ORB orb) {
    return com.quadetro.aris.cltech.common.corba.solar.NodeInformationValuesHelper.narrow( super._this_object( orb));
  }

  public String[] _all_interfaces( final org.omg.PortableServer.POA poa, final byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * Ignores the method name and the streams and always throws BAD_OPERATION, so no request is
   * dispatched through this skeleton.
   */
  public org.omg.CORBA.portable.OutputStream _invoke( final String method, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.ResponseHandler handler) {
    throw new org.omg.CORBA.BAD_OPERATION();
  }
}
