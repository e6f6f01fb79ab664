/*
 * Keeps a static, synchronized registry of IBaseServiceDelegate instances keyed by their _getKey()
 * value.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBaseServiceProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(IBaseServiceDelegate del)
  {
    // A second delegate with the same key overwrites the first.
    g_Delegates.put(del._getKey(), del);
  }
  
  public static IBaseServiceDelegate get(String key)
  {
    // Returns null for a key that was never added or has been removed.
    return (IBaseServiceDelegate)g_Delegates.get(key);
  }
  
  public static void remove(String key)
  {
    g_Delegates.remove(key);
  }
}
