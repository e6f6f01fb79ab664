/*
 * Opens the property dialog for a ruleflow designer pane. If presentations are selected it shows
 * the shared property dialog for them; otherwise it shows the dialog for the ruleflow itself.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowCommonPropertyDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowPanepropertyDialogView;

import java.util.EventObject;

/**
 * The BRDesignerRuleflowPanePropertyHandler provides customized handling of
 * properties for the ruleflow component.
 * 
 */
public class BRDesignerRuleflowPanePropertyHandler extends DefaultPanePropertyHandler {

	/**
	 * Ruleflow handed to whichever dialog is opened.
	 */
	private BRDesignerRuleflow mController;

	/**
	 * The controller is kept so that each dialog is built on the same ruleflow this pane shows.
	 */
	public BRDesignerRuleflowPanePropertyHandler(DesignerPane designerPane, BRDesignerRuleflow controller) {
		super(designerPane);
		mController = controller;
	}

	public void open(EventObject eventObject, Presentation[] presentations) {

		// An empty selection, such as a click on blank canvas, leads to the ruleflow-level dialog
		// rather than an empty element dialog.
		if (0 < presentations.length) {
			(new BRDesignerRuleflowCommonPropertyDialogView(mController, presentations)).startDialog();
		} else {
			(new BRDesignerRuleflowPanepropertyDialogView(mController)).startDialog();
		}
	}
}
