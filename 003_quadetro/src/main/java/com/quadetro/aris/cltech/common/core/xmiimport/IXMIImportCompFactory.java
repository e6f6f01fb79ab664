/*
 * Wraps an IXMIImportCompBI server object in a new IXMIImportCompDelegate, passes it to the
 * ACLManager singleton's createAdapter and returns the adapter as IXMIImportCompBI.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

public final class IXMIImportCompFactory
{
   public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI createAdapter(String key, com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompDelegate delegate = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompDelegate(key, serverObject, isLocal);
      // The cast assumes createAdapter returns an IXMIImportCompBI; any other object fails with
      // ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Fixes isLocal to false, so this overload always passes a false local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
