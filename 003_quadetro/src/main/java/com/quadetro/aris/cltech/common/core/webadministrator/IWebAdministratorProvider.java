package com.quadetro.aris.cltech.common.core.webadministrator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link IWebAdministratorDelegate} instances by key.
 */
public final class IWebAdministratorProvider {

   /**
    * Each call on the synchronized wrapper is atomic. A sequence such as a get followed by a
    * remove is not.
    */
   private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

   /**
    * Registers the delegate under its key.
    */
   public static void add( IWebAdministratorDelegate delegate ) {
      // A later delegate with an equal key replaces the earlier one.
      g_Delegates.put( delegate._getKey(), delegate );
   }

   /**
    * Gets the delegate registered under the key
    */
   public static IWebAdministratorDelegate get( String key ) {
      // Returns null when no delegate is registered under the key.
      return ( IWebAdministratorDelegate ) g_Delegates.get( key );
   }

   /**
    * Removes the delegate registered under the key.
    */
   public static void remove( String key ) {
      g_Delegates.remove( key );
   }

}
