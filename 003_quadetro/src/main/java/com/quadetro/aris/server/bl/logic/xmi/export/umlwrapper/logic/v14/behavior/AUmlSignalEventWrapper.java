/*
 * Exports a UML signal event with the same two-pass flow as the other behavior wrappers: in
 * collect mode it registers the element and walks its children, and in export mode it opens a
 * proxy and writes children unless post-exporting. Child writing is extended so the event's signal
 * is exported as a nested element through its own wrapper, framed by proxy calls in export mode.
 * The nested wrapper receives this wrapper's export configuration, so it runs in the same pass.
 * getSignal also gives the signal as a converted id reference.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiSignalEventProxy;

/**
 * Abstract implementation of the <code>IUmlSignalEventWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlSignalEventWrapper
 */
public class AUmlSignalEventWrapper extends AUmlEventWrapper implements IUmlSignalEventWrapper {

   /**
    * Created in export mode by startExportElement and closed by endExportElement.
    */
   private IXmiSignalEventProxy m_oXmiSignalEventProxy;

   public AUmlSignalEventWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                          AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiSignalEventProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiSignalEventProxy =
                 (IXmiSignalEventProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiSignalEventProxy.beginWriting();

         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiSignalEventProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus())
         m_oXmiSignalEventProxy.endWriting();
   }

   /**
    * Inherited children are written first, then the signal, if the event has one. The proxy is
    * cast and called only under isExportModus, so in the collect pass this method walks into the
    * signal without touching the proxy argument.
    */
   protected void writeChilds(IXmiElementProxy oXmiProxy) {
      super.writeChilds(oXmiProxy);
      IUmlSignal oSignal = ((IUmlSignalEvent)getUmlElement()).getSignal();
      if (oSignal != null){
         // prepareSignal and endSignal bracket whatever the signal's wrapper writes; both are
         // skipped in collect mode.
         if (getExportConfiguration().isExportModus()) {
            ((IXmiSignalEventProxy) oXmiProxy).prepareSignal();
         }

         // The factory may return null; then export mode still writes prepareSignal followed
         // directly by endSignal, with nothing between.
         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper(
                 oSignal, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

         if (oUmlWrapper != null) {
            // Start is followed at once by end, so the signal's output is complete before
            // endSignal closes the section.
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         if (getExportConfiguration().isExportModus()) {
            ((IXmiSignalEventProxy)oXmiProxy).endSignal();
         }
      }
   }

    //#########################################################################
    // PROPERTY RETRIEVALS AND MODIFICATIONS
    //#########################################################################

   public String getSignal() {
      // Same lookup as the nested export in writeChilds: a missing signal gives null, otherwise
      // its converted id reference.
      IUmlSignal oSignal = ((IUmlSignalEvent)getUmlElement()).getSignal();
      if (oSignal!=null) {
         return getXmiStringHelper().convertIdRefs(oSignal.getElementBase().getIdString());
      } else {
         return null;
      }
   }
}
