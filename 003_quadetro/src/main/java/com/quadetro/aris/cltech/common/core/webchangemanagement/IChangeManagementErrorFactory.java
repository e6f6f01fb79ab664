package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Creates adapter objects for IChangeManagementErrorBI.
 */
public final class IChangeManagementErrorFactory {

   /**
    * Creates an adapter object that delegates to the given component.
    * @param key the key of the delegate
    * @param home the component to delegate to
    * @param optimize passed on to the delegate
    * @return the adapter for the component
    */
   public static IChangeManagementErrorBI createAdapter( String key, IChangeManagementErrorBI home, boolean optimize ) {
      IChangeManagementErrorDelegate delegate = new IChangeManagementErrorDelegate( key, home, optimize );
      // The cast assumes the adapter that ACLManager builds implements IChangeManagementErrorBI.
      return ( IChangeManagementErrorBI ) ACLManager.theInstance().createAdapter( delegate );
   }

   /**
    * Creates an adapter with optimization off
    */
   public static IChangeManagementErrorBI createAdapter( String key, IChangeManagementErrorBI home ) {
      // This form always passes false as the third argument.
      return IChangeManagementErrorFactory.createAdapter( key, home, false );
   }

}
