/*
 * Server-side skeleton base for VTemplateFlagValidityEnum servants. It reports a single repository
 * id and rejects every incoming request, since the interface declares no operations to dispatch.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class VTemplateFlagValidityEnumPOA extends Servant
    implements InvokeHandler, VTemplateFlagValidityEnumOperations
{

  static final String _ob_ids_[] = 
    {
      "IDL:sysconfig/VTemplateFlagValidityEnum:1.0"
    };

  public VTemplateFlagValidityEnum _this()
  {
    return VTemplateFlagValidityEnumHelper.narrow(super._this_object());
  }

  public VTemplateFlagValidityEnum _this(ORB orb)
  {
    return VTemplateFlagValidityEnumHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns the same id array whatever POA and object id are passed.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Every method name ends here, raising BAD_OPERATION.
   */
  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    throw new BAD_OPERATION();
  }

}
