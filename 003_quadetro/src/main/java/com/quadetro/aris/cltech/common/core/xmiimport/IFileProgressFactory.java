/*
 * Creates an xmiimport IFileProgressDelegate for a server object, gives it to the ACLManager
 * singleton's createAdapter and returns the result as this package's IFileProgressBI.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

public final class IFileProgressFactory
{
   public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI createAdapter(String key, com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressDelegate delegate = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressDelegate(key, serverObject, isLocal);
      // The cast expects an xmiimport IFileProgressBI; the xmiexport interface of the same name
      // would fail with ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Defaults isLocal to false, so this overload always passes a false local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
