/*
 * Builds the property dialog for a mixed selection of ruleflow presentations, reusing the activity
 * dialog's title key and help topic. Its only page is an object-appearance page that receives the
 * whole selection array. Before building that page, createPages sorts the selection into node and
 * edge lists through separatepresentations.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.ABRDesignerRuleflowPropertyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowObjectAppearancePropertyPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

import java.util.Vector;

public class BRDesignerRuleflowCommonPropertyDialogView extends
		ABRDesignerRuleflowPropertyDialogView {

	
	public BRDesignerRuleflowCommonPropertyDialogView(BRDesignerRuleflow pController, Presentation[] pPresentation) {
		super(pController, pPresentation, "BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBT",
			"ID_RULEACTIVITY_PROPERTYDIALOG");
	}

	@Override
	protected IPropertyAndOptionPage[] createPages(Presentation[] pPresentation) {  
		final Vector<NodePresentation> lNodePresentation = new Vector<NodePresentation>();
		final Vector<EdgePresentation> lEdgePresentation = new Vector<EdgePresentation>();
		separatepresentations(pPresentation, lNodePresentation, lEdgePresentation);
		// The page title is passed as a raw resource key, not resolved through getResourceString,
		// whereas the base class resolves the dialog title.
		return new ABRDesignerRuleflowPropertyPage[] {
				new BRDesignerRuleflowObjectAppearancePropertyPage("BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.DBI",
						pPresentation, mController)}; 
	}
	
	/**
	 * Appends each element to the list matching its runtime type, keeping array order. Elements
	 * that are neither NodePresentation nor EdgePresentation, including null entries, fail both
	 * instanceof tests and are dropped. Example: [node A, edge B, node C] gives nodes [A, C] and
	 * edges [B].
	 */
	private void separatepresentations(final Presentation[] pPresentations,
			final Vector<NodePresentation> pNodePresentation, final Vector<EdgePresentation> pEdgePresentation) {
		for (Presentation iterator : pPresentations) {
			if (iterator instanceof NodePresentation) {
				pNodePresentation.add((NodePresentation)iterator);
			} else if (iterator instanceof EdgePresentation) {
				pEdgePresentation.add((EdgePresentation)iterator);
			}
		}
		
	}
	
}
