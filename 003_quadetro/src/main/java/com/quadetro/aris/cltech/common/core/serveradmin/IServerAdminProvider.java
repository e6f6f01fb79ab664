package com.quadetro.aris.cltech.common.core.serveradmin;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Delegate provider class for interface {@link com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI}.</p>
 */
public final class IServerAdminProvider
{
  /** Registered delegates by key. */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * Register delegate in the provider.
   * @param delegate
   * delegate to register
   */
  public static void add(IServerAdminDelegate delegate)
  {
    // Registering a second delegate under the same key overwrites the first. The synchronized map
    // keeps concurrent add, get and remove calls consistent.
    g_Delegates.put(delegate._getKey(), delegate);
  }

  /**
   * Get delegate from provider.
   * @param delegateKey
   * key used with {@code add} to register the delegate
   * @return delegate, null if no delegate registered under the given key exists
   */
  public static IServerAdminDelegate get(String delegateKey)
  {
    // The cast is safe in practice, because add stores only IServerAdminDelegate instances. The
    // method returns null for unknown keys.
    return (IServerAdminDelegate) g_Delegates.get(delegateKey);
  }

  /**
   * Remove delegate from provider.
   * @param delegateKey
   * key used with {@code add} to register the delegate
   */
  public static void remove(String delegateKey)
  {
    g_Delegates.remove(delegateKey);
  }
}
