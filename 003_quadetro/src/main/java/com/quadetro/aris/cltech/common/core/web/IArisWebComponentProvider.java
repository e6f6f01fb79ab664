package com.quadetro.aris.cltech.common.core.web;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link IArisWebComponentDelegate} instances by key.
 */
public final class IArisWebComponentProvider {

   /**
    * The synchronized wrapper makes each call atomic on its own. A get followed by a remove is not
    * atomic.
    */
   private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

   /**
    * Registers the delegate under its key.
    */
   public static void add( IArisWebComponentDelegate delegate ) {
      // Registering a second delegate under an equal key replaces the first.
      g_Delegates.put( delegate._getKey(), delegate );
   }

   /**
    * Gets the delegate registered under the key
    */
   public static IArisWebComponentDelegate get( String key ) {
      // Returns null for a key with no registered delegate.
      return ( IArisWebComponentDelegate ) g_Delegates.get( key );
   }

   /**
    * Removes the delegate registered under the key.
    */
   public static void remove( String key ) {
      g_Delegates.remove( key );
   }

}
