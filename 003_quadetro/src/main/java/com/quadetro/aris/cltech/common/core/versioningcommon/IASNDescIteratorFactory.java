package com.quadetro.aris.cltech.common.core.versioningcommon;

import com.quadetro.aris.common.cl.framework.ACLManager;

/**
 * Creates adapter objects for {@link IASNDescIteratorBI}.
 */
public final class IASNDescIteratorFactory {

   /**
    * Creates an adapter object that delegates to the given component.
    * @param key the key of the delegate
    * @param home the component to delegate to
    * @param optimize passed on to the delegate
    * @return the adapter for the component
    */
   public static IASNDescIteratorBI createAdapter( String key, IASNDescIteratorBI home, boolean optimize ) {
      // The delegate wraps home. ACLManager builds the adapter from it, and the cast assumes that
      // adapter implements IASNDescIteratorBI.
      IASNDescIteratorDelegate delegate = new IASNDescIteratorDelegate( key, home, optimize );
      return ( IASNDescIteratorBI ) ACLManager.theInstance().createAdapter( delegate );
   }

   /**
    * Creates an adapter with optimization off
    */
   public static IASNDescIteratorBI createAdapter( String key, IASNDescIteratorBI home ) {
      // This form always passes false as the third argument.
      return IASNDescIteratorFactory.createAdapter( key, home, false );
   }

}
