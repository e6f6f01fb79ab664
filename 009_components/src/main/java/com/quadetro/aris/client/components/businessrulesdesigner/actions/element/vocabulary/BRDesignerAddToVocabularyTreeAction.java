/*
 * Adds the tree nodes given as SELECTED_NODE_IDS to the vocabulary given as VOCABULARY, using that
 * vocabulary's tree operations. A missing parameter or a refused addition ends with FINISHED
 * rather than FINISHED_SUCCESSFULLY. A low-level failure is returned as a FAILED_WITH_ERROR result
 * instead of being thrown.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Defines the add to vocabulary tree action.
 * 
 * 
 */
public class BRDesignerAddToVocabularyTreeAction extends ABRDesignerVocabularyAction {

	/**
	 * Constructor.
	 */
	public BRDesignerAddToVocabularyTreeAction() {

		// invoke the constructor of the super class
		super();
	}

	/**
	 * Executes the action.
	 * 
	 * @return execute result.
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer pParameterContainer) {

		BRDesignerActionParameter lSelectedNodeIDsParameter =
				pParameterContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_IDS);

		// An empty selection means there is nothing to add, so the action ends without reading the
		// vocabulary parameter or touching the vocabulary.
		if (lSelectedNodeIDsParameter.isEmpty()) {
			return BRDesignerActionResult.FINISHED;
		}

		ADebug.Assert(lSelectedNodeIDsParameter.getValue() instanceof INodeId[], "Parameter must be of type INodeId[]");
		// The cast throws ClassCastException if the value is of another type, whatever the
		// assertion above does.
		INodeId[] lSelectedNodeIDs = (INodeId[]) lSelectedNodeIDsParameter.getValue();

		BRDesignerActionParameter lVocabularyParameter = pParameterContainer.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);

		// The vocabulary is checked only after the node ids, so an empty selection has already
		// returned before this point.
		if (lVocabularyParameter.isEmpty()) {
			return BRDesignerActionResult.FINISHED;
		}

		ADebug.Assert(lVocabularyParameter.getValue() instanceof BRDesignerVocabulary, "Parameter must be of type Vocabulary");
		BRDesignerVocabulary lVocabulary = (BRDesignerVocabulary) lVocabularyParameter.getValue();

		try {
			// A false return means no item was added, and that is reported as plain FINISHED, not
			// as a failure.
			if (!lVocabulary.getOperations().getVocabularyTreeOperations().addNewItemToVocabulary(lSelectedNodeIDs, false, true)) {
				return BRDesignerActionResult.FINISHED;
			}
		} catch (BRDesignerLowLevelException e) {
			// The low-level exception becomes the cause of a client exception carrying the message
			// key, so the caller receives the error as a result value rather than as a thrown
			// exception.
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR,
					new BRDesignerClientException("BRDESIGNER.vocabulary.add.Default.ERR", e, EBRDesignerExceptionSeverity.ERROR));
		}

		return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
	}

	/**
	 * Reverses the last action.
	 * 
	 * @return execute result.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pParameterContainer) throws BRDesignerClientException {

		ADebug.println("No implementation available");

		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
