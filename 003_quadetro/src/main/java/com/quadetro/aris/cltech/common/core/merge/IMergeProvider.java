/*
 * Static registry of IMergeDelegate instances, keyed by _getKey() in a synchronized HashMap that
 * all callers share.
 */
package com.quadetro.aris.cltech.common.core.merge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IMergeProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * Re-adding an equal key replaces the stored delegate, and get returns null for absent keys.
   */
  public static void add(IMergeDelegate delegate)
  { g_Delegates.put(delegate._getKey(), delegate); }

  public static IMergeDelegate get(String key)
  { return (IMergeDelegate)g_Delegates.get(key); }

  public static void remove(String key)
  { g_Delegates.remove(key); }

}
