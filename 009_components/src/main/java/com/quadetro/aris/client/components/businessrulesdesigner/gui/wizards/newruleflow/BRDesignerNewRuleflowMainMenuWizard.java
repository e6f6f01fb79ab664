/*
 * Runs a two-page wizard, started from the main menu, that creates a ruleflow and opens it. The
 * first page picks a group and a name, and the second page picks a vocabulary model. The group is
 * not known when the wizard is built, so the inner handler fills the model browser only when the
 * user leaves the group page, using the selected group's database, and clears it when going back.
 * execute sends the selected group, the name and the chosen model node to the
 * create-and-visualize-ruleflow action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerAssociateRulePage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerSelectGroupPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard for creating a new ruleflow directly from main menu
 */
public class BRDesignerNewRuleflowMainMenuWizard extends ABRDesignerWizardView
{

	/**
	 * Supplies both the target group and the ruleflow name.
	 */
	private BRDesignerSelectGroupPage mSelectGroupPage;
	private BRDesignerAssociateRulePage mAssociateRulePage;

	// 219: vocabulary model type
	private static int[] ALLOWED_MODELS = new int[] {219};
	
	public BRDesignerNewRuleflowMainMenuWizard(BRDesignerComponent parent,INodeId selectedNode)
	{
		// No node is handed to the superclass; the target comes from the group page instead.
		super(null);
		IResourceBundle resources = parent.getResourceBundle();
		mSelectGroupPage = new BRDesignerSelectGroupPage(resources
				.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.Title.DBI"), parent, resources
				.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.NewGroup.BTN"), resources
				.getMnemonic("BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.NewGroup.MNE"),
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.InfoLineText.DBI",
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.NewRuleflowName.InfoLineText.DBI",
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.RuleflowName.DBI", resources
						.getString("HID_NEW_RULEFLOW_MAIN_MENU_SELECTGROUP.HLP"));
		// Preselects the node passed in as the group when the page accepts it.
		mSelectGroupPage.setSelectedGroupIfPossible(selectedNode);
		mAssociateRulePage = new BRDesignerAssociateRulePage(
				resources.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.AssociateRulePage.Title.DBI"), resources
						.getString("HID_NEW_RULESHEET_ASSOCIATE_RULE.HLP"), parent);
		
		// This handler builds the second page's browser on demand instead of in the constructor.
		BRDesignerNewRuleflowWizardHandler wizardHandler = new BRDesignerNewRuleflowWizardHandler(resources
				.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.Title.DBT"), new IPage[] { mSelectGroupPage,
				mAssociateRulePage });
		mWizard = new AWizard(parent.getPanel(), wizardHandler);
	}

	@Override
	public void execute()
	{
		// The parent is the group chosen on the first page, not a node given to the constructor.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_AND_VISUALIZE_RULEFLOW_ACTION,
				null, new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, mSelectGroupPage
						.getSelectedGroup()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, mSelectGroupPage.getName()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY_NODE_ID,
						mAssociateRulePage.getSelectedModelNodeID())
				});
	}

	/**
	 * Uses the page-navigation checks as hooks to build and tear down the associate page's
	 * browser.
	 */
	private class BRDesignerNewRuleflowWizardHandler extends ADefaultWizardHandler
	{

		public BRDesignerNewRuleflowWizardHandler(String title, IPage[] pages)
		{
			super(title, pages, "");
		}

		@Override
		public boolean canGotoNextPage(IPage curPage)
		{
			// Building the view here means a group must already be selected, since its database
			// context is read without a null check.
			if (curPage instanceof BRDesignerSelectGroupPage)
			{
				mAssociateRulePage.getPanel().createBrowserGroupModelView(
						mSelectGroupPage.getSelectedGroup().getDatabaseContext(),
						"BRDESIGNER.WIZARD.NEW_RULEFLOW.AssociateRulePage.InfoLineText.DBI",
						ALLOWED_MODELS);
			}
			// Whether the move is allowed is still left entirely to the default handler.
			return super.canGotoNextPage(curPage);
		}

		@Override
		public boolean canGotoPreviousPage(IPage curPage)
		{
			if (curPage instanceof BRDesignerAssociateRulePage)
			{
				// Clearing the panel on the way back means the next forward step rebuilds the
				// browser for whatever group is then selected.
				mAssociateRulePage.getPanel().removeAll();
			}
			return super.canGotoPreviousPage(curPage);
		}
	}

}
