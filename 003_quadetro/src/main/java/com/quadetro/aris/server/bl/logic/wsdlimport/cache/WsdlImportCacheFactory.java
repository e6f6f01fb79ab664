package com.quadetro.aris.server.bl.logic.wsdlimport.cache;

/**
 * A factory to create cache objects for WSDL import.
 */
public final class WsdlImportCacheFactory
{

   /**
    * Creates a new instance of a wsdl import cache
    */
   public static WsdlImportCache createImportCache()
   {
      // Each call returns a fresh, empty cache, so nothing is shared between imports.
      return new WsdlImportCacheImpl();
   }
}
