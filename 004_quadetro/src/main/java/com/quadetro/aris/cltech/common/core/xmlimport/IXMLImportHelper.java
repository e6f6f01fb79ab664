package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Helper class for business interface "IXMLImport".
 * 
 */
public final class IXMLImportHelper
{
   /**
    * narrows the object to the service interface.
    * @throws com.quadetro.aris.common.cl.framework.BadParamException if the parameter is not an adapter
    * @param obj the object
    * @return the interface
    */
   public static final IXMLImportBI narrow(final java.lang.Object obj)
   {
       // Only adapters can be narrowed; any other object, including null, fails the instanceof
       // test and raises BadParamException.
       if(obj instanceof com.quadetro.aris.common.cl.framework.IAdapter)
       {
           // The name passed is IXMLImportBI's fully qualified name; keep it in step if the
           // interface moves or is renamed.
           return((IXMLImportBI)((com.quadetro.aris.common.cl.framework.IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.xmlimport.IXMLImportBI"));
       } 
       else
       {
       	throw new com.quadetro.aris.common.cl.framework.BadParamException();
       }
   }
}
