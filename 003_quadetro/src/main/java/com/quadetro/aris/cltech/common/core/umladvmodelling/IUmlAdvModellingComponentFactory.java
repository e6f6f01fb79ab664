/*
 * Builds an adapter for an IUmlAdvModellingComponentBI object by wrapping it in an
 * IUmlAdvModellingComponentDelegate and passing that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IUmlAdvModellingComponentFactory
{
  //------------------------------------------------------------------------
   public static IUmlAdvModellingComponentBI createAdapter(String key, IUmlAdvModellingComponentBI obj, boolean forcePersistence)
   {
      IUmlAdvModellingComponentDelegate delegate = new IUmlAdvModellingComponentDelegate(key, obj, forcePersistence);
      // The manager's result is cast back to the component interface.
      return (IUmlAdvModellingComponentBI)ACLManager.theInstance().createAdapter(delegate);
   }

   //------------------------------------------------------------------------
   public static IUmlAdvModellingComponentBI createAdapter(String key, IUmlAdvModellingComponentBI obj)
   {
      // Uses false for forcePersistence.
      return createAdapter(key, obj, false);
   }
}
