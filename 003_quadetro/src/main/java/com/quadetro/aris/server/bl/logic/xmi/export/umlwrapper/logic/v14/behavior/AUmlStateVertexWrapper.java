/*
 * Exports a generic UML state vertex with the same two-pass flow: collect mode registers the
 * element, gathers connections and walks its children, and export mode opens a proxy, writes
 * children unless post-exporting, and is closed by endExportElement. The remaining methods give
 * the vertex's reference attributes: its containing state, and its outgoing and incoming
 * transitions. Each reference is run through convertIdRefs; the transition references are
 * space-separated lists of transition ids, built in iteration order.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateVertexWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateVertexProxy;

import java.util.Iterator;

/**
 * Abstract implementation of the <code>IUmlStateVertexWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateVertexWrapper
 */
public class AUmlStateVertexWrapper extends AUmlModelElementWrapper implements IUmlStateVertexWrapper {

   /**
    * Set in the export branch of startExportElement; endExportElement closes it, so it must follow
    * that call.
    */
   private IXmiStateVertexProxy m_oXmiStateVertexProxy;

   public AUmlStateVertexWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                          AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiStateVertexProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiStateVertexProxy =
                 (IXmiStateVertexProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiStateVertexProxy.beginWriting();

         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiStateVertexProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus())
         m_oXmiStateVertexProxy.endWriting();
   }

    //#########################################################################
    // PROPERTY RETRIEVALS  AND MODIFICATIONS
    //#########################################################################

   public String getContainer() {
      // A vertex without a containing state gives null rather than an empty reference.
      IUmlState oContainer = ((IUmlStateVertex) getUmlElement()).getContainer();
      if (oContainer!=null){
         return getXmiStringHelper().convertIdRefs(oContainer.getElementBase().getIdString());
      }else{
         return null;
      }
   }

   /**
    * Ids are joined with single spaces, with a separator added only when another transition
    * follows; for example, transitions with ids t1 and t2 give t1 t2 before conversion. With no
    * outgoing transitions the empty buffer is still converted and returned, unlike getContainer,
    * which returns null.
    */
   public String getOutgoing() {
      Iterator oOutgoingIterator = ((IUmlStateVertex) getUmlElement()).getOutgoingTransitions();
      StringBuffer oOutgoingBuffer = new StringBuffer();
      while(oOutgoingIterator.hasNext()){
         oOutgoingBuffer.append(((IUmlTransition)oOutgoingIterator.next()).getElementBase().getIdString());
         if (oOutgoingIterator.hasNext()) {
            oOutgoingBuffer.append(" ");
         }
      }
      // The whole list is converted in one call, so convertIdRefs receives the complete
      // space-separated string.
      return getXmiStringHelper().convertIdRefs(oOutgoingBuffer.toString());
   }

   /**
    * Built the same way as getOutgoing but from the incoming transitions, so both attributes share
    * one list format.
    */
   public String getIncoming() {
      Iterator oIncomingIterator = ((IUmlStateVertex) getUmlElement()).getIncomingTransitions();
      StringBuffer oIncomingBuffer = new StringBuffer();
      while(oIncomingIterator.hasNext()){
         oIncomingBuffer.append(((IUmlTransition)oIncomingIterator.next()).getElementBase().getIdString());
         if (oIncomingIterator.hasNext()) {
            oIncomingBuffer.append(" ");
         }
      }
      return getXmiStringHelper().convertIdRefs(oIncomingBuffer.toString());
   }
}
