/*
 * Holds IVariantsErrorDelegate instances in one static map shared by the whole process, under each
 * delegate's own key.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IVariantsErrorProvider
{
   /**
    * Each single call on the synchronized map is atomic, but a sequence of calls is not.
    */
   static private Map<String,ADelegate> g_Delegates = Collections.synchronizedMap(new HashMap<String,ADelegate>());

   //------------------------------------------------------------------------
   public static void add(IVariantsErrorDelegate aDelegate)
   {
      // A delegate whose key is already present replaces the earlier one.
      g_Delegates.put(aDelegate._getKey(), aDelegate);
   }

   //------------------------------------------------------------------------
   public static IVariantsErrorDelegate get(String key)
   {
      // Null when nothing is stored under the key; the cast holds since add accepts only this
      // type.
      return (IVariantsErrorDelegate)g_Delegates.get(key);
   }

   //------------------------------------------------------------------------
   public static void remove(String key)
   {
      g_Delegates.remove(key);
   }

}
