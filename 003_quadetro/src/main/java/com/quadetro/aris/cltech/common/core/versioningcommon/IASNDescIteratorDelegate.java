/*
 * Forwards IASNDescIteratorBI calls to the object held by the ADelegate base, and names the
 * interface, provider class and JNDI entry for it. IASNDescIteratorFactory wraps it in an adapter
 * through ACLManager, and IASNDescIteratorProvider can hold it keyed by _getKey().
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IASNDescIteratorDelegate extends ADelegate implements IASNDescIteratorBI {

   public IASNDescIteratorDelegate( String key, IASNDescIteratorBI ref, boolean isAdapter ) {
      super( key, ref, isAdapter );
   }

   public VArchivingSequenceInfo[] GetNextResult() {
      // Returns the target's array as it comes back, so an empty or null result passes through
      // unchanged.
      return _delegate().GetNextResult();
   }

   public void destroy() {
      _delegate().destroy();
   }

   // delegation of Delegate methods

   public String _getInterface() {
      String interfaceName = "com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI";
      return interfaceName;
   }

   public String _getProvider() {
      String providerName = "com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorProvider";
      return providerName;
   }

   public String _getJndiName() {
      String jndiName = "quadetro.com/aris/versioningcommon.IASNDescIteratorBean";
      return jndiName;
   }

   private IASNDescIteratorBI _delegate() {
      return ( IASNDescIteratorBI ) _getDelegate();
   }

}
