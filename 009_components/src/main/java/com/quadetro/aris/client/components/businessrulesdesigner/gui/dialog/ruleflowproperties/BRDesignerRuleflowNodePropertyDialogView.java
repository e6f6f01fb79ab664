/*
 * Builds the property dialog for a ruleflow node selection as two flat pages, in order: a node
 * property page bound to the first selected presentation, then an object-appearance page bound to
 * the whole selection. It shares its title key and help topic with the common selection dialog.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.ABRDesignerRuleflowPropertyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowNodePropertyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowObjectAppearancePropertyPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public class BRDesignerRuleflowNodePropertyDialogView extends
		ABRDesignerRuleflowPropertyDialogView {

	public BRDesignerRuleflowNodePropertyDialogView(
			final BRDesignerRuleflow pRuleflowActivity,
			final Presentation[] pPresentation) {

		super(pRuleflowActivity, pPresentation,
				"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.DBT",
				"ID_RULEACTIVITY_PROPERTYDIALOG");
	}

	@Override
	protected IPropertyAndOptionPage[] createPages(
			Presentation[] pPresentations) {
		// pPresentations must hold at least one element, since the first page reads index 0; a
		// null or empty array throws during construction. Both page titles are passed as
		// unresolved resource keys.
		return new ABRDesignerRuleflowPropertyPage[] { 
				
				new BRDesignerRuleflowNodePropertyPage(
						"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.CorticonPage.DBI", pPresentations[0], mController),
						
				new BRDesignerRuleflowObjectAppearancePropertyPage(
				"BRDESIGNER.Dialog.RuleflowActivityPropertyDialogTitle.ObjectAppearance.DBI",
				pPresentations, mController)
				}; 
	}
}
