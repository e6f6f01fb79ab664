/*
 * Adds no behaviour of its own: an abstract ruleflow component whose constructor only passes the
 * ruleflow on to the section-component base.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

public abstract class ABRDesignerRuleflowComponent extends ABRDesignerRuleflowSectionComponent
{
	public ABRDesignerRuleflowComponent(BRDesignerRuleflow ruleflow)
	{
		super(ruleflow);
	}


}
