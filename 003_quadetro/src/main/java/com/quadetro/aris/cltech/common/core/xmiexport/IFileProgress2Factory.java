/*
 * Wraps an IFileProgress2BI server object in a new IFileProgress2Delegate, hands that delegate to
 * the ACLManager singleton's createAdapter and returns the adapter as IFileProgress2BI.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

public final class IFileProgress2Factory
{
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Delegate delegate = new com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Delegate(key, serverObject, isLocal);
      // The cast assumes that createAdapter returns an IFileProgress2BI; anything else fails with
      // ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Fixes isLocal to false, so this overload always passes false as the local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
