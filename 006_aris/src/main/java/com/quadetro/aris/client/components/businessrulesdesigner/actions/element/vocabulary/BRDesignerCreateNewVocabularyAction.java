/*
 * Creates a new vocabulary for a selected node under a given name. execute reads the
 * SELECTED_NODE_ID and NAME parameters. Without write rights on the node it shows an error dialog
 * and returns INTERRUPTED, and when the element pool accepts no new elements it returns a warning.
 * Otherwise it builds a vocabulary, constructs it on the server, closes its model and destroys its
 * server access facade, then returns the vocabulary as a VOCABULARY action parameter. On a
 * low-level failure it closes an opened vocabulary and destroys the facade before returning an
 * error result; undo does nothing.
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
 * Action for creation of a new Vocabulary element.
 *
 */
public final class BRDesignerCreateNewVocabularyAction extends ABRDesignerVocabularyAction {
	public BRDesignerCreateNewVocabularyAction() {
		
	}
	
	/**
	 * Both parameters are asserted to be present and of the right type before they are cast.
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inActionParams) {
		
		BRDesignerActionParameter modelNodeIDParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		
		ADebug.Assert(!modelNodeIDParam.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(modelNodeIDParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		
		INodeId nodeId = (INodeId)modelNodeIDParam.getValue();
		
		BRDesignerActionParameter nameParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.NAME);
		
		ADebug.Assert(!nameParam.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(nameParam.getValue() instanceof String, "Parameter must be of type String");
		
		String name = (String)nameParam.getValue();
		
		/* Detect access rights */
		if (BRDesignerGUIUtils.hasSomeWriteRights(nodeId)) {
			
			BRDesignerVocabulary vocabulary = null;
			BRDesignerVocabularyOperations operations = null;
			
			
			// The pool is checked before any vocabulary object is created, so a full pool leaves
			// nothing to clean up.
			if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, 
						new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.vocabulary.common.FullBRDesignerElementPool.DBI"));
			}
			
			try {
				vocabulary = new BRDesignerVocabulary(mBRDComponent);
				operations = vocabulary.getOperations();
				// After construction the model is closed and the facade destroyed at once, before
				// the vocabulary is handed back.
				operations.constructNewVocabulary(nodeId, name, true);
				operations.getServerAccessFacade().closeModel(vocabulary.getBRDesignerArisModel());
				operations.destroyServerAccessFacade();
				
				
				// The caller receives the new vocabulary through the VOCABULARY parameter of the
				// result.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, 
						new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, vocabulary) );
				
			} catch (BRDesignerLowLevelException e) {
				/* close Vocabulary if opened */
				if (null != vocabulary) {
					// vocabulary is still null only if its constructor failed, and in that case
					// there is nothing to close.
					if (vocabulary.isOpened()) {
						// A failure while closing is only printed, so the original error still
						// becomes the result.
						try {
							vocabulary.getOperations().closeElement(null, true, false);
						} catch (BRDesignerLowLevelException e1) {
							ADebug.printStackTrace(e1);
						}
					}
					// The facade is destroyed whether or not the vocabulary was opened.
					operations.destroyServerAccessFacade();
				}
				// The original exception is kept as the cause of a client exception with ERROR
				// severity and the create-failure key.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
						"BRDESIGNER.vocabulary.create.Default.ERR", e, EBRDesignerExceptionSeverity.ERROR));
			}
			
		} else {
			// The message text comes from the component's resource bundle under the
			// no-write-permission key, and the dialog is shown before the result is returned.
			AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(),
					mBRDComponent.getBRDesignerResourceBundle().getBundle().getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
			
			return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
		}
		
	}
	
	/**
	 * Nothing is reverted, and the created vocabulary remains.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inUndoParams) throws BRDesignerClientException {
		ADebug.println("No implementation available");

		return BRDesignerActionResult.FINISHED;
	}

}
