/*
 * Abstract CORBA skeleton for VModelTemplateFlagValidityEnum. A concrete servant extends it, _this
 * turns the servant into a typed object reference via the helper's narrow, and the ORB reads the
 * repository ID from _all_interfaces and passes requests to _invoke.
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

public abstract class VModelTemplateFlagValidityEnumPOA extends Servant implements InvokeHandler,
        VModelTemplateFlagValidityEnumOperations {

  static final String[] _ob_ids_ = new String[]{
    "IDL:configcommon/VModelTemplateFlagValidityEnum:1.0"};

  public VModelTemplateFlagValidityEnum _this() {
    return VModelTemplateFlagValidityEnumHelper.narrow(super._this_object());
  }

  public VModelTemplateFlagValidityEnum _this(ORB orb) {
    return VModelTemplateFlagValidityEnumHelper.narrow(super._this_object(orb));
  }

  /**
   * Both arguments are ignored; the same single-entry array is returned for any POA and object ID.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler) {
    // Since no operation name is recognised, each request raises BAD_OPERATION.
    throw new BAD_OPERATION();
  }

}
