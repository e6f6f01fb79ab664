/*
 * Wraps an ICopyErrorBI target in an ICopyErrorDelegate and returns the adapter that the
 * ACLManager singleton builds from it.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class ICopyErrorFactory
{

  public static ICopyErrorBI createAdapter(String key, ICopyErrorBI delegate, boolean isRemote)
  {
    ICopyErrorDelegate stub = new ICopyErrorDelegate(key, delegate, isRemote);
    return (ICopyErrorBI)ACLManager.theInstance().createAdapter(stub);
  }

  /**
   * Passes isRemote as false.
   */
  public static ICopyErrorBI createAdapter(String key, ICopyErrorBI delegate)
  {
    return createAdapter(key, delegate, false);
  }

}
