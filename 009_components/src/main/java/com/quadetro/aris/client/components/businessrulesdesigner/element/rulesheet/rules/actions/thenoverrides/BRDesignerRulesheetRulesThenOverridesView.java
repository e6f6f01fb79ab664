package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentContainerView;

/**
 * This class represent the BRDesigner main container for the then and override table
 */
public class BRDesignerRulesheetRulesThenOverridesView extends ABRDesignerRulesheetComponentContainerView
{

	/**
	 * Constructor
	 * 
	 * @param container
	 */
	public BRDesignerRulesheetRulesThenOverridesView(BRDesignerRulesheetRulesThenOverrides container)
	{
		// This view adds nothing to its superclass. The controller places the scroll bar and both
		// tables into it.
		super(container);
	}
}
