package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Creates adapter objects for IChangeManagementBI.
 */
public final class IChangeManagementFactory {

   /**
    * Creates an adapter object that delegates to the given component.
    * @param key the key of the delegate
    * @param home the component to delegate to
    * @param optimize passed on to the delegate
    * @return the adapter for the component
    */
   public static IChangeManagementBI createAdapter( String key, IChangeManagementBI home, boolean optimize ) {
      IChangeManagementDelegate delegate = new IChangeManagementDelegate( key, home, optimize );
      // The cast assumes the adapter that ACLManager builds implements IChangeManagementBI.
      return ( IChangeManagementBI ) ACLManager.theInstance().createAdapter( delegate );
   }

   /**
    * Creates an adapter with optimization off
    */
   public static IChangeManagementBI createAdapter( String key, IChangeManagementBI home ) {
      // This form always passes false as the third argument.
      return IChangeManagementFactory.createAdapter( key, home, false );
   }

}
