/*
 * Action type info that inherits every connection set unchanged and only reports
 * IUmlTerminateAction as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;

public class ATypeInfoTerminateAction extends ATypeInfoAction{

   @Override
   protected Class getUmlRuntimeInterface() {
      return IUmlTerminateAction.class;
   }

}
