/*
 * Deletes the vocabulary elements selected in a vocabulary tree once the user confirms, then tells
 * the vocabulary's listeners to validate and refresh the GUI. The tree comes from the parameter
 * container. Its vocabulary supplies both the business-rules model that does the removal and the
 * dialog that asks for confirmation. Model notifications are switched off for the whole run, and
 * the finally block switches them back on on every exit after that point. Undo changes nothing in
 * the vocabulary; it only clears the undo flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.BRDesignerVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

public class BRDesignerRemoveVocabularyItemAction extends ABRDesignerVocabularyAction {
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {
		// Declared outside the try so that the finally block can see whether it was ever assigned.
		IVocabularyTreeModelAPI businessRulesLogic = null;
		
		try {
			BRDesignerVocabularyTree tree = (BRDesignerVocabularyTree)parameters.getValueByName(EBRDesignerActionParameterName.TREE_COMPONENT);
			// Without a tree the action fails with an error message key. This happens before
			// notification is inhibited, so the null check in finally leaves the model alone.
			if(null == tree) return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.deleteItem.UnknownFail.ERR"));
						
			BRDesignerVocabulary vocabulary = tree.getVocabulary();
			businessRulesLogic = vocabulary.getBusinessRulesLogic();
			// Stays set until the finally block clears it, even if a removal throws.
			businessRulesLogic.setInhibitNotification(true);

			IElement[] elements = tree.getSelectedElements();
			// The argument is true only when more than one element is selected: 3 selected gives
			// true, 1 gives false.
			boolean deleteItems = tree.getVocabulary().getOperations().showDeleteConfirmDialog(elements.length > 1);
			
			if(deleteItems) {
				String[] guids = new String[elements.length];
				// GUIDs are copied before anything is removed, so each element is fetched again
				// from the model at removal time.
				int i = 0; for(IElement e : elements) guids[i++] = e.getGUID();
				
				BRDesignerTree view = tree.getView().getTree();
				// Expand/collapse state is saved before the removals and restored after them, so
				// the view keeps its open nodes across the changes.
				view.saveExpandCollapseState(true);
				
				for(String guid : guids) { 
					IElement element;
					// An element the model no longer finds by its GUID is skipped rather than
					// passed to removal.
					if(null != (element = businessRulesLogic.findElementByGUID(guid)))
						businessRulesLogic.removeVocabularyElement(element);
				}

				view.restoreExpandCollapseState(true);
			}
			
			// Runs whether or not the user confirmed the deletion.
			tree.getVocabulary().notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT.createEvent(vocabulary));
			
			return BRDesignerActionResult.FINISHED_SUCCESSFULLY;	// TODO do not tell, when deleteItems == false
		}
		finally {
			if(null != businessRulesLogic) businessRulesLogic.setInhibitNotification(false);
		}
	}	
	
	public BRDesignerActionResult executeUndo(
			BRDesignerActionParameterContainer parameters)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		BRDesignerActionResult result = BRDesignerActionResult.FINISHED;
		// Clears the inherited undo flag and returns FINISHED without touching the vocabulary.
		mReadyToUndone = false;
		
		return result;
	}
}
