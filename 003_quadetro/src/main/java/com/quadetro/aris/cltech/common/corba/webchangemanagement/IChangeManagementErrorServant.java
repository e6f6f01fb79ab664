/*
 * Binds the IChangeManagementError CORBA interface to a core delegate through AServant. It reports
 * its interface name and exposes the delegate typed as IChangeManagementErrorBI.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IChangeManagementErrorServant extends AServant implements IChangeManagementErrorOperations {

   /**
    * The delegate must implement IChangeManagementErrorBI, or the cast in _delegate() fails.
    */
   public IChangeManagementErrorServant(IDelegate delegate) {
      super(delegate);
   }



    /**
     * A fixed, fully qualified interface name.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagementError";
    }
    private IChangeManagementErrorBI _delegate() {
        return (IChangeManagementErrorBI)_getDelegate();
    }
}
