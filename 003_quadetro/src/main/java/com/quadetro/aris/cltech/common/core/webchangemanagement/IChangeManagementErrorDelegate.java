/*
 * Binds an IChangeManagementErrorBI target to the ADelegate base and supplies its interface,
 * provider and JNDI names, without forwarding methods of its own. IChangeManagementErrorFactory
 * creates it for ACLManager, and IChangeManagementErrorProvider keys it by _getKey().
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IChangeManagementErrorDelegate extends ADelegate implements IChangeManagementErrorBI {

   public IChangeManagementErrorDelegate( String key, IChangeManagementErrorBI ref, boolean isAdapter ) {
      super( key, ref, isAdapter );
   }

   // delegation of Delegate methods

   public String _getInterface() {
      String interfaceName = "com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorBI";
      return interfaceName;
   }

   public String _getProvider() {
      // Names IChangeManagementErrorProvider, the keyed registry class in this package.
      String providerName = "com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementErrorProvider";
      return providerName;
   }

   public String _getJndiName() {
      String jndiName = "quadetro.com/aris/webchangemanagement.IChangeManagementErrorBean";
      return jndiName;
   }

   private IChangeManagementErrorBI _delegate() {
      return ( IChangeManagementErrorBI ) _getDelegate();
   }

}
