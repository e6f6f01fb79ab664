/*
 * Skeleton base for a CORBA servant of the IChangeManagementError interface. It reports a single
 * repository id, narrows its own object reference through the helper, and rejects every incoming
 * request with BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IChangeManagementErrorPOA extends Servant
        implements InvokeHandler, IChangeManagementErrorOperations {
   /**
    * The only repository id, returned by _all_interfaces whatever POA or object id is given.
    */
   static final String _ob_ids_[] = {
      "IDL:webchangemanagement/IChangeManagementError:1.0"
   };
   /**
    * Activates or locates the object through the inherited _this_object(), then narrows it with
    * the helper.
    */
   public IChangeManagementError _this() {
      return IChangeManagementErrorHelper.narrow(super._this_object());
   }
   /**
    * Same as _this(), but uses the given ORB.
    */
   public IChangeManagementError _this(ORB orb) {
      return IChangeManagementErrorHelper.narrow(super._this_object( orb));
   }
   public String[] _all_interfaces(POA poa, byte objectId[]) {
      return _ob_ids_;
   }
   /**
    * No operation name is matched, so every request ends in BAD_OPERATION before the input stream
    * is read.
    */
   public OutputStream _invoke(String operation, InputStream _input, ResponseHandler _handler) {
      throw new BAD_OPERATION();
   }
}
