/*
 * Keeps one shared registry of IFileTransferDelegate objects, stored under each one's _getKey
 * value and looked up or removed by a client id string.
 */
package com.quadetro.aris.cltech.common.core.filetransfer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IFileTransferProvider 
{
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());
  
  public static void add(IFileTransferDelegate delegate)
  {
    // An entry with an equal key is replaced.
    g_Delegates.put(delegate._getKey(),delegate);
  }

  public static IFileTransferDelegate get(String clientId)
  {
    // Returns null when no entry matches.
    return (IFileTransferDelegate) g_Delegates.get(clientId);
  }

  public static void remove(String clientId)
  {
    g_Delegates.remove(clientId);
  }
}
