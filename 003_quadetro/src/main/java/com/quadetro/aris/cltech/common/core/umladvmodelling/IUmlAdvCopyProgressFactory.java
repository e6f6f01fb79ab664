/*
 * Builds an adapter for an IUmlAdvCopyProgressBI object by wrapping it in an
 * IUmlAdvCopyProgressDelegate and handing that to the ACLManager singleton.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IUmlAdvCopyProgressFactory
{
  //------------------------------------------------------------------------
   public static IUmlAdvCopyProgressBI createAdapter(String key, IUmlAdvCopyProgressBI obj, boolean forcePersistence)
   {
      IUmlAdvCopyProgressDelegate delegate = new IUmlAdvCopyProgressDelegate(key, obj, forcePersistence);
      // The manager's result is cast back to the interface, so it must implement
      // IUmlAdvCopyProgressBI.
      return (IUmlAdvCopyProgressBI)ACLManager.theInstance().createAdapter(delegate);
   }

   //------------------------------------------------------------------------
   public static IUmlAdvCopyProgressBI createAdapter(String key, IUmlAdvCopyProgressBI obj)
   {
      // Defaults forcePersistence to false.
      return createAdapter(key, obj, false);
   }
}
