/*
 * Builds an IXMIExportCompDelegate around a server object, hands it to the ACLManager singleton's
 * createAdapter and casts the result back to IXMIExportCompBI.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

public final class IXMIExportCompFactory
{
   public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI serverObject, boolean isLocal)
   {
      com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompDelegate delegate = new com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompDelegate(key, serverObject, isLocal);
      // If createAdapter returns something that does not implement IXMIExportCompBI, this cast
      // throws ClassCastException.
      return (com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI)com.quadetro.aris.common.cl.framework.ACLManager.theInstance().createAdapter(delegate);
   }

   /**
    * Always passes false for isLocal, so this overload always passes a false local hint.
    */
   public static com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI createAdapter(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI serverObject)
   {
      return createAdapter(key, serverObject, false);
   }
}
