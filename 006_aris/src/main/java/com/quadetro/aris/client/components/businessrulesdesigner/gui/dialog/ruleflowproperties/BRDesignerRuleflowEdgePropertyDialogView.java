package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowEdgeAppearancePropertPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowFormatPage;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;

/**
 * Class for a concrete design of a ruleflow property dialog in case the <code>EdgePresentation</code>-
 * property dialog is called. 
 * Hence this property dialog contains two property pages. One of the class 
 * <code>BRDesignerRuleflowFormatPage</code> for setting the format
 * options of the <tt>BRDesignerRuleflow</tt> and another of the class
 * <code>BRDesignerRuleflowEdgeAppearancePropertPage</code> for setting the appearance options (color,
 * weight, angled).
 */
public class BRDesignerRuleflowEdgePropertyDialogView extends ABRDesignerRuleflowPropertyDialogView {

	public BRDesignerRuleflowEdgePropertyDialogView(BRDesignerRuleflow pController, Presentation pPresentation) {
		// The single edge presentation is wrapped in a one-element array, and createPages reads
		// only index 0.
		super(pController, new Presentation[]{pPresentation}, 
		  		"BRDESIGNER.Dialog.RuleflowEdgeProperty.Dialog.Title.DBT",
		  		"ID_RULEFLOWEDGE_PROPERTYDIALOG");
	}
	
	@Override
	protected Object[] createPages(Presentation[] pPresentations) {

		// create format page
		ADefaultOptionTreeNode formatNode = new ADefaultOptionTreeNode(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), // $NON-NLS-1$
										new BRDesignerRuleflowFormatPage(
																	getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), //$NON-NLS-1$
																 	"HID_RULEFLOW_EDGE_FORMAT.HLP", //$NON-NLS-1$
																	mController));
		// create appearance edge page
		formatNode.addChildNode(new BRDesignerRuleflowEdgeAppearancePropertPage(getResourceString("BRDESIGNER.Dialog.RuleflowEdgeAppearance.Page.Title.DBI"), //$NON-NLS-1$
																				pPresentations[0],																			
																				mController));
		// One top-level entry: the format page, with the appearance page nested beneath it as a
		// child node. The format page's help id is passed as a literal, not looked up in the
		// bundle.
		return new Object[]{formatNode};
	}
		
}
