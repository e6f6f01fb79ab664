/*
 * Process-wide registry of factory delegates, kept in a synchronized map keyed by each delegate's
 * _getKey.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IReportClientFactoryProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IReportClientFactoryDelegate Delegate)
  {
    // A second delegate with an equal key replaces the first; get returns null for unknown keys.
    g_Delegates.put(Delegate._getKey(), Delegate);
  }

  public static IReportClientFactoryDelegate get(java.lang.String sKey)
  {
    return (IReportClientFactoryDelegate) g_Delegates.get(sKey);
  }

  public static void remove(java.lang.String sKey)
  {
    g_Delegates.remove(sKey);
  }
}
