/*
 * Swing view for a ruletest element that lays out its content with a BorderLayout, and both
 * getters return the controller cast to BRDesignerRuletest.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;

import java.awt.BorderLayout;

public class BRDesignerRuletestView extends ABRDesignerElementView
{

	public BRDesignerRuletestView(BRDesignerRuletest brdRuletest)
	{
		super(brdRuletest);
		
		super.setLayout(new BorderLayout());
	}

	@Override
	public BRDesignerRuletest getController()
	{
		// The cast holds because the constructor accepts only a BRDesignerRuletest.
		return (BRDesignerRuletest)mController;
	}
	
	public BRDesignerRuletest getRuletest()
	{
		return (BRDesignerRuletest)mController;
	}
}
