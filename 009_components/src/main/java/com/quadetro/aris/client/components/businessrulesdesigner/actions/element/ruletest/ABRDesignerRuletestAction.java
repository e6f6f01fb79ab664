/*
 * Abstract base for rule test actions. It adds only a protected constructor to ABRDesignerAction,
 * so instances come from subclasses.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;

public abstract class ABRDesignerRuletestAction extends ABRDesignerAction
{

   // *PROTECTED FUNCTIONS**************************************************************
   
   
   /**
    * constructor
    */
   protected ABRDesignerRuletestAction()
   {
   }
   
}
