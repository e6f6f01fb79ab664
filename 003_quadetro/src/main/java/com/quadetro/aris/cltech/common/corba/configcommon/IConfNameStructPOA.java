/*
 * Abstract CORBA skeleton for IConfNameStruct that concrete servants extend. _this narrows the
 * servant's object reference to the typed interface through the helper, while the ORB asks
 * _all_interfaces for the repository IDs and hands requests to _invoke.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IConfNameStructPOA extends Servant implements InvokeHandler, IConfNameStructOperations {

  static final String[] _ob_ids_ = new String[]{"IDL:configcommon/IConfNameStruct:1.0"};

  public IConfNameStruct _this() {
    return IConfNameStructHelper.narrow(super._this_object());
  }

  public IConfNameStruct _this(ORB orb) {
    return IConfNameStructHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * No operation names are matched here, so any request that reaches this method raises
   * BAD_OPERATION.
   */
  public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler) {
    throw new BAD_OPERATION();
  }

}
