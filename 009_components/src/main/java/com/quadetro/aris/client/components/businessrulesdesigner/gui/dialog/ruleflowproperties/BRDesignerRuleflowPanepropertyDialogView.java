/*
 * Builds the property dialog for the ruleflow pane itself, so it passes no presentations and
 * createPages ignores its argument. The dialog has two top-level entries: a model API page first,
 * then a Format tree whose children are the representation, connection, grid and print pages, in
 * that order. Most titles come from getResourceString through the controller, while the print page
 * gets its own bundle for the container's interface locale.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.options.BRDConnectionEdgeOption;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDConnectionPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowFormatPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowGridPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowModelAPIPropertyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowRepresentationPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print.BRDesignerRuleflowPrintOption;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print.BRDesignerRuleflowPrintPage;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerRuleflowPanepropertyDialogView extends ABRDesignerRuleflowPropertyDialogView {

	public BRDesignerRuleflowPanepropertyDialogView(final BRDesignerRuleflow pRuleflow) {
		// Delegates with null, so nothing reaches the handler in the primary-option-title
		// position.
		this(pRuleflow, null);
	}
	
	public BRDesignerRuleflowPanepropertyDialogView(final BRDesignerRuleflow pRuleflow, final String pHelpId) {
		// pHelpId is forwarded as the base constructor's fifth argument, which the handler
		// receives as pPrimaryOptionTitle, while the help topic stays fixed.
		super(pRuleflow,  null,
				"BRDESIGNER.Dialog.RuleflowPaneProperty.Dialog.Title.DBT", "ID_RULEFLOWDESIGNERPANE_PROPERTYDIALOG", pHelpId);
	}

	protected Object[] createPages(final Presentation[] pPresentations) {
		// Looked up on each createPages call from the container's current interface locale, and
		// only the print page uses this bundle.
		final IResourceBundle lBundle = ADesignerBundle.getBundle(mController.getBRDesignerComponent().getContainer().getLocaleController().getInterfaceLocale());
		
		final ADefaultOptionTreeNode lOption = new ADefaultOptionTreeNode(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"),
				   new BRDesignerRuleflowFormatPage(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), "HID_RULEFLOW_FORMAT_HELP.HLP", mController));

		lOption.addChildNode(new BRDesignerRuleflowRepresentationPage(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentation.DBT"),
				 mController));

		// The connection page opens read-only when the ruleflow's state manager reports that it is
		// not writable.
		lOption.addChildNode(new BRDConnectionPage(new BRDConnectionEdgeOption(mController), mController, !mController.getStateManager().isWritable()));
		
		lOption.addChildNode(new BRDesignerRuleflowGridPage(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGrid.DBT"),
				 mController));
		
		// Two separate BRDesignerRuleflowPrintOption instances are passed, so the page holds two
		// distinct objects rather than one shared instance.
		lOption.addChildNode(new BRDesignerRuleflowPrintPage(lBundle, mController, 
					new BRDesignerRuleflowPrintOption(),
					new BRDesignerRuleflowPrintOption()
		));
		return new Object[] {new BRDesignerRuleflowModelAPIPropertyPage(
				getResourceString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.DBI"), mController), lOption };
	}
}
