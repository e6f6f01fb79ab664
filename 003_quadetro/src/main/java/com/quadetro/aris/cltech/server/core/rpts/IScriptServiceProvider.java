/*
 * Process-wide registry of IScriptServiceDelegate instances held in a synchronized map and keyed
 * by each delegate's _getKey value. Adding under an existing key replaces the earlier delegate,
 * and get returns null for unknown or removed keys.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IScriptServiceProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IScriptServiceDelegate theDelegate)
  {
    g_Delegates.put(theDelegate._getKey(), theDelegate);
  }

  public static IScriptServiceDelegate get(String theKey)
  {
    return (IScriptServiceDelegate) g_Delegates.get(theKey);
  }

  public static void remove(String theKey)
  {
    g_Delegates.remove(theKey);
  }
}
