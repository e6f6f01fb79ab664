/*
 * Lets the user pick a target node in a browser and type a name, then creates a new vocabulary
 * there when the wizard finishes. The constructor builds the length-limited name field and the
 * browser and lays them out as a title line, the browser, a name line and a labelled name row.
 * finish passes the first selected browser node and the typed text to the create-new-vocabulary
 * action and keeps the vocabulary it returns. getVocabulary and getVocabularyNode read that stored
 * result, so they are meaningful only after finish has run.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerGroupViewControlHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerAssignNewVocabularyPanel extends ABRDesignerWizardPagePanel
{
	private ALimitedCanonicalTextField mVocabNameField;
	/**
	 * Maximum length passed to the limited canonical name field.
	 */
	private int mMaxTextLenght = 81;
	private ABrowserControl mBrowser;
	/**
	 * Stays null until finish runs, and remains null if the create action reports failure.
	 */
	private BRDesignerVocabulary mVocabulary;

	public BRDesignerAssignNewVocabularyPanel(IResourceBundle resourceBundle, IClientComponent component,
			INodeId[] nIds, ABRDesignerWizardPage wizardPage)

	{
		super(resourceBundle);
		// The field is built with the wizard page and this panel as arguments, so the field
		// factory has both at hand when the text changes.
		mVocabNameField = BRDesignerGUIUtils.createLimitedCanonicalTextField(wizardPage, this, mMaxTextLenght);
		// Unlike the existing-vocabulary panel, this browser's handler gets no model-type filter
		// and no wizard page, and it opens on the database of the first node in nIds.
		mBrowser = new ABrowserControl(component, new BRDesignerGroupViewControlHandler(), nIds[0]
				.getDatabaseContext());

		add("BRDESIGNER.WIZARD.AssignNewVocab"
				+ ".SelectVocabulary.NewVocabulary.LineTextTitle.DBI", ALabelPosition.LEFT, new ALabel());
		add(mBrowser, AResizing.BOTH);

		add("BRDESIGNER.WIZARD.AssignNewVocab"
				+ ".SelectVocabulary.NewVocabulary.LineTextName.DBI", ALabelPosition.LEFT, new ALabel());

		add(BRDesignerGUIUtils.createNameRow(resourceBundle
				.getString("BRDESIGNER.WIZARD.AssignNewVocab.SelectVocabulary.NewVocabulary.LabelName.DBI"),
				mVocabNameField));
	}

	public INodeId getSelectedBrowserNodeId()
	{
		// Takes the first selected explorer node, so finish needs a selection to exist.
		return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0]
				.getNodeHandler().getID();
	}
	
	// overwrited ########################################
 
	@Override
	public void finish()
	{
		// The vocabulary is created only here, from the current selection and text, so calling
		// finish twice runs the create action twice.
		mVocabulary = createNewVocabulary(getSelectedBrowserNodeId(), mVocabNameField.getText());

	}

	@Override
	public ATextField getItem()
	{
		// Returns the text field rather than a node id, which is why the wizard asks this panel
		// for getVocabularyNode instead of casting getItem.
		return mVocabNameField;
	}

	public BRDesignerVocabulary getVocabulary()
	{
		return mVocabulary;
	}

	public INodeId getVocabularyNode()
	{
		// Dereferences the stored vocabulary, so finish must have run and the action must have
		// succeeded.
		return mVocabulary.getNodeID();
	}

	private BRDesignerVocabulary createNewVocabulary(INodeId selectedNodeId, String name)
	{
		// The action receives the target node, the name and a WRITABLE flag of false; the second
		// argument is passed as null.
		BRDesignerActionResult actionRes = BRDesignerActionManager.invokeAction(
				EBRDesignerActionType.CREATE_NEW_VOCABULARY_ACTION,
				null, new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, selectedNodeId),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, name),
				new BRDesignerActionParameter(EBRDesignerActionParameterName.WRITABLE, Boolean.valueOf(false))
				});
		if (actionRes.isSuccessful())
		{
			// On success the new vocabulary is read from the VOCABULARY parameter in the result's
			// parameter container.
			return (BRDesignerVocabulary) actionRes.getActionParameterInContainer().getParameterByName(
					EBRDesignerActionParameterName.VOCABULARY).getValue();
		}
		return null;
	}
	
}
