/*
 * Forwards IArisWebComponentBI calls to the target kept by the ADelegate base, and reports the
 * interface, provider and JNDI names used for it. IArisWebComponentFactory builds one per key and
 * hands it to ACLManager to get the adapter, while IArisWebComponentProvider maps keys to such
 * delegates.
 */
package com.quadetro.aris.cltech.common.core.web;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IArisWebComponentDelegate extends ADelegate implements IArisWebComponentBI {

   public IArisWebComponentDelegate( String key, IArisWebComponentBI ref, boolean isAdapter ) {
      super( key, ref, isAdapter );
   }

   public IArisComponentBI getArisComponent( String componentName ) throws ServerException {
      // A ServerException from the target propagates unchanged, since nothing here catches it.
      return _delegate().getArisComponent( componentName );
   }

   public int getVersionNr() {
      return _delegate().getVersionNr();
   }

   // delegation of Delegate methods

   public String _getInterface() {
      String interfaceName = "com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI";
      return interfaceName;
   }

   public String _getProvider() {
      String providerName = "com.quadetro.aris.cltech.common.core.web.IArisWebComponentProvider";
      return providerName;
   }

   public String _getJndiName() {
      String jndiName = "quadetro.com/aris/web.IArisWebComponentBean";
      return jndiName;
   }

   private IArisWebComponentBI _delegate() {
      return ( IArisWebComponentBI ) _getDelegate();
   }

}
