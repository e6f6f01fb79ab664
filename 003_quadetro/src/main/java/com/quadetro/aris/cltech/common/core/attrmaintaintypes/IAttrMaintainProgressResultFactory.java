/*
 * Builds an IAttrMaintainProgressResultBI adapter by wrapping the reference in a new delegate with
 * the key and local-object flag. It then asks the ACLManager singleton to turn that delegate into
 * an adapter and casts the result back to the interface.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IAttrMaintainProgressResultFactory
{
  public static IAttrMaintainProgressResultBI createAdapter(String key, IAttrMaintainProgressResultBI ref, boolean isAdapterForLocalObject)
  {
    IAttrMaintainProgressResultDelegate del = new IAttrMaintainProgressResultDelegate(key, ref, isAdapterForLocalObject);
    return (IAttrMaintainProgressResultBI)ACLManager.theInstance().createAdapter(del);
  }
  
  public static IAttrMaintainProgressResultBI createAdapter(String key, IAttrMaintainProgressResultBI ref)
  {
    // The two-argument form always sets the local-object flag to false.
    return createAdapter(key, ref, false);
  }
}
