/*
 * Keeps one shared registry of IServerAccessDelegate objects, stored under each one's _getKey
 * value and looked up or removed by a client id string.
 */
package com.quadetro.aris.cltech.common.core.esr.serveraccess;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IServerAccessProvider 
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(IServerAccessDelegate delegate)
  {
    // An entry with an equal key is replaced.
    g_Delegates.put(delegate._getKey(),delegate);
  }

  public static IServerAccessDelegate get(String clientId)
  {
    // Returns null when no entry matches.
    return (IServerAccessDelegate) g_Delegates.get(clientId);
  }

  public static void remove(String clientId)
  {
    g_Delegates.remove(clientId);
  }
}
