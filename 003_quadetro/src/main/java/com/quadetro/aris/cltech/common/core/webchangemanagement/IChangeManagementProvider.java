package com.quadetro.aris.cltech.common.core.webchangemanagement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of IChangeManagementDelegate instances by key.
 */
public final class IChangeManagementProvider {

   /**
    * Single calls on the synchronized wrapper are atomic. Combined sequences of calls are not.
    */
   private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

   /**
    * Registers the delegate under its key.
    */
   public static void add( IChangeManagementDelegate delegate ) {
      g_Delegates.put( delegate._getKey(), delegate );
   }

   /**
    * Gets the delegate registered under the key
    */
   public static IChangeManagementDelegate get( String key ) {
      // Returns null when nothing is registered under the key.
      return ( IChangeManagementDelegate ) g_Delegates.get( key );
   }

   /**
    * Removes the delegate registered under the key.
    */
   public static void remove( String key ) {
      g_Delegates.remove( key );
   }

}
