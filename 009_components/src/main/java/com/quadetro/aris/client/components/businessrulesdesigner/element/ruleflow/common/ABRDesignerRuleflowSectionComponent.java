/*
 * Narrows the generic element component to ruleflows. The ruleflow given to the constructor is
 * handed to the base and read back by casting the inherited element field, and the inherited view
 * field is read and set as a ruleflow component view. Whether a component is dockable comes from
 * the concrete subclass's type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.view.ABRDesignerRuleflowComponentView;

public abstract class ABRDesignerRuleflowSectionComponent extends ABRDesignerElementComponent
{
	public ABRDesignerRuleflowSectionComponent(BRDesignerRuleflow ruleflow)
	{
		super(ruleflow);
	}
	
	public BRDesignerRuleflow getRuleflow()
	{
		// The cast holds only while the inherited element field still holds the BRDesignerRuleflow
		// given to the constructor.
		return (BRDesignerRuleflow) mBRDesignerElement;
	}
	
	@Override
	public ABRDesignerRuleflowComponentView getView()
	{
		return (ABRDesignerRuleflowComponentView) super.mView;
	}

	public void setView(ABRDesignerRuleflowComponentView view)
	{
		super.mView = view;
	}

	@Override
	public boolean isDockable()
	{
		// Decided by type, not by a flag: a subclass is dockable just by implementing
		// IBRDesignerElementDockableComponent.
		return (this instanceof IBRDesignerElementDockableComponent);
	}
}
