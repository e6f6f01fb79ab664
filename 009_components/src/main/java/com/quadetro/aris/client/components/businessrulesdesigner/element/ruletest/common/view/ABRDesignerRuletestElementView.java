/*
 * Base Swing panel for ruletest views, laid out with BorderLayout and holding the component that
 * controls it. The panel returns itself as its Swing component. On release it drops the controller
 * and removes all child widgets.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.common.ABRDesignerRuletestComponent;
import com.quadetro.framework.gui.APanel;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public abstract class ABRDesignerRuletestElementView extends APanel implements IBRDesignerRuletestElementView
{
	private ABRDesignerRuletestComponent								mController;
	
	public ABRDesignerRuletestElementView( ABRDesignerRuletestComponent controller)
	{
		super( new BorderLayout());
		mController = controller;
	}
	
	@Override
	public IBRDesignerElement getController()	{	return mController;	}
	
	@Override
	public JComponent getSwingComponent()		{	return this;	}
	
	@Override
	public void release()
	{
		// After release, getController returns null.
		mController = null;
		super.removeAll();
	}
}
