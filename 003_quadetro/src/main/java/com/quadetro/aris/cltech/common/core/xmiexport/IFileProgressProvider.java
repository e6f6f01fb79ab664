/*
 * Registers xmiexport IFileProgressDelegate objects by their _getKey value in one static
 * synchronized map shared across all callers.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IFileProgressProvider
{
   private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

   /**
    * Adding a key that is already registered overwrites the old delegate.
    */
   public static void add(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressDelegate delegate)
   {
      g_Delegates.put(delegate._getKey(), delegate);
   }

   /**
    * Gives null for a key never added or already removed; remove with an absent key does nothing.
    */
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressDelegate get(String key)
   {
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressDelegate)g_Delegates.get(key);
   }

   public static void remove(String key)
   {
      g_Delegates.remove(key);
   }
}
