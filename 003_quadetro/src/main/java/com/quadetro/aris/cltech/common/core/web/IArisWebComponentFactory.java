package com.quadetro.aris.cltech.common.core.web;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Creates adapter objects for {@link IArisWebComponentBI}.
 */
public final class IArisWebComponentFactory {

   /**
    * Creates an adapter object that delegates to the given component.
    * @param key the key of the delegate
    * @param home the component to delegate to
    * @param optimize passed on to the delegate
    * @return the adapter for the component
    */
   public static IArisWebComponentBI createAdapter( String key, IArisWebComponentBI home, boolean optimize ) {
      // The adapter is built by ACLManager from the delegate. The cast assumes it implements
      // IArisWebComponentBI.
      IArisWebComponentDelegate delegate = new IArisWebComponentDelegate( key, home, optimize );
      return ( IArisWebComponentBI ) ACLManager.theInstance().createAdapter( delegate );
   }

   /**
    * Creates an adapter with optimization off
    */
   public static IArisWebComponentBI createAdapter( String key, IArisWebComponentBI home ) {
      // This form always passes false as the third argument.
      return IArisWebComponentFactory.createAdapter( key, home, false );
   }

}
