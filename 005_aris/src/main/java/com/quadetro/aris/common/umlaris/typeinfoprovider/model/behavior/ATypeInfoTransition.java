/*
 * Lists the trigger, guard and effect triples that a transition adds to three sets of its
 * model-element superclass: the multi-step set, the multi-step copy set and the reorganisation
 * set. It also reports IUmlTransition as its runtime interface. Each override calls the superclass
 * first and then the same three helpers, so all three sets receive identical additions. This class
 * adds nothing to the one-step sets.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public class ATypeInfoTransition extends ATypeInfoModelElement{

   /**
    * Third value 18 also appears in the deferrable-events triple of ATypeInfoState.
    */
   private void addTrigger(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(537,
                                         1,
                                         18));
   }

   private void addGuard(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(539,
                                         1,
                                         88));
   }

   /**
    * Third value 284 is shared with the entry, exit and do-activity triples of ATypeInfoState and
    * the dispatch-action triple of ATypeInfoStimulus.
    */
   private void addEffect(HashSet<ATypeNumTriple> connections) {
      connections.add(new ATypeNumTriple(549,
                                         1,
                                         284));
   }

   @Override
   protected void addMultiStepConnections(HashSet<ATypeNumTriple> connections) {
      super.addMultiStepConnections(connections);
      addTrigger(connections);
      addGuard(connections);
      addEffect(connections);
   }

   @Override
   protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> connections) {
      super.addMultiStepConnectionsForCopy(connections);
      addTrigger(connections);
      addGuard(connections);
      addEffect(connections);
   }

   @Override
   protected void addConnectionsForReorg(HashSet<ATypeNumTriple> connections) {
      super.addConnectionsForReorg(connections);   
      addTrigger(connections);
      addGuard(connections);
      addEffect(connections);
   }

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlTransition.class;
   }

}
