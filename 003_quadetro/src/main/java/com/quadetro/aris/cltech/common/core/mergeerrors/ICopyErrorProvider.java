/*
 * Static registry mapping each ICopyErrorDelegate's _getKey() to the delegate in a synchronized
 * HashMap.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ICopyErrorProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * An equal key overwrites the earlier entry, and get returns null when nothing is stored.
   */
  public static void add(ICopyErrorDelegate delegate)
  { g_Delegates.put(delegate._getKey(), delegate); }

  public static ICopyErrorDelegate get(String key)
  { return (ICopyErrorDelegate)g_Delegates.get(key); }

  public static void remove(String key)
  { g_Delegates.remove(key); }

}
