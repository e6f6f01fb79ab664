/*
 * View for the ruleflow designer pane that adds nothing to its base: its getSwingComponent
 * override only returns the component stored by the base constructor, and release is inherited
 * unchanged.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.designerpane;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.view.ABRDesignerRuleflowComponentView;

import javax.swing.JComponent;

public class BRDesignerRuleflowDesignerPaneView extends ABRDesignerRuleflowComponentView
{
	public BRDesignerRuleflowDesignerPaneView(ABRDesignerRuleflowComponent controller, JComponent swingComponent)
	{
		super(controller, swingComponent);
	}
	
	@Override
	public JComponent getSwingComponent()
	{
		return super.getSwingComponent();
	}
}
