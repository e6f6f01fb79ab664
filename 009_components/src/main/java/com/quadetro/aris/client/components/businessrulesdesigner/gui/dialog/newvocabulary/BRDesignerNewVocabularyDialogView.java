/*
 * Dialog view for creating a vocabulary. It wraps a new-vocabulary page built for the given group
 * node. execute() reads the entered name from that page and, only when it is non-empty, invokes
 * the create, open and visualize vocabulary action with the selected node or group and that name.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerDialogView;
import com.quadetro.aris.client.framework.identification.INodeId;

public class BRDesignerNewVocabularyDialogView extends ABRDesignerDialogView
{
	public BRDesignerNewVocabularyDialogView(BRDesignerComponent pComp, INodeId pConnectedVocabularyToGroupId)
	{
		super(pComp, new BRDesignerNewVocabularyPage(pComp, pConnectedVocabularyToGroupId), "BRDESIGNER.Dialog.NewVocabulary.Title.DBT");
	}

	public void execute()
	{
		// The cast expects mPage to hold the BRDesignerNewVocabularyPage that the constructor
		// passed to the base view.
		BRDesignerNewVocabularyPage newVocabularyPage = (BRDesignerNewVocabularyPage) mPage;
		String vocabName = newVocabularyPage.getVocabName();
		// A null or empty name skips the action without any message, so execute() then does
		// nothing.
		if(null != vocabName && vocabName.length() > 0)
			BRDesignerActionManager.invokeAction(EBRDesignerActionType.CREATE_OPEN_AND_VISUALIZE_VOCABULARY_ACTION, null,
					new BRDesignerActionParameter[] {
					new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, newVocabularyPage.getSelectedNodeOrGroup()),
					new BRDesignerActionParameter(EBRDesignerActionParameterName.NAME, vocabName)});
	}
}
