/*
 * Creates a new vocabulary with a given name under a selected node and hands it back as a
 * VOCABULARY result parameter, the same parameter the open action in this package accepts in place
 * of a node id. execute checks write rights and pool capacity before building anything. It then
 * constructs the vocabulary, closes its ARIS model on the server and destroys the server access
 * facade. On a low-level failure it closes the half-built vocabulary if it is open and releases
 * the facade before returning an error result.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * The "create a new vocabulary" action.
 * 
 * 
 */
public final class BRDesignerCreateNewVocabularyAction extends ABRDesignerVocabularyAction {

	/**
	 * Constructor.
	 */
	public BRDesignerCreateNewVocabularyAction() {

		// invoke the constructor of the super class
		super();
	}

	/**
	 * Executes the action.
	 * 
	 * @param pParameterContainer
	 *            the parameters container
	 * @return a result of BRDesigner action
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer pParameterContainer) {

		BRDesignerActionParameter lSelectedNodeIDParameter =
				pParameterContainer.getParameterByName((EBRDesignerActionParameterName.SELECTED_NODE_ID));
		ADebug.Assert(!lSelectedNodeIDParameter.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(lSelectedNodeIDParameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		INodeId lSelectedNodeID = (INodeId) lSelectedNodeIDParameter.getValue();

		BRDesignerActionParameter lNameParameter = pParameterContainer.getParameterByName((EBRDesignerActionParameterName.NAME));
		ADebug.Assert(!lNameParameter.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(lNameParameter.getValue() instanceof String, "Parameter must be of type String");
		String lName = (String) lNameParameter.getValue();

		// Without write rights the user sees an error dialog here, and the result is INTERRUPTED
		// with no message for the caller.
		if (!BRDesignerGUIUtils.hasSomeWriteRights(lSelectedNodeID)) {

			AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), mBRDComponent.getBRDesignerResourceBundle().getBundle()
					.getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
			return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
		}

		// A full element pool stops creation with a warning before any vocabulary object exists.
		if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
					new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.vocabulary.common.FullBRDesignerElementPool.DBI"));
		}
		
		// These are declared outside the try so that the catch block can tell whether construction
		// got far enough to need cleanup.
		BRDesignerVocabulary lVocabulary = null;
		BRDesignerVocabularyOperations lOperations = null;

		try {
			lVocabulary = new BRDesignerVocabulary(mBRDComponent);
			lOperations = lVocabulary.getOperations();
			// This builds the vocabulary's content for the given node and name, and any
			// BRDesignerLowLevelException from here on leads to the cleanup in the catch block.
			lOperations.constructNewVocabulary(lSelectedNodeID, lName);
			// after finishing work with the newly created model it is closed

			lOperations.getServerAccessFacade().closeModel(lVocabulary.getBRDesignerArisModel());
			// The facade is destroyed only after the model has been closed through it.
			lOperations.destroyServerAccessFacade();
			// The vocabulary is returned after its model was closed and its facade destroyed. The
			// open action in this package creates a new facade and reopens the model when these
			// are not available.
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, lVocabulary));
		} catch (BRDesignerLowLevelException lE) {
			// A null vocabulary means its constructor threw, so there is nothing to release.
			if (lVocabulary != null) {
				if (lVocabulary.isOpened()) {
					try {
						// Only an opened vocabulary is closed, and a failure while closing is just
						// logged so that the original error is still the one returned.
						lVocabulary.getOperations().closeElement(null, true, false);
					} catch (BRDesignerLowLevelException lException) {
						ADebug.printStackTrace(lException);
					}
				}
				// The facade is released whether or not the vocabulary was open.
				lOperations.destroyServerAccessFacade();
			}
			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FAILED_WITH_ERROR,
					new BRDesignerClientException("BRDESIGNER.vocabulary.create.Default.ERR", lE, EBRDesignerExceptionSeverity.ERROR));
		}
	}

	/**
	 * Undoes the action.
	 * 
	 * @param pParameterContainer
	 *            the parameters container
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pParameterContainer) throws BRDesignerClientException {

		ADebug.println("No implementation available");
		return BRDesignerActionResult.FINISHED;
	}

}
