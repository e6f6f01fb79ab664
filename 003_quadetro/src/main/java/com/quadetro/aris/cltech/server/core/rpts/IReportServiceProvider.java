/*
 * Static registry shared by all threads that maps each delegate's _getKey() to the delegate in a
 * synchronized HashMap.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IReportServiceProvider
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * Adding a delegate whose key is already present replaces the earlier one; get returns null for
   * a key never added or already removed.
   */
  public static void add(IReportServiceDelegate p_delegate)
  {
    g_Delegates.put(p_delegate._getKey(), p_delegate);
  }

  public static IReportServiceDelegate get(String p_key)
  {
    return (IReportServiceDelegate)g_Delegates.get(p_key);
  }

  public static void remove(String p_key)
  {
    g_Delegates.remove(p_key);
  }
}
