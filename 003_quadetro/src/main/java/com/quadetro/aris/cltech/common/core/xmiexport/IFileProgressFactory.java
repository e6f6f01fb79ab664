/*
 * Creates an xmiexport IFileProgressDelegate for a server object, passes it to the createAdapter
 * method of the ACLManager singleton and returns the result as IFileProgressBI.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

public final class IFileProgressFactory
{
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI createAdapter(String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressDelegate delegate = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressDelegate(key, serverObject, isLocal);
      // The cast requires createAdapter to return an IFileProgressBI from this package; any other
      // type fails with ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Defaults isLocal to false, so this overload always passes a false local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
