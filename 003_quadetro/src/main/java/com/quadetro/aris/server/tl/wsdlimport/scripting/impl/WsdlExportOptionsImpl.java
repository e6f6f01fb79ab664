/*
 * Adds the referenced-WSDL flag and the concrete-parts flag to the inherited schema flag. Every
 * flag starts on, and exportWsdl reads all three when it builds its export environment.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IWsdlExportOptions;

class WsdlExportOptionsImpl extends ExportOptionsBaseImpl implements IWsdlExportOptions {

   /**
    * Both flags default to true, like the inherited schema flag.
    */
   private boolean exportReferencedWSDLs = true;
   private boolean exportConcreteParts   = true;

   public boolean getExportReferencedWSDLs() {
      return exportReferencedWSDLs;
   }

   public void setExportReferencedWSDLs(boolean exportReferencedWSDLs) {
      this.exportReferencedWSDLs = exportReferencedWSDLs;
   }

   public boolean getExportConcreteParts() {
      return exportConcreteParts;
   }

   public void setExportConcreteParts(boolean exportConcreteParts) {
      this.exportConcreteParts = exportConcreteParts;
   }

}
