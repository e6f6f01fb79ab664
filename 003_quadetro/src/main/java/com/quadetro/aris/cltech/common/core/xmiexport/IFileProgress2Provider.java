/*
 * Holds one static, synchronized map from each IFileProgress2Delegate's _getKey value to that
 * delegate, shared by every caller of this class.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IFileProgress2Provider
{
   private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

   /**
    * A delegate whose key is already present replaces the earlier entry. A null delegate fails
    * with NullPointerException at the _getKey call.
    */
   public static void add(com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Delegate delegate)
   {
      g_Delegates.put(delegate._getKey(), delegate);
   }

   /**
    * Returns null when nothing is registered under the key.
    */
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Delegate get(java.lang.String key)
   {
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Delegate)g_Delegates.get(key);
   }

   public static void remove(java.lang.String key)
   {
      g_Delegates.remove(key);
   }
}
