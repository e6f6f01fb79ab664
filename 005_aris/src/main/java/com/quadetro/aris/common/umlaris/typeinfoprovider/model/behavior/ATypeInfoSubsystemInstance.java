/*
 * Adapts the instance type info for subsystem instances. It replaces the classifier and stimuli
 * triples with its own and reports IUmlSubsystemInstance.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoSubsystemInstance extends ATypeInfoInstance{

   @Override
   protected void addClassifier(HashSet<ATypeNumTriple> connections) {

      connections.add(new ATypeNumTriple(419,0,270));
   }

   @Override
   protected void addStimuli(HashSet<ATypeNumTriple> connections) {

      // Middle value 2 with third value 0, the same shape as the transition triples in
      // ATypeInfoStateVertex.
      connections.add(new ATypeNumTriple(460,2,0));
   }

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlSubsystemInstance.class;
   }

}
