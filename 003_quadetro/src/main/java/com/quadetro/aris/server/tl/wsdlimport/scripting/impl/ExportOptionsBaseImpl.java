/*
 * Holds the referenced-schema flag that both the XSD and WSDL option classes inherit. A new object
 * has the flag on until a script calls the setter.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IExportOptionsBase;

abstract class ExportOptionsBaseImpl implements IExportOptionsBase {

   /**
    * Starts as true, so an export includes referenced schemas unless a script turns this off.
    */
   private boolean exportReferencedSchemas = true;

   protected ExportOptionsBaseImpl() {
      super();
   }

   public boolean getExportReferencedSchemas() {
      return exportReferencedSchemas;
   }

   public void setExportReferencedSchemas(boolean exportReferencedSchemas) {
      this.exportReferencedSchemas = exportReferencedSchemas;
   }

}
