/*
 * Opens a property dialog when a ruleflow presentation is opened. It picks a node dialog or an
 * edge dialog by presentation type, and repaints the designer pane when startDialog returns true.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.ABRDesignerRuleflowPropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowEdgePropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowNodePropertyDialogView;

import java.util.EventObject;

public class BRDesignerRuleflowPresentationPropertyHandler extends DefaultPresentationPropertyHandler
{
	private BRDesignerRuleflow mController;
    public BRDesignerRuleflowPresentationPropertyHandler(Presentation presentation, BRDesignerRuleflow controller)
    {
        super(presentation);
        mController = controller;
    }    
    
    public void open(EventObject aEvent)
    {
        // The inherited open runs first, whatever the presentation type.
        super.open(aEvent);
        ABRDesignerRuleflowPropertyDialogView propertyDialog = null;
		
		if(getPresentation() instanceof NodePresentation)
		{
			// The node dialog takes an array, here holding just this presentation, while the edge
			// dialog takes the single presentation.
			propertyDialog = new BRDesignerRuleflowNodePropertyDialogView(mController, new Presentation[]{getPresentation()});
		}
		else if(getPresentation() instanceof EdgePresentation)
		{
			propertyDialog = new BRDesignerRuleflowEdgePropertyDialogView(mController, getPresentation());
		}

		// Presentations that are neither nodes nor edges open no dialog. The pane is redrawn only
		// when startDialog returns true.
		if(null != propertyDialog && propertyDialog.startDialog())
		{
			mController.getView().getDesignerComponent().getDesignerPane().redraw();
		}
    }
}
