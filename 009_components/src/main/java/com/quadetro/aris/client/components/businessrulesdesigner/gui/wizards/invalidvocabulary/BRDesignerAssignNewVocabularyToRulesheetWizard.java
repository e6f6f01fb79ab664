/*
 * Builds a two-page wizard that assigns a vocabulary to a rulesheet, either by creating a new one
 * or by choosing an existing one. The first page offers the choice, and the second page is shared
 * by two panels: the new-vocabulary panel and the existing-vocabulary panel. The wizard handler
 * receives both panels and reports the chosen one through getWizardPanel. The caller runs execute
 * to finish that panel and then reads the resulting node from getVocabularyNodeID.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerCreateExistingVocabularyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerInsertVocabularyWizardHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard.BRDesignerSelectNewVocabularyPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;

public class BRDesignerAssignNewVocabularyToRulesheetWizard extends ABRDesignerWizardView
{

	/**
	 * Holds the pages and both panels, and knows which panel the user chose.
	 */
	private BRDesignerInsertVocabularyWizardHandler mWizardHandler;

	public BRDesignerAssignNewVocabularyToRulesheetWizard(BRDesignerComponent parent, INodeId node)
	{
		super(node);
		// The two help ids are listed in the same order as the panels below: create new first,
		// then select existing.
		BRDesignerSelectNewVocabularyPage selectNewVocabularyPage = new BRDesignerSelectNewVocabularyPage(
				parent.getResourceBundle().getString("BRDESIGNER.WIZARD.AssignNewVocab" + ".SelectVocabulary.DBI"),
				new String[] {
						parent.getResourceBundle().getString("HID_ASSIGN_NEW_VOCABULARY_CREATE_NEW_ONE.HLP"),
						parent.getResourceBundle().getString("HID_ASSIGN_NEW_VOCABULARY_SELECT_EXISTING_ONE.HLP") });
		
		// Both panels receive the node array the superclass built from the constructor's node, and
		// both take their database from its first entry.
		BRDesignerAssignNewVocabularyPanel assignNewVocabPanel = new BRDesignerAssignNewVocabularyPanel(
				parent.getResourceBundle(), parent, mNodeIdsArr, selectNewVocabularyPage);
		
		// Both panels are tied to the same selection page, so whichever one the handler shows
		// reports to that page.
		BRDesignerAssignExistingVocabularyPanel assignExistingVocabPanel = new BRDesignerAssignExistingVocabularyPanel(
				parent.getResourceBundle(), parent, mNodeIdsArr, selectNewVocabularyPage);

		BRDesignerCreateExistingVocabularyPage createExistingVocabulary = new BRDesignerCreateExistingVocabularyPage(
				parent,
				parent.getResourceBundle().getString(
						"BRDESIGNER.WIZARD.AssignNewVocab" + ".CreateExistingVocabulary.DBI"),
				parent.getResourceBundle().getString(
						"BRDESIGNER.WIZARD.AssignNewVocab" + ".CreateExistingVocabulary.NewVocabularyRadioButton.DBI"),
				parent.getResourceBundle().getString(
						"BRDESIGNER.WIZARD.AssignNewVocab" + ".CreateExistingVocabulary.ExistingVocabularyRadioButton.DBI"),
				parent.getResourceBundle().getString(
						"BRDESIGNER.WIZARD.AssignNewVocab" + ".CreateExistingVocabulary.LineText.DBI"),
				"HID_ASSIGN_NEW_VOCABULARY.HLP");
		// Page order is the create-or-existing choice first, then the vocabulary selection page.
		mWizardHandler = new BRDesignerInsertVocabularyWizardHandler(parent.getResourceBundle().getString(
				"BRDESIGNER.WIZARD.AssignNewVocab" + ".Title.DBT"), new ABRDesignerWizardPage[] {
				createExistingVocabulary, selectNewVocabularyPage }, assignNewVocabPanel, assignExistingVocabPanel);
		mWizard = new AWizard(parent.getPanel(), mWizardHandler);
	}

	/**
	 * Finishes the wizard panel chosen by the user
	 */
	public void execute()
	{
		// For the new-vocabulary panel this call creates the vocabulary, so it must come before
		// getVocabularyNodeID.
		mWizardHandler.getWizardPanel().finish();
	}

	public INodeId getVocabularyNodeID()
	{
		// The new-vocabulary panel's getItem is its text field, so its node comes from the
		// vocabulary created in execute; the existing panel's getItem already returns the selected
		// node.
		if (mWizardHandler.getWizardPanel() instanceof BRDesignerAssignNewVocabularyPanel)
		{
			return ((BRDesignerAssignNewVocabularyPanel) mWizardHandler.getWizardPanel()).getVocabularyNode();
		}
		else
			return (INodeId) mWizardHandler.getWizardPanel().getItem();
	}
}
