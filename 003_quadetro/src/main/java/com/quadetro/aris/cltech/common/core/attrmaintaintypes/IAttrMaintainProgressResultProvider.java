/*
 * Keeps a static registry of delegates keyed by each delegate's own _getKey() value. The map is
 * synchronized, so each add, get and remove call runs under its lock.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IAttrMaintainProgressResultProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(IAttrMaintainProgressResultDelegate del)
  {
    // Adding a delegate whose key is already present replaces the earlier entry.
    g_Delegates.put(del._getKey(), del);
  }
  
  public static IAttrMaintainProgressResultDelegate get(String key)
  {
    // Returns null when no delegate is registered under the key.
    return (IAttrMaintainProgressResultDelegate)g_Delegates.get(key);
  }
  
  public static void remove(String key)
  {
    g_Delegates.remove(key);
  }
}
