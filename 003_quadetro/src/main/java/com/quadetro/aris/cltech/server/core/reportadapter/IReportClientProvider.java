/*
 * Process-wide registry of report-client delegates in a synchronized map keyed by _getKey; adding
 * an equal key replaces the earlier delegate, and get returns null when nothing is stored.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IReportClientProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IReportClientDelegate Delegate)
  {
    g_Delegates.put(Delegate._getKey(), Delegate);
  }

  public static IReportClientDelegate get(java.lang.String sKey)
  {
    return (IReportClientDelegate) g_Delegates.get(sKey);
  }

  public static void remove(java.lang.String sKey)
  {
    g_Delegates.remove(sKey);
  }
}
