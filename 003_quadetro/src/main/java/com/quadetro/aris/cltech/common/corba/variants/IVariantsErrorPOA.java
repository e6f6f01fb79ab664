/*
 * Skeleton for a remote error interface that has no operations of its own. It reports two
 * repository IDs to the POA and rejects every incoming request.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IVariantsErrorPOA extends Servant implements InvokeHandler, IVariantsErrorOperations {

  /**
   * Narrows the activated reference to the typed interface through the helper.
   */
  public IVariantsError _this() {
    return IVariantsErrorHelper.narrow(super._this_object());
  }

  public IVariantsError _this(ORB orb) {
    return IVariantsErrorHelper.narrow(super._this_object(orb));
  }

  /**
   * The own ID comes first and the common error ID second. The same static array is returned on
   * each call.
   */
  static final String[] _ob_ids_ ={"IDL:variants/IVariantsError:1.0", "IDL:errorcommon/IErrorCommon:1.0"};

  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  // this interface has no operations
  public OutputStream _invoke (String method, InputStream _input, ResponseHandler handler) {
    throw new BAD_OPERATION();
  }

}
