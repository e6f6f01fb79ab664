/*
 * Common base for the parts of the ruletest editor. Each part is built around one
 * BRDesignerRuletest and accepts only ruletest views. Whether it can be docked depends on its
 * concrete type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view.IBRDesignerRuletestElementView;

public abstract class ABRDesignerRuletestSectionComponent extends ABRDesignerElementComponent
{
	protected ABRDesignerRuletestSectionComponent( BRDesignerRuletest ruletest)
	{
		super(ruletest);
	}
	
	// typed access to the underlying ruletest element
	public BRDesignerRuletest getRuletest()	{	return (BRDesignerRuletest)mBRDesignerElement;	}
	
	// accepts only ruletest views
	public void setView( IBRDesignerRuletestElementView view)
	{
		mView = view;
	}
	
	@Override
	public boolean isDockable()
	{
		// Dockability comes from the subclass type, not from a flag. For example,
		// BRDesignerRuletestMessagesTable implements the dockable interface, so it reports true.
		return this instanceof IBRDesignerElementDockableComponent;
	}
}
