package com.quadetro.aris.cltech.common.core.semanticcheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Delegate provider class for interface {@link com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI}.</p>
 */
public final class ISemanticCheckProvider
{
  /** Registered delegates by key. */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  /**
   * Register delegate in the provider.
   * @param delegate
   * delegate to register
   */
  public static void add(ISemanticCheckDelegate delegate)
  {
    // A delegate added under an existing key replaces the earlier one. The map is synchronized, so
    // concurrent add, get and remove calls do not corrupt it.
    g_Delegates.put(delegate._getKey(), delegate);
  }

  /**
   * Get delegate from provider.
   * @param delegateKey
   * key used with {@code add} to register the delegate
   * @return delegate, null if no delegate registered under the given key exists
   */
  public static ISemanticCheckDelegate get(String delegateKey)
  {
    // The unchecked cast cannot fail, because add accepts only ISemanticCheckDelegate values.
    return (ISemanticCheckDelegate) g_Delegates.get(delegateKey);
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
