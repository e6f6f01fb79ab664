/*
 * Keeps one static registry of configuration administration delegates, keyed by each delegate's
 * _getKey value.
 */
package com.quadetro.aris.cltech.common.core.configurationadministration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IConfigurationAdministrationProvider
{
  /**
   * Because of synchronizedMap each single put, get or remove is synchronized, but a get followed
   * by an add is not atomic.
   */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  public static void add(IConfigurationAdministrationDelegate _delegate) {
    // A second delegate with an equal key replaces the first.
    g_Delegates.put(_delegate._getKey(), _delegate);
  }

  public static IConfigurationAdministrationDelegate get(String _key) {
    // Returns null when nothing is registered under the key.
    return (IConfigurationAdministrationDelegate)g_Delegates.get(_key);
  }

  public static void remove(String _key) {
    g_Delegates.remove(_key);
  }
}
