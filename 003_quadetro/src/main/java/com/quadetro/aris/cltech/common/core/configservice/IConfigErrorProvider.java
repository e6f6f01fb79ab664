package com.quadetro.aris.cltech.common.core.configservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class implements a provider for delegates handling access to IConfigErrorBI
 * implementations within the local VM.
 */
public final class IConfigErrorProvider
{
  /**
   * One map is shared by all callers. Each single put, get or remove is atomic, but a get followed
   * by a put is not.
   */
  private static Map g_Delegates = Collections.synchronizedMap (new HashMap() );

  /**
   * Add a delegate to the provider.
   *
   * @param delegate A delegate to remember.
   */
  public static void add (IConfigErrorDelegate delegate)
  {
    // A delegate with an equal key replaces the earlier one.
    g_Delegates.put (delegate._getKey (), delegate );
  }

  /**
   * Get the delegate with the given key.
   *
   * @param key Identfies the delegate to return.
   */
  public static IConfigErrorDelegate get (String key)
  {
    // Returns null when the key is unknown.
    return (IConfigErrorDelegate)g_Delegates.get (key);
  }

  /**
   * Remove the delegate with the given key.
   *
   * @param key Key of the delegate to remove.
   */
  public static void remove (String key)
  {
    g_Delegates.remove (key);
  }

}
