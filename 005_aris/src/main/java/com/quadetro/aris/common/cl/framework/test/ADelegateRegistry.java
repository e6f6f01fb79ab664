/*
 * Keeps a single static map from URL to delegate that is shared across the whole class loader.
 * Adding an existing URL replaces its delegate, and get returns null for an unknown URL.
 */
package com.quadetro.aris.common.cl.framework.test;

import java.util.HashMap;
import java.util.Map;

public class ADelegateRegistry
{
  private static Map m_Delegates = new HashMap();

  public static void add(String url, Object delegate) {
    m_Delegates.put(url, delegate);
  }

  public static Object get(String url) {
    return m_Delegates.get(url);
  }

  public static void remove(String url) {
    m_Delegates.remove(url);
  }
}
