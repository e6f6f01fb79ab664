/*
 * Builds an adapter for an IVariantsBI object by wrapping it in an IVariantsDelegate and handing
 * that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IVariantsFactory
{
  //------------------------------------------------------------------------
   public static IVariantsBI createAdapter(String key, IVariantsBI obj, boolean forcePersistence)
   {
      IVariantsDelegate delegate = new IVariantsDelegate(key, obj, forcePersistence);
      // The manager's result is cast back to IVariantsBI.
      return (IVariantsBI)ACLManager.theInstance().createAdapter(delegate);
   }

   //------------------------------------------------------------------------
   public static IVariantsBI createAdapter(String key, IVariantsBI obj)
   {
      // Defaults forcePersistence to false.
      return createAdapter(key, obj, false);
   }
}
