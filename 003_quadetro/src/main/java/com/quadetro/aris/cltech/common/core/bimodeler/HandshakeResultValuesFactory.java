package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class HandshakeResultValuesFactory
{
  /**
   * Wraps the reference in a HandshakeResultValuesDelegate and has the ACLManager singleton
   * produce the adapter. The result is cast back to HandshakeResultValuesBI.
   */
  public static HandshakeResultValuesBI createAdapter(String key, HandshakeResultValuesBI ref, boolean isAdapterForLocalObject)
  {
    HandshakeResultValuesDelegate del = new HandshakeResultValuesDelegate(key, ref, isAdapterForLocalObject);
    return (HandshakeResultValuesBI)ACLManager.theInstance().createAdapter(del);
  }
  
  public static HandshakeResultValuesBI createAdapter(String key, HandshakeResultValuesBI ref)
  {
    // Uses false as the local-object flag.
    return createAdapter(key, ref, false);
  }
}
