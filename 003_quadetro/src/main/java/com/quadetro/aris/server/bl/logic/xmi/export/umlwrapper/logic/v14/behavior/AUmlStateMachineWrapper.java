/*
 * Exports a UML state machine: its top state is written as a nested element, and then every
 * transition reachable from the top state's vertices is exported once inside a transitions
 * section. The same two-pass flow applies as in the other wrappers, with proxy calls made only in
 * export mode while the nested wrappers run in whichever pass the shared configuration sets.
 * Transitions are gathered by a recursive walk into a set, so a transition seen from both its ends
 * is written once. getContext gives the context as a converted id reference, and
 * getSubmachineState always gives null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlStateVertex;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateMachineWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ADynamicReloader;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateMachineProxy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract implementation of the <code>IUmlStateMachineWrapper</code>interface.
 * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateMachineWrapper
 */
public class AUmlStateMachineWrapper extends AUmlModelElementWrapper implements IUmlStateMachineWrapper {

   /**
    * Created in export mode by startExportElement and closed by endExportElement.
    */
   private IXmiStateMachineProxy m_oXmiStateMachineProxy;

   public AUmlStateMachineWrapper(IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider,
                         AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfig) {
      super (oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfig);
   }

   public void startExportElement() {
      if (getExportConfiguration().isCollectConnectionsModus()) {
         getUmlElementCollector().addGrabbedObject(getUmlElement());
         collectConnections();
         writeChilds(m_oXmiStateMachineProxy);
      }
      else if (getExportConfiguration().isExportModus()) {
         m_oXmiStateMachineProxy =
                 (IXmiStateMachineProxy) getXmiProxyFactory().createProxyItem(
                         this, getExportConfiguration().isPostExport());
         m_oXmiStateMachineProxy.beginWriting();

         if (!getExportConfiguration().isPostExport()) {
            writeChilds(m_oXmiStateMachineProxy);
         }
      }
   }

   public void endExportElement() {
      if (getExportConfiguration().isExportModus())
         m_oXmiStateMachineProxy.endWriting();
   }

   /**
    * The order matters: inherited children first, then the top state, then the transitions
    * section.
    */
   protected void writeChilds(IXmiElementProxy oXmiProxy) {
      super.writeChilds(oXmiProxy);
      IUmlState oTop = ((IUmlStateMachine)getUmlElement()).getTop();
      // A machine without a top state writes neither a top section nor a transitions section.
      if (oTop != null){
         if (getExportConfiguration().isExportModus()) {
            ((IXmiStateMachineProxy) oXmiProxy).prepareTop();
         }

         IUmlWrapper oUmlWrapper = getUmlWrapperFactory().createUMLWrapper(
                 oTop, getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

         if (oUmlWrapper != null) {
            oUmlWrapper.startExportElement();
            oUmlWrapper.endExportElement();
         }

         // endTop is reached even when the factory gave no wrapper, leaving an empty top section
         // in export mode.
         if (getExportConfiguration().isExportModus()) {
            ((IXmiStateMachineProxy)oXmiProxy).endTop();
         }

         // The transition walk uses this reloaded state rather than oTop itself.
         IUmlState topState = (IUmlState)ADynamicReloader.dynamicReload(
                 oTop, getInterfaceProvider());

         // A set removes duplicates: a transition from vertex A to vertex B is found as outgoing
         // at A and incoming at B, but is added and exported once.
         HashSet oTransitionSet = new HashSet();
         // Only the top state's subvertices start the walk, so the top state's own incoming and
         // outgoing transitions are not added by this loop.
         for(IUmlStateVertex oVertex : topState.getSubVertices()) {
            getTransitions(oVertex, oTransitionSet);
         }

         Iterator oIterator = oTransitionSet.iterator();
         // The section is opened only when the set is non-empty, so a machine without transitions
         // gets no transitions section.
         if(oIterator.hasNext()) {
            if (getExportConfiguration().isExportModus()) {
               ((IXmiStateMachineProxy) oXmiProxy).prepareTransitions();
            }

            while(oIterator.hasNext()){
               oUmlWrapper = getUmlWrapperFactory().createUMLWrapper(
                       (IUmlElement)oIterator.next(), getInterfaceProvider(), getExporterSetProvider(), getExportConfiguration());

               // Transitions for which the factory returns no wrapper are skipped, and the loop
               // moves on.
               if (oUmlWrapper == null) continue;

               oUmlWrapper.startExportElement();
               oUmlWrapper.endExportElement();
            }

            if (getExportConfiguration().isExportModus()) {
               ((IXmiStateMachineProxy)oXmiProxy).endTransitions();
            }
         }
      }
   }

   /**
    * Adds every incoming and outgoing transition of the given vertex to the set, after first
    * recursing into the vertices nested in it when it is a state. Recursion goes deeper only when
    * detectContainerCycle returns null; otherwise the state's own transitions are still added but
    * its subvertices are not visited.
    */
   private void getTransitions(IUmlStateVertex oState, HashSet oSet) {
      if (oState instanceof IUmlState) {
         IUmlState oCompState = (IUmlState)oState;
         if (oCompState.detectContainerCycle() == null){
            List oSubVerticies = oCompState.getSubVertices();
            for(UmlStateVertex oVertex: (List<UmlStateVertex>) oSubVerticies) {
               getTransitions(oVertex, oSet);
            }
         }
      }
      Iterator transitions = oState.getIncomingTransitions();
      while(transitions.hasNext()){
         oSet.add(transitions.next());
      }
      transitions = oState.getOutgoingTransitions();
      while(transitions.hasNext()){
         oSet.add(transitions.next());
      }
   }

    //#########################################################################
    // PROPERTY RETRIEVALS AND MODIFICATIONS
    //#########################################################################


   public String getSubmachineState() {
      // Always null, so this wrapper never supplies a submachine-state reference.
      return null;
   }

   public String getContext() {
      // A missing context gives null; otherwise its id is converted like the other references.
      IUmlModelElement oContext = ((IUmlStateMachine) getUmlElement()).getContext();
      if (oContext != null){
         return getXmiStringHelper().convertIdRefs(oContext.getElementBase().getIdString());
      }
      return null;
   }
}
