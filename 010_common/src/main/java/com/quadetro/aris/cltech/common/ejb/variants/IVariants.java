/*
 * Remote interface for reading, creating and removing variants, reached through the adapter in
 * this package; each method takes the adapter's key first and can fail with a server variants
 * exception or a remote error.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.ejb.variantstypes.ServerVariantsException;

import java.rmi.RemoteException;

/**
 * The getVersionNr call the adapter makes comes from IArisComponent, not from this interface.
 */
public abstract interface IVariants
  extends IArisComponent
{
  public abstract SVariantInfo[] getVariants(String key, long aSessionKey, int language, VSOID vsoid)
    throws ServerVariantsException, RemoteException;
  
  public abstract void removeVariant(String key, long aSessionKey, int language, VSOID vsoid)
    throws ServerVariantsException, RemoteException;
  
  public abstract void createVariants(String key, long aSessionKey, int language, VSOID vsoid, VSOID[] variantIDs)
    throws ServerVariantsException, RemoteException;
}
