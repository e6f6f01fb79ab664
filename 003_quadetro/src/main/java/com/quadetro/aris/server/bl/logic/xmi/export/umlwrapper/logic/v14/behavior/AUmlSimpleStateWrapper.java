/*
 * Exports a UML simple state with the same two-pass flow as the other behavior wrappers. In
 * collect mode it registers its element, gathers connections and walks its children; in export
 * mode it creates and opens its XMI proxy, writes children unless the configuration reports a
 * post-export, and endExportElement closes that proxy. Child writing is left entirely to the
 * inherited state wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSimpleStateProxy;

/**
 * Abstract implementation of the <code>IUmlSimpleStateWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSimpleStateWrapper
 */
public class AUmlSimpleStateWrapper extends AUmlStateWrapper implements IUmlSimpleStateWrapper {

   /**
    * Set in the export branch of startExportElement and closed by endExportElement, so the two
    * calls must come in that order.
    */
   private IXmiSimpleStateProxy m_oXmiSimpleStateProxy;

   public AUmlSimpleStateWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                          AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiSimpleStateProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiSimpleStateProxy =
                 (IXmiSimpleStateProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiSimpleStateProxy.beginWriting();

         // Post-export opens and closes the proxy without writing children between.
         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiSimpleStateProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus())
         m_oXmiSimpleStateProxy.endWriting();
   }

   /**
    * Adds no behavior; it only delegates to the inherited child writing of AUmlStateWrapper.
    */
   protected void writeChilds(IXmiElementProxy xmiProxy) {
      super.writeChilds(xmiProxy);
   }

}
