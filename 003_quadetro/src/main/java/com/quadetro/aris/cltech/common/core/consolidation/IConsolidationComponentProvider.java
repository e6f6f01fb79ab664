/*
 * Holds a static, key-indexed registry of consolidation component delegates that add, get and
 * remove share.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConsolidationComponentProvider
{
  /**
   * Synchronized wrapper: single calls are serialized, compound sequences are not.
   */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IConsolidationComponentDelegate _delegate) {
    // Registers under the delegate's own _getKey value; an equal key overwrites the older entry.
    g_Delegates.put(_delegate._getKey(), _delegate);
  }

  public static IConsolidationComponentDelegate get(String _key) {
    // Null means no delegate is registered for the key.
    return (IConsolidationComponentDelegate)g_Delegates.get(_key);
  }

  public static void remove(String _key) {
    g_Delegates.remove(_key);
  }
}
