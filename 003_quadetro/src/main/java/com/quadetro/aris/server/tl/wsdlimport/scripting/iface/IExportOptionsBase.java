package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

/**
 * Options common to both exports; read once when the export environment is built.
 */
public interface IExportOptionsBase {

   /**
    * <p>Is the export of referenced XML Schemas turned on?</p>
    */
   boolean getExportReferencedSchemas();

   /**
    * <p>Turns the export of referenced XML Schemas on or off</p>
    */
   void setExportReferencedSchemas(boolean exportReferencedSchemas);

}
