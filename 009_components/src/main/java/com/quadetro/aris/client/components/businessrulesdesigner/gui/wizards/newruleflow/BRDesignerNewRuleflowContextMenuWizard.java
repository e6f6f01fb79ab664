/*
 * Runs a two-page wizard, opened on a given node, that creates a ruleflow and opens it. The first
 * page asks for the ruleflow name, and the second page shows a browser of allowed models so a
 * vocabulary can be linked. Because the node is known when the wizard is built, the browser is
 * filled at once from that node's database. execute then sends the node, the entered name and the
 * chosen model node to the create-and-visualize-ruleflow action.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerAssociateRulePage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerRuleObjectNamePage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Wizard for creating a new ruleflow object from another object context menu
 */
public class BRDesignerNewRuleflowContextMenuWizard extends ABRDesignerWizardView
{

	/**
	 * Supplies the ruleflow name read in execute.
	 */
	private BRDesignerRuleObjectNamePage mRuleflowNamePage;
	/**
	 * Supplies the vocabulary model node read in execute.
	 */
	private BRDesignerAssociateRulePage mAssociateRulePage;

	// 219: vocabulary model type
	private static int[] ALLOWED_MODELS = new int[] { 219 };

	public BRDesignerNewRuleflowContextMenuWizard(BRDesignerComponent parent, INodeId selectedNode)
	{
		// The given node is kept by the superclass and returned later by getNodeId as the place
		// the ruleflow is created.
		super(selectedNode);
		IResourceBundle resources = parent.getResourceBundle();
		// This page receives resource keys, while the associate page below receives strings
		// already looked up.
		mRuleflowNamePage = new BRDesignerRuleObjectNamePage(parent,
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.NewRuleflowName.Title.DBI",
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.NewRuleflowName.InfoLineText.DBI",
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.SelectGroupPage.RuleflowName.DBI", "HID_NEW_RULEFLOW_NAME.HLP");
		
		mAssociateRulePage = new BRDesignerAssociateRulePage(
				resources.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.AssociateRulePage.Title.DBI"), resources
						.getString("HID_NEW_RULESHEET_ASSOCIATE_RULE.HLP"), parent);
		// The browser is built here in the constructor, unlike the main-menu wizard, because the
		// database context is already known from the selected node.
		mAssociateRulePage.getPanel().createBrowserGroupModelView(selectedNode.getDatabaseContext(),
				"BRDESIGNER.WIZARD.NEW_RULEFLOW.AssociateRulePage.InfoLineText.DBI", ALLOWED_MODELS);
		// Pages run in order: name first, then the model choice; the empty string is passed as the
		// handler's third argument.
		ADefaultWizardHandler wizardHandler = new ADefaultWizardHandler(resources
				.getString("BRDESIGNER.WIZARD.NEW_RULEFLOW.Title.DBT"), new IPage[] { mRuleflowNamePage,												
				mAssociateRulePage }, "");
		mWizard = new AWizard(parent.getPanel(), wizardHandler);
	}

	@Override
	public void execute()
	{
		// The context-menu node serves as the parent, and the vocabulary node is whatever model is
		// selected on the second page when the wizard finishes.
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_AND_VISUALIZE_RULEFLOW_ACTION,
				null, new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, getNodeId()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, mRuleflowNamePage.getName()),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY_NODE_ID,
						mAssociateRulePage.getSelectedModelNodeID())
				});
	}
}
