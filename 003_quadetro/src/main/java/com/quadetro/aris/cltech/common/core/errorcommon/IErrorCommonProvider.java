package com.quadetro.aris.cltech.common.core.errorcommon;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider for IErrorCommonDelegate instances
 */
public final class IErrorCommonProvider
{
  /**
   * Stores all delegates
   */
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());


  /**
   * Adds a delegate to managment of provider.
   * <br>
   *
   * @param delegate to be added
   *
   */
  public static void add(IErrorCommonDelegate delegate)
  {

    // A second delegate with the same key replaces the first. The synchronized map serializes
    // concurrent add, get and remove calls.
    g_Delegates.put(delegate._getKey(), delegate);
  }


  /**
   * Accesses a delegate of provider.
   * <br>
   *
   * @return a delegate or null
   *
   */
  public static IErrorCommonDelegate get(String key)
  {
    // Returns null for an unknown or removed key.
    return (IErrorCommonDelegate) g_Delegates.get(key);
  }



  /**
   * Removes a delegate from managment of provider.
   * <br>
   *
   * @param key of the delegate to be removed
   *
   */
  public static void remove(String key)
  {

    // Removing a key that is absent does nothing.
    g_Delegates.remove(key);
  }


}
