package com.quadetro.aris.cltech.common.core.versioningcommon;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link IASNDescIteratorDelegate} instances by key.
 */
public final class IASNDescIteratorProvider {

   /**
    * Shared by all threads. The synchronized wrapper makes single put, get and remove calls
    * atomic, but a get followed by a remove is not atomic.
    */
   private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

   /**
    * Registers the delegate under its key.
    */
   public static void add( IASNDescIteratorDelegate delegate ) {
      // A later delegate with an equal key replaces the earlier one without notice.
      g_Delegates.put( delegate._getKey(), delegate );
   }

   /**
    * Gets the delegate registered under the key
    */
   public static IASNDescIteratorDelegate get( String key ) {
      // Returns null when nothing is registered under the key.
      return ( IASNDescIteratorDelegate ) g_Delegates.get( key );
   }

   /**
    * Removes the delegate registered under the key.
    */
   public static void remove( String key ) {
      g_Delegates.remove( key );
   }

}
