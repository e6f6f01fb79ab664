/*
 * Adds the selected nodes to a vocabulary's tree. execute reads the SELECTED_NODE_IDS and
 * VOCABULARY parameters and returns FINISHED if either is empty; otherwise it hands the node ids
 * to the vocabulary tree synchronizer. Listeners are told to validate and refresh the GUI only
 * when the synchronizer reports a change, and that case alone returns FINISHED_SUCCESSFULLY. A
 * low-level failure is wrapped into an error result. Once the try block is entered, the
 * vocabulary's synchronization state is set to FINISHED whatever the outcome. Undo is not
 * supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree.synchronization.BRDesignerVocabularyTransientAttributeData;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Action responsible for adding the selected nodes to the Vocabulary tree.
 *
 */
public class BRDesignerAddToVocabularyTreeAction extends ABRDesignerVocabularyAction {
	/**
	 * Creates a new BRDesignerAddToVocabularyTreeAction.
	 */
	public BRDesignerAddToVocabularyTreeAction() {
	}
	/**
	 * Three cases end as plain FINISHED: no selected ids, no vocabulary, or a synchronization that
	 * changed nothing. Only a changed vocabulary yields FINISHED_SUCCESSFULLY.
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inActionParams) {
		
		BRDesignerActionParameter elemIdsParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_IDS);
		if (elemIdsParam.isEmpty()) {
			return BRDesignerActionResult.FINISHED;
		}
		
		// The value must be an INodeId array, because the cast on the next line relies on it.
		ADebug.Assert(elemIdsParam.getValue() instanceof INodeId[], "Parameter must be of type INodeId[]");
		INodeId[] selectedNodeIds = (INodeId[])elemIdsParam.getValue();
		
		BRDesignerActionParameter vocabularyParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
		if (vocabularyParam.isEmpty()) {
			return BRDesignerActionResult.FINISHED;
		}
		
		ADebug.Assert(vocabularyParam.getValue() instanceof BRDesignerVocabulary, "Parameter must be of type Vocabulary");
		BRDesignerVocabulary selectedVocab = (BRDesignerVocabulary)vocabularyParam.getValue();
		
		try {
			
			// The synchronizer gets a null first argument, the selected ids, a fresh transient
			// attribute data object and the flags false and true. Its boolean result tells whether
			// the vocabulary ended up changed.
			boolean vocabularyFinallyChanged = 
				selectedVocab.getOperations().getVocabularyTreeSynchronizer()
					.doSynchronization(null, selectedNodeIds, new BRDesignerVocabularyTransientAttributeData(), false, true);
			
			if (!vocabularyFinallyChanged) {
				return BRDesignerActionResult.FINISHED;
			}
			
			// Listeners registered as VOCABULARY_CHANGED_LISTENER receive an event carrying this
			// vocabulary that asks them to validate the element and update the GUI.
			selectedVocab.notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, 
					EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT.createEvent(selectedVocab));
			
			return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
				
		} catch (BRDesignerLowLevelException e) {
			// The low-level exception is kept as the cause of a client exception with ERROR
			// severity and the add-failure message key.
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
					"BRDESIGNER.vocabulary.add.Default.ERR", e, EBRDesignerExceptionSeverity.ERROR));
		} finally {
			/* change the synchronization state to "Finished" */
			selectedVocab.getStateManager().setSynchronizationState(EBRDElementSynchronizationState.FINISHED);
		}
		
	}
	/**
	 * Nothing is reverted, and clearing mReadyToUndone marks the action as not undoable.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inUndoParams) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
	
}
