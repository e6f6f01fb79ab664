/*
 * Base view for ruleflow components. It stores the controller and the Swing component passed to
 * its constructor and returns them through the element-view interface. release clears both
 * references, after which both getters return null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;

import javax.swing.JComponent;

public abstract class ABRDesignerRuleflowComponentView implements IBRDesignerElementView
{
	private ABRDesignerRuleflowComponent mController = null;
	private JComponent mSwingComponent = null;
	
	public ABRDesignerRuleflowComponentView(ABRDesignerRuleflowComponent controller, JComponent swingComponent)
	{
		this.mController = controller;
		this.mSwingComponent = swingComponent;
	}
	
	@Override
	public IBRDesignerElement getController()
	{
		return mController;
	}

	@Override
	public JComponent getSwingComponent()
	{
		return mSwingComponent;
	}

	@Override
	public void release()
	{
		// Clearing both fields means this view no longer keeps the controller or the Swing
		// component reachable.
		mController = null;
		mSwingComponent = null;
	}

}
