/*
 * Builds the property dialog for ruleflow edges as a one-branch option tree. A Format node is
 * backed by a format page with the edge-specific help file, and under it sits an edge-appearance
 * page that receives the selected presentations.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowEdgeAppearancePropertPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowFormatPage;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;

public class BRDesignerRuleflowEdgePropertyDialogView extends
		ABRDesignerRuleflowPropertyDialogView {
	
	public BRDesignerRuleflowEdgePropertyDialogView(BRDesignerRuleflow pController,
			Presentation[] pPresentations) {
		super(pController, pPresentations,
				"BRDESIGNER.Dialog.RuleflowEdgeProperty.Dialog.Title.DBT",
				"ID_RULEFLOWEDGE_PROPERTYDIALOG");
	}

	protected Object[] createPages(Presentation[] pPresentations) {
		// One resource key supplies both the tree node label and the format page title, so the two
		// always match.
		final ADefaultOptionTreeNode lOption = new ADefaultOptionTreeNode(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"),
				   new BRDesignerRuleflowFormatPage(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), "HID_RULEFLOW_EDGE_FORMAT.HLP", mController));
		
		
		
		lOption.addChildNode(new BRDesignerRuleflowEdgeAppearancePropertPage(getResourceString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Title.DBI"),
				pPresentations, mController));
		// The array holds only the tree root, and the appearance page is reached through it as a
		// child node.
		return new Object[]{lOption };
	}
	
}
