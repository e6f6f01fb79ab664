/*
 * Exports a UML signal as a classifier, using the same two-pass flow: collect mode registers the
 * element and walks its children, export mode opens a proxy and writes children unless
 * post-exporting. On top of that it delegates nested namespace content to the namespace
 * delegation, which must be prepared after the children and finished before the proxy is closed.
 * startExportElement and endExportElement therefore share the stored proxy and must run in that
 * order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlClassifierWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSignalProxy;

/**
 * Abstract implementation of the <code>IUmlSignalWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalWrapper
 */
public class AUmlSignalWrapper extends AUmlClassifierWrapper implements IUmlSignalWrapper {

   /**
    * Shared between startExportElement and endExportElement, and passed to the namespace
    * delegation in both.
    */
   private IXmiSignalProxy m_oXmiSignalProxy;

   public AUmlSignalWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                          AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiSignalProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiSignalProxy =
                 (IXmiSignalProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiSignalProxy.beginWriting();

         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiSignalProxy);
            // Nestings are prepared only after the children are written, and only outside
            // post-export.
            getNamespaceWrapperDelegation().prepareNestings(m_oXmiSignalProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus()) {
         // finishNestings runs in every export-mode call, including post-export where
         // prepareNestings was skipped, and always before endWriting closes the proxy.
         getNamespaceWrapperDelegation().finishNestings(m_oXmiSignalProxy);
         m_oXmiSignalProxy.endWriting();
      }
   }
}
