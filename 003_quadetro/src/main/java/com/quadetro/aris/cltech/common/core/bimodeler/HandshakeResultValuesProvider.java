/*
 * Keeps a static registry of HandshakeResultValuesDelegate instances keyed by _getKey(). It is
 * held in a synchronized map so that calls from several threads each run under its lock.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HandshakeResultValuesProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(HandshakeResultValuesDelegate del)
  {
    // An existing entry under the same key is replaced.
    g_Delegates.put(del._getKey(), del);
  }
  
  public static HandshakeResultValuesDelegate get(String key)
  {
    // Returns null when no delegate is registered under the key.
    return (HandshakeResultValuesDelegate)g_Delegates.get(key);
  }
  
  public static void remove(String key)
  {
    g_Delegates.remove(key);
  }
}
