package com.quadetro.aris.cltech.common.core.webchangemanagement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of IChangeManagementErrorDelegate instances by key.
 */
public final class IChangeManagementErrorProvider {

   /**
    * Each call on the synchronized wrapper is atomic. A get followed by a remove is not.
    */
   private static Map g_Delegates = Collections.synchronizedMap( new HashMap() );

   /**
    * Registers the delegate under its key.
    */
   public static void add( IChangeManagementErrorDelegate delegate ) {
      // A second delegate with an equal key replaces the first.
      g_Delegates.put( delegate._getKey(), delegate );
   }

   /**
    * Gets the delegate registered under the key
    */
   public static IChangeManagementErrorDelegate get( String key ) {
      return ( IChangeManagementErrorDelegate ) g_Delegates.get( key );
   }

   /**
    * Removes the delegate registered under the key.
    */
   public static void remove( String key ) {
      g_Delegates.remove( key );
   }

}
