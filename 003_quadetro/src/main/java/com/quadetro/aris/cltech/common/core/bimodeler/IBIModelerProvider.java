/*
 * Keeps a static, synchronized registry of IBIModelerDelegate instances keyed by each delegate's
 * _getKey() value.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IBIModelerProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(IBIModelerDelegate del)
  {
    // Re-adding under an existing key replaces the earlier delegate.
    g_Delegates.put(del._getKey(), del);
  }
  
  public static IBIModelerDelegate get(String key)
  {
    // Yields null when nothing is registered under the key.
    return (IBIModelerDelegate)g_Delegates.get(key);
  }
  
  public static void remove(String key)
  {
    g_Delegates.remove(key);
  }
}
