/*
 * Wraps an IBIModelerBI reference in a new delegate and has the ACLManager singleton turn it into
 * an adapter, then casts the result back to the interface.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IBIModelerFactory
{
  public static IBIModelerBI createAdapter(String key, IBIModelerBI ref, boolean isAdapterForLocalObject)
  {
    IBIModelerDelegate del = new IBIModelerDelegate(key, ref, isAdapterForLocalObject);
    return (IBIModelerBI)ACLManager.theInstance().createAdapter(del);
  }
  
  public static IBIModelerBI createAdapter(String key, IBIModelerBI ref)
  {
    // Defaults the local-object flag to false.
    return createAdapter(key, ref, false);
  }
}
