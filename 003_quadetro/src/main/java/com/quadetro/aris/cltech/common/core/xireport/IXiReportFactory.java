/*
 * Builds an IXiReportDelegate around a server object and passes it to the createAdapter method of
 * the ACLManager singleton, returning the result as IXiReportBI.
 */
package com.quadetro.aris.cltech.common.core.xireport;

public final class IXiReportFactory
{
   public static com.quadetro.aris.cltech.common.core.xireport.IXiReportBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xireport.IXiReportBI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xireport.IXiReportDelegate delegate = new com.quadetro.aris.cltech.common.core.xireport.IXiReportDelegate(key, serverObject, isLocal);
      // The cast expects createAdapter to return an IXiReportBI; any other object fails with
      // ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xireport.IXiReportBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Defaults isLocal to false, so this overload always passes a false local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xireport.IXiReportBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xireport.IXiReportBI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
