/*
 * Wraps a split pane as a designer element view that owns no controller. getController forwards to
 * the parent view given at construction, and getSwingComponent returns the pane itself so callers
 * can add it to Swing containers directly. release drops the parent link and removes all child
 * components, so the pane must not be asked for its controller afterwards.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowView;
import com.quadetro.framework.gui.ASplitPane;

import java.awt.Component;

public class BRDesignerSplitPane extends ASplitPane implements IBRDesignerElementView
{
	private IBRDesignerElementView mParentView = null;
	
	public BRDesignerSplitPane(IBRDesignerElementView parentView)
	{
		mParentView = parentView;
	}
	
	public BRDesignerSplitPane(BRDesignerRuleflowView parentView, int orientation)
	{
		super(orientation);
		mParentView = parentView;
	}

	public BRDesignerSplitPane(BRDesignerRuleflowView parentView, int orientation, Component leftComponent, Component rightComponent)
	{
		super(orientation, leftComponent, rightComponent);
		mParentView = parentView;
	}
	
	
	
	@Override
	public IBRDesignerElement getController()
	{
		// Throws NullPointerException if the parent view was null or release has already run.
		return mParentView.getController();
	}

	@Override
	public ASplitPane getSwingComponent()
	{
		return this;
	}
	
	@Override
	public void release()
	{
		mParentView = null;
		super.removeAll();
	}

}
