/*
 * Builds an adapter for an IUmlAdvSynchronizeBI object by wrapping it in an
 * IUmlAdvSynchronizeDelegate and giving that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IUmlAdvSynchronizeFactory
{
  //------------------------------------------------------------------------
   public static IUmlAdvSynchronizeBI createAdapter(String key, IUmlAdvSynchronizeBI obj, boolean forcePersistence)
   {
      IUmlAdvSynchronizeDelegate delegate = new IUmlAdvSynchronizeDelegate(key, obj, forcePersistence);
      // The result from the manager is cast back to IUmlAdvSynchronizeBI.
      return (IUmlAdvSynchronizeBI)ACLManager.theInstance().createAdapter(delegate);
   }

   //------------------------------------------------------------------------
   public static IUmlAdvSynchronizeBI createAdapter(String key, IUmlAdvSynchronizeBI obj)
   {
      // Defaults forcePersistence to false.
      return createAdapter(key, obj, false);
   }
}
