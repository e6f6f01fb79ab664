/*
 * Abstract base for ruletest components built around one BRDesignerRuletest; it adds nothing to
 * its section-component parent.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;

public abstract class ABRDesignerRuletestComponent extends ABRDesignerRuletestSectionComponent
{
	public ABRDesignerRuletestComponent( BRDesignerRuletest ruletest)	{	super(ruletest);	}
}
