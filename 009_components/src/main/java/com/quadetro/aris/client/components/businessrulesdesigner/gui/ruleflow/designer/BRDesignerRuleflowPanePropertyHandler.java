package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowCommonPropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowPanepropertyDialogView;

import java.util.EventObject;

/**
 * Property handler for Ruleflow.
 * <p> It is derived from {@link DefaultPanePropertyHandler}, to open the common property dialog
 *		 for selected presentations or the pane property dialog otherwise.
 */
public class BRDesignerRuleflowPanePropertyHandler extends DefaultPanePropertyHandler {

	/**
	 * Both dialogs are built from this ruleflow controller.
	 */
	private BRDesignerRuleflow mController;
	
	/**
	 * Constructor for {BRDesignerRuleflowPanePropertyHandler}.
	 * 
	 * @param pane the designer document pane
	 * @param controller the controller for rulflow diagram
	 */
	public BRDesignerRuleflowPanePropertyHandler(DesignerPane pane, BRDesignerRuleflow controller) {
		super(pane);
		mController = controller;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler#open(java.util.EventObject, com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[])
	 */
	public void open(EventObject evt, Presentation[] data) {
		// A selection of one or more presentations opens the common property dialog for them. An
		// empty selection opens the dialog for the pane itself.
		if (0 < data.length) {
			new BRDesignerRuleflowCommonPropertyDialogView(mController, data).startDialog();
			
		} else {
			new BRDesignerRuleflowPanepropertyDialogView(mController).startDialog();
		}
	}

}
