/*
 * Wraps an IBaseServiceBI reference in a new delegate and has the ACLManager singleton turn it
 * into an adapter. The result is cast back to the interface.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBaseServiceFactory
{
  public static IBaseServiceBI createAdapter(String key, IBaseServiceBI ref, boolean isAdapterForLocalObject)
  {
    IBaseServiceDelegate del = new IBaseServiceDelegate(key, ref, isAdapterForLocalObject);
    return (IBaseServiceBI)ACLManager.theInstance().createAdapter(del);
  }
  
  public static IBaseServiceBI createAdapter(String key, IBaseServiceBI ref)
  {
    // Passes false as the local-object flag.
    return createAdapter(key, ref, false);
  }
}
