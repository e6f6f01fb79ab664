/*
 * Exports a UML send action in one of two passes, chosen by the export configuration. In the
 * collect-connections pass it registers its element with the collector, gathers its connections
 * and walks its children. In the export pass it creates an XMI proxy for itself, opens it, and
 * writes the children unless the configuration reports a post-export. endExportElement closes the
 * proxy stored by startExportElement, so in export mode the two must run in that order on the same
 * instance. getSignal supplies the signal reference as a converted id string, or null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSendActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSendActionProxy;

/**
 * Abstract implementation of the <code>IUmlSendActionWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSendActionWrapper
 */
public class AUmlSendActionWrapper extends AUmlActionWrapper implements IUmlSendActionWrapper {

   /**
    * Set only by the export branch of startExportElement; endExportElement later closes this same
    * proxy.
    */
   private IXmiSendActionProxy m_oXmiSendActionProxy;

   public AUmlSendActionWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                         AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      // Collect mode is tested first, so if both modes were reported, only the collect branch
      // would run and no proxy would be created.
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiSendActionProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiSendActionProxy =
                 (IXmiSendActionProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiSendActionProxy.beginWriting();

         // In post-export the proxy is still opened here and closed in endExportElement, but no
         // child elements are written between.
         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiSendActionProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus())
         m_oXmiSendActionProxy.endWriting();
   }

    //#########################################################################
    // PROPERTY RETRIEVALS  AND MODIFICATIONS
    //#########################################################################

   public String getSignal() {
      IUmlSignal oSignal = ((IUmlSendAction)getUmlElement()).getSignal();
      if (oSignal!=null) {
         // The signal's raw id string goes through convertIdRefs before it is returned, so callers
         // receive the reference format the XMI helper produces.
         return getXmiStringHelper().convertIdRefs(oSignal.getElementBase().getIdString());
      } else {
         return null;
      }
   }
}
