/*
 * Opens a vocabulary: either the one passed as VOCABULARY, or the pooled one for SELECTED_NODE_ID,
 * or a new one. execute returns INTERRUPTED if that vocabulary is already displayed, works out the
 * requested write mode, ensures a server access facade and opens the model unless an existing one
 * is still open. Depending on the model it then updates the vocabulary from it, loads the
 * structures of a new vocabulary, or reopens the model writable. It then validates or restores the
 * structure, sets the write and synchronization states and registers the vocabulary in the element
 * pool. Failures close the vocabulary and destroy the facade unless the reopen branch ran; undo
 * does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabularyOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public final class BRDesignerOpenVocabularyAction extends ABRDesignerVocabularyAction {
	public BRDesignerOpenVocabularyAction() {
		
	}
	
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inActionParams) {
		/**
		 * Flag that indicates if the Vocabulary has to be closed and the 
		 * Server Access Facade destroyed when the action fails.
		 */
		boolean actionFailOnPersistenceLevel = true;
		// True when the element pool already holds a vocabulary for the node. Such a vocabulary
		// keeps its loaded structure and may reuse its open model.
		boolean vocabularyAlreadyExists = false;
		
		BRDesignerVocabulary vocabulary = null;
		INodeId nodeID = null;
		BRDesignerActionParameter vocParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
		// With a VOCABULARY parameter the given instance is used, and the flag only records
		// whether the pool holds a vocabulary for the same node id.
		if (!vocParam.isEmpty()) {
			ADebug.Assert(vocParam.getValue() instanceof BRDesignerVocabulary, "Parameter must be of type BRDesignerVocabulary!");
			vocabulary = (BRDesignerVocabulary)vocParam.getValue();
			
			nodeID = vocabulary.getNodeID();
			vocabularyAlreadyExists = (null != mBRDComponent.getElementPool().findVocabularyByNodeID(nodeID));
		} else {

			BRDesignerActionParameter modelNodeIDParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
			
			// Without a VOCABULARY parameter SELECTED_NODE_ID is required, and the pooled
			// vocabulary for that node may be null.
			ADebug.Assert(!modelNodeIDParam.isEmpty(), "Parameter can not be null!");
			ADebug.Assert(modelNodeIDParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
			
			nodeID = (INodeId)modelNodeIDParam.getValue();
			
			vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(nodeID);
			vocabularyAlreadyExists = (null != vocabulary);
		}
		/* Check if Vocabulary already opened */
		if (vocabularyAlreadyExists && vocabulary.getStateManager().isDisplayed()) {
			// A vocabulary that is already displayed ends the action as INTERRUPTED without
			// touching its model.
			return BRDesignerActionResult.INTERRUPTED;
		}

		/* Determine parameters */
		boolean writable = true;
		// The write mode defaults to true when WRITABLE is absent.
		BRDesignerActionParameter modeParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
		if (!modeParam.isEmpty()) {
			writable = modeParam.getValueAsBoolean();
		}
		
		// A read-only request stays read-only. A writable request becomes read-only for a node in
		// an archive selection: WRITABLE true on such a node yields false.
		if (writable) {
			/* a node in an archive selection is opened read-only */
			writable = !AContainerHelper.isArchiveSelection(nodeID);
		}
		
		BRDesignerActionParameter parentElemParam = inActionParams.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);	
		
		ABRDesignerElement parent = null;
		// parent stays null when PARENT_BRD_ELEMENT is absent, which later leads to the
		// checkWriteMode call.
		if (!parentElemParam.isEmpty()) {
			parent = parentElemParam.getValueAsABRDesignerElement();
		}
		
		try {
			// A new vocabulary is created only when neither the parameter nor the pool supplied
			// one, and only while the pool accepts new elements.
			if (!vocabularyAlreadyExists && null == vocabulary) {
				
				if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
					return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, 
							new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.vocabulary.open.FullBRDesignerElementPool.WRG"));
				}
				vocabulary = new BRDesignerVocabulary(mBRDComponent);
			}
			BRDesignerVocabularyOperations operations = vocabulary.getOperations();

			// A facade is created only if the vocabulary has none, so an existing one is reused.
			if (!operations.isServerAccessFacadeAvailable()) {
				operations.createNewServerAccessFacade();
			}
			
			BRDesignerServerAccessFacade serverAccessFacade = operations.getServerAccessFacade();
			
			IBRDesignerArisModel model = null;
			if (vocabularyAlreadyExists) {
				model = vocabulary.getBRDesignerArisModel();
			}
			
			// A pooled vocabulary's model is reused while the facade reports it as open. Otherwise
			// the node is opened with the requested write mode.
			if (null == model || !serverAccessFacade.isModelOpened(model)) {
				model = serverAccessFacade.openModel(nodeID, writable);
			}
			
			// A null model becomes a low-level exception, which the catch below handles like any
			// other failure.
			if (null == model) {
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ");
			}
			
			// The model may open read-only even when writable was requested. This actual mode, not
			// the request, drives the states set below.
			boolean openedModelWritable = serverAccessFacade.isModelWritable(model);
			/** Process ARIS artifacts and structures */
			boolean isUpdateedFromARIS = false;

			// There are three cases. A model created by the standard functionality updates the
			// vocabulary and later skips the WAITING state. A vocabulary not yet in the pool loads
			// its model structure and then loadVocabularyCorticonStructure. A pooled vocabulary
			// opened read-only despite a writable request has its model closed and reopened
			// writable.
			if (operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(model)) {
				operations.updateVocabulary(model);
				isUpdateedFromARIS = true;
			} else if(vocabularyAlreadyExists == false) {
				
				/* Initialize Vocabulary */
				operations.loadVocabularyArisStructure(nodeID, model, openedModelWritable);
				
				operations.loadVocabularyCorticonStructure();
			} else if (writable && !openedModelWritable) {
				/* Model is not writable although requested: reopen it */
				serverAccessFacade.closeModel(model);
				serverAccessFacade.openModel(model, true);
				openedModelWritable = serverAccessFacade.isModelWritable(model);
				// After the reopen, a later failure no longer closes the vocabulary or destroys
				// the facade.
				actionFailOnPersistenceLevel = false;
			}
			
			// An invalid structure is accepted only if restoreArisStructure succeeds. Otherwise
			// the client exception is returned unchanged as the error result.
			if (!operations.isValidElementStructure() && !operations.restoreArisStructure()) {
				throw new BRDesignerClientException("BRDESIGNER.vocabulary.open.InvalidStructureCanNotBeRestored.ERR");
			} 
			
			ABRDElementStateManager stateManager = vocabulary.getStateManager();
			stateManager.setWritableState(openedModelWritable);
			// Only an open without a parent element runs checkWriteMode with the requested mode.
			if (null == parent) {
				/* check if there are writable elements without parent in the pool */
				operations.checkWriteMode(writable);
			} 
			
			/* 
			 * Change the state of the synchronization for the opened Vocabulary.
			 * The needed initial synchronization has to be started after the 
			 * execution of the action, therefore we have to adjust the task and 
			 * the sate here.
			 */
			if (stateManager.isWritable() && !isUpdateedFromARIS) {
				// WAITING marks that the initial synchronization still has to run after the
				// action. It is skipped for read-only vocabularies and for ones just updated from
				// the model.
				stateManager.setSynchronizationState(EBRDElementSynchronizationState.WAITING);
			}
			
			// Registration in the pool comes after all checks and passes the parent and the actual
			// write mode.
			operations.getElementPool().addOrUpdateOnAddition(vocabulary, parent, openedModelWritable);
			

			return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, 
					new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, vocabulary));
			
		} catch (Exception e) {
			/*
			 * Close Vocabulary and destroy the Server Access Facade if the 
			 * action fails on persistence level.
			 */
			if (actionFailOnPersistenceLevel) {
				// A failure while closing is only printed, so the original exception still decides
				// the result.
				try {
					if (null != vocabulary) {
						vocabulary.getOperations().closeElement(null, true, false);
					}
				} catch (BRDesignerLowLevelException e1) {
					ADebug.printStackTrace(e1);
				}
				vocabulary.getOperations().destroyServerAccessFacade();
			}
			
			
			/* return error message */
			if (e instanceof BRDesignerClientException) {
				// A client exception is returned as it is. Any other exception, for example a
				// low-level one, is wrapped under the default open-error key.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, (BRDesignerClientException)e);
				
			} else {
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, 
						new BRDesignerClientException("BRDESIGNER.vocabulary.open.Default.ERR", e));
			}
			
		} finally {
			
			// After every outcome the pool's content is printed, provided development messages are
			// enabled in the configuration.
			if (mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
		}
	}
	
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inUndoParams) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		
		// Nothing is reverted, and clearing mReadyToUndone marks the action as not undoable.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

	
}
