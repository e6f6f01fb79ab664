package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Creates adapter objects for {@link IWebAdministratorBI}.
 */
public final class IWebAdministratorFactory {

   /**
    * Creates an adapter object that delegates to the given component.
    * @param key the key of the delegate
    * @param home the component to delegate to
    * @param optimize passed on to the delegate
    * @return the adapter for the component
    */
   public static IWebAdministratorBI createAdapter( String key, IWebAdministratorBI home, boolean optimize ) {
      // ACLManager builds the adapter from the delegate. The cast assumes the result implements
      // IWebAdministratorBI.
      IWebAdministratorDelegate delegate = new IWebAdministratorDelegate( key, home, optimize );
      return ( IWebAdministratorBI ) ACLManager.theInstance().createAdapter( delegate );
   }

   /**
    * Creates an adapter with optimization off
    */
   public static IWebAdministratorBI createAdapter( String key, IWebAdministratorBI home ) {
      // This form always passes false as the third argument.
      return IWebAdministratorFactory.createAdapter( key, home, false );
   }

}
