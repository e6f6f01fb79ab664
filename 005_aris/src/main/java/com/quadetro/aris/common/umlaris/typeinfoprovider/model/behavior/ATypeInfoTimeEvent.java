/*
 * Event type info that adds no triples of its own and reports IUmlTimeEvent as its runtime
 * interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;

public class ATypeInfoTimeEvent extends ATypeInfoEvent{

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlTimeEvent.class;
   }

}
