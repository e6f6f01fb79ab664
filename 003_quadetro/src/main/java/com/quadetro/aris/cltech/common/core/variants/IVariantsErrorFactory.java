/*
 * Builds an adapter for an IVariantsErrorBI object by wrapping it in an IVariantsErrorDelegate and
 * passing that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.common.core.variants;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IVariantsErrorFactory
{
  //------------------------------------------------------------------------
   public static IVariantsErrorBI createAdapter(String key, IVariantsErrorBI obj, boolean forcePersistence)
   {
      IVariantsErrorDelegate delegate = new IVariantsErrorDelegate(key, obj, forcePersistence);
      // The manager's result is cast back to IVariantsErrorBI.
      return (IVariantsErrorBI)ACLManager.theInstance().createAdapter(delegate);
   }

   //------------------------------------------------------------------------
   public static IVariantsErrorBI createAdapter(String key, IVariantsErrorBI obj)
   {
      // Uses false for forcePersistence.
      return createAdapter(key, obj, false);
   }
}
