package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.localization;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerOptionsDialogView;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Class for localization options of a Rulesheet. This view is used to localize the values and 
 * the alias names of a rulesheet.
 */
public class BRDesignerRulesheetLocalizationDialogView extends ABRDesignerOptionsDialogView {

	
	/**
	 * Creates a new {@link BRDesignerRulesheetLocalizationDialogView} with the 
	 * specified controller.
	 * @param controller
	 */
	public BRDesignerRulesheetLocalizationDialogView(BRDesignerRulesheet controller) {
		super(controller, "BRDESIGNER.Dialog.Localize.DBT", "ID_LOCALIZE_RULESHEET_DIALOG");	
	}
	
	@Override
	protected IPropertyAndOptionPage[] createPages() {
		// 11: alias matrix, 12: rule statement matrix
		BRDesignerRulesheetLocalizationPage aliasesPage = new BRDesignerRulesheetLocalizationPage(this, 11,		"BRDESIGNER.Dialog.LocalizeRulesheet.AliasesPage.Title.DBI");
		BRDesignerRulesheetLocalizationPage valuesPage =  new BRDesignerRulesheetLocalizationPage(this, 12, 	"BRDESIGNER.Dialog.LocalizeRulesheet.RuleStatementsPage.Title.DBI");
		return new BRDesignerRulesheetLocalizationPage[] { valuesPage, aliasesPage };
	}
	
}
