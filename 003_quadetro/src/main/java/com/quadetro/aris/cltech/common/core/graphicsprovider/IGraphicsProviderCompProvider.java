/*
 * Keeps a process-wide registry of IGraphicsProviderCompDelegate objects, keyed by each delegate's
 * _getKey(). The registry is a single static HashMap wrapped by Collections.synchronizedMap, so
 * each add, get and remove call is synchronized on its own. A delegate added under a key that is
 * already present replaces the earlier entry. An entry stays in the map until remove is called
 * with its key.
 */
package com.quadetro.aris.cltech.common.core.graphicsprovider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provider class for bean {@link IGraphicsProviderCompBI}.
 */
public final class IGraphicsProviderCompProvider
{
  //----------------------------------------------------------------------------
  //                                                  STATIC VARIABLES
  //----------------------------------------------------------------------------
  private static Map g_Delegates = Collections.synchronizedMap(new HashMap());

  //----------------------------------------------------------------------------
  //                                                          STATIC METHODS
  //----------------------------------------------------------------------------
  public static void add (IGraphicsProviderCompDelegate aDelegate)
  //----------------------------------------------------------------------------
  { g_Delegates.put( aDelegate._getKey(), aDelegate );
  }

  /**
   * Returns null when nothing is registered under the key; the backing HashMap accepts a null key,
   * so get(null) finds a delegate that was added with a null key.
   */
  public static IGraphicsProviderCompDelegate get (String key)
  //----------------------------------------------------------------------------
  { return (IGraphicsProviderCompDelegate) g_Delegates.get( key );
  }

  /**
   * Removing a key that is not present does nothing, and a later get for that key returns null.
   */
  public static void remove (String key)
  //----------------------------------------------------------------------------
  { g_Delegates.remove( key );
  }
}
