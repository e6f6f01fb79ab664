/*
 * Opens a property dialog when a ruleflow presentation is opened. Node presentations get the node
 * dialog and edge presentations get the edge dialog, each built for this one presentation alone.
 * The inherited open behaviour runs first, and the designer pane is redrawn only when the dialog's
 * start call returns true.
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

public class BRDesignerRuleflowPresentationPropertyHandler extends DefaultPresentationPropertyHandler {
	private BRDesignerRuleflow mController;

	public BRDesignerRuleflowPresentationPropertyHandler(Presentation aPresentation, BRDesignerRuleflow aController) {
		super(aPresentation);
		mController = aController;
	}

	@Override
	public void open(EventObject aMouseEvent) {
		super.open(aMouseEvent);

		// A presentation that is neither a node nor an edge leaves this null, so no dialog opens
		// and nothing is redrawn.
		ABRDesignerRuleflowPropertyDialogView dialogView = null;
		if (getPresentation() instanceof NodePresentation) {
			dialogView = new BRDesignerRuleflowNodePropertyDialogView(mController, new Presentation[] { getPresentation() });
		} else if (getPresentation() instanceof EdgePresentation) {
			dialogView = new BRDesignerRuleflowEdgePropertyDialogView(mController, new Presentation[] { getPresentation() });
		}

		// The null check short-circuits before startDialog is called, and a false return skips the
		// repaint.
		if (null != dialogView && dialogView.startDialog()) {
			mController.getView().getDesignerComponent().getDesignerPane().redraw();
		}
	}
}
