package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;

/**
 * Super class of each BRDesigner Action related to BRDesigner Ruleflow elements
 * 
 * 
 */
public abstract class ABRDesignerRuleflowAction extends ABRDesignerAction {

}
