/*
 * Action type info that inherits every connection set unchanged and only reports
 * IUmlUninterpretedAction as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;

public class ATypeInfoUninterpretedAction extends ATypeInfoAction{

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlUninterpretedAction.class;
   }

}
