/*
 * Dockable ruleflow component that presents a given Swing component as the ruleflow designer pane.
 * The constructor creates the view before it registers with the ruleflow and sets up the dockable
 * frame, so the view already exists when those steps run. updateGUI does no work beyond printing a
 * debug message, and the element type marks this component as the designer pane.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.designerpane;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.common.ABRDesignerRuleflowComponent;
import com.quadetro.aris.common.ADebug;

import javax.swing.JComponent;

public class BRDesignerRuleflowDesignerPane extends ABRDesignerRuleflowComponent implements IBRDesignerElementDockableComponent
{
	public BRDesignerRuleflowDesignerPane(BRDesignerRuleflow ruleflow, JComponent swingComponent)
	{
		super(ruleflow);
		
		mView = new BRDesignerRuleflowDesignerPaneView(this, swingComponent);

		ruleflow.register(this);
		
		super.initDockableFrame(true);	
		super.getDockableFrame().setAvailableButtons(16);
	}
	
	@Override
	public void updateGUI()
	{
		ADebug.print("Not implemented");
	}

	@Override
	public EBRDesignerElementType getElementType()
	{
		return EBRDesignerElementType.RULEFLOW_DESIGNER_PANE;
	}
	
	@Override
	public BRDesignerRuleflowDesignerPaneView getView()
	{
		return (BRDesignerRuleflowDesignerPaneView) mView;
	}
}
