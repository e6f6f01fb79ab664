/*
 * Lists the triples a stimulus adds to each set built by its model-element superclass, and reports
 * IUmlStimulus as its runtime interface. Six private helpers each add one or two fixed triples,
 * and each override calls the superclass before a chosen subset of them. The
 * interaction-instance-set triple lands only in the one-step set, and activator and predecessors
 * only in the one-step set and its copy variant. Dispatch action and arguments go to both
 * multi-step sets and reorganisation, and the communication link to every set except the
 * multi-step ones.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public class ATypeInfoStimulus extends ATypeInfoModelElement{

   private void addDispatchAction(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(561,1,284));
   }

   private void addCommunicationLink(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(562,1,129));
   }

   private void addActivator(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(558,1,460));
   }

   /**
    * Same middle and third value as addActivator, (1, 460); only the first value differs, 559
    * versus 558.
    */
   private void addPredecessors(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(559,
                                         1,
                                         460));
   }

   /**
    * Two argument triples that differ only in the third value, 94 versus 98.
    */
   private void addArguments(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(534,1,94));
      connections.add(new ATypeNumTriple(534,1,98));
   }

   private void addInteractionInstanceSet(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(565,0,292));
   }

   @Override
   protected void addOneStepConnections(HashSet<ATypeNumTriple> connections) {
      super.addOneStepConnections(connections);
      addCommunicationLink(connections);
      addActivator(connections);
      addInteractionInstanceSet(connections);
      addPredecessors(connections);
   }

   @Override
   protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
      super.addMultiStepConnections(connections);
      addDispatchAction(connections);
      addArguments(connections);
   }

   /**
    * Same helpers as addOneStepConnections minus the interaction-instance-set triple.
    */
   @Override
   protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
      super.addOneStepConnectionsForCopy(connections);
      addActivator(connections);
      addCommunicationLink(connections);
      addPredecessors(connections);
   }

   @Override
   protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
      super.addMultiStepConnectionsForCopy(connections);
      addDispatchAction(connections);
      addArguments(connections);
   }

   /**
    * Keeps communication link, dispatch action and arguments, but leaves out activator,
    * predecessors and interaction instance set.
    */
   @Override
   protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
      super.addConnectionsForReorg(connections);
      addCommunicationLink(connections);
      addDispatchAction(connections);
      addArguments(connections);
   }

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlStimulus.class;
   }

}
