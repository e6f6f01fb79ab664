package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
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

/**
 * The "open a vocabulary" action.
 * 
 * 
 */
public final class BRDesignerOpenVocabularyAction extends ABRDesignerVocabularyAction {

	/**
	 * Constructor.
	 */
	public BRDesignerOpenVocabularyAction() {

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

		// Declare and initialize needed attributes
		BRDesignerActionParameter lVocabularyParameter;
		BRDesignerActionParameter lSelectedNodeIDParameter;
		BRDesignerActionParameter lWritableParameter;
		BRDesignerVocabulary lVocabulary = null;
		IBRDesignerArisModel lArisModel = null;
		INodeId lTheNodeID = null;
		boolean lVocabularyAlreadyExists = false;
		boolean lVocabularyBasicallyCreatedFromArisStandardFunctionality = false;
		boolean lCloseVocabOnException = true;
		// decides if the vocabulary is opened in read or write mode
		boolean lIsWritable = true;
		// mark if the model is opened on server in writable mode
		boolean lModelIsWritableOnThisPoint;
		// lCreatedByStandardARISFunctionality is "true" only if BRDElement
		// model is created using ARIS standard functionality
		boolean lCreatedByStandardARISFunctionality;
		// parent element of this vocabulary
		ABRDesignerElement lParentElement = null;
		BRDesignerActionParameter lParameterParent;

		// A VOCABULARY parameter takes precedence over SELECTED_NODE_ID. With it, the node ID
		// comes from the vocabulary and the pool is searched only to learn whether it is already
		// pooled. Without it, the pool lookup itself supplies the vocabulary, which is null when
		// the node is not pooled.
		lVocabularyParameter = pParameterContainer.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
		if (!lVocabularyParameter.isEmpty()) {
			ADebug.Assert(lVocabularyParameter.getValue() instanceof BRDesignerVocabulary, "Parameter must be of type BRDesignerVocabulary!");
			lVocabulary = (BRDesignerVocabulary) lVocabularyParameter.getValue();
			lTheNodeID = lVocabulary.getNodeID();
			lVocabularyAlreadyExists = (mBRDComponent.getElementPool().findVocabularyByNodeID(lTheNodeID) != null);
		} else {
			lSelectedNodeIDParameter = pParameterContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
			ADebug.Assert(!lSelectedNodeIDParameter.isEmpty(), "Parameter can not be null!");
			ADebug.Assert(lSelectedNodeIDParameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");
			lTheNodeID = (INodeId) lSelectedNodeIDParameter.getValue();
			lVocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(lTheNodeID);
			// the vocabulary could be already found in the pool
			lVocabularyAlreadyExists = (lVocabulary != null);
		}

		// the vocabulary is found in the pool and already open
		if (lVocabularyAlreadyExists && lVocabulary.getStateManager().isDisplayed()) {
			// A pooled vocabulary that is already displayed is not opened a second time.
			return BRDesignerActionResult.INTERRUPTED;
		}

		// writable or read only open?
		lWritableParameter = pParameterContainer.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
		// Without a WRITABLE parameter the vocabulary is opened writable.
		if (!lWritableParameter.isEmpty()) {
			lIsWritable = lWritableParameter.getValueAsBoolean();
		}
		if (lIsWritable) {
			// a node in an archive selection is opened read-only
			lIsWritable = !AContainerHelper.isArchiveSelection(lTheNodeID);
		}

		lParameterParent = pParameterContainer.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
		if (!lParameterParent.isEmpty()) {
			lParentElement = lParameterParent.getValueAsABRDesignerElement();
		}

		try {
			// create a new vocabulary object
			if ((!lVocabularyAlreadyExists) && (lVocabulary == null)) {
				if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
					return new BRDesignerActionResult(
							EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
							new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.vocabulary.open.FullBRDesignerElementPool.WRG"));
				}
				lVocabulary = new BRDesignerVocabulary(mBRDComponent);
			}
			lVocabulary.getStateManager();
			// get instance of the operations class
			BRDesignerVocabularyOperations lOperations = lVocabulary.getOperations();
			if (!lOperations.isServerAccessFacadeAvailable()) {
				lOperations.createNewServerAccessFacade();
			}
			BRDesignerServerAccessFacade lServerAccessFacade = lOperations.getServerAccessFacade();
			// open ARIS model from server
			if (lVocabularyAlreadyExists) {
				// A pooled vocabulary reuses its own model while the facade still has it open;
				// otherwise the node is opened with the requested write mode.
				lArisModel = lVocabulary.getBRDesignerArisModel();
			}
			if ((lArisModel == null) || (!lServerAccessFacade.isModelOpened(lArisModel))) {
				lArisModel = lServerAccessFacade.openModel(lTheNodeID, lIsWritable);
			}
			// A null model becomes a low-level exception, so the catch below closes the vocabulary
			// and reports the failure.
			if (lArisModel == null) {
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ");
			}
			// check permissions (it could be that model is opened with lIsWritable true but user has no writing permission)
			lModelIsWritableOnThisPoint = lServerAccessFacade.isModelWritable(lArisModel);
			// check whether the vocabulary model was created with ARIS standard functionality
			lCreatedByStandardARISFunctionality = lOperations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(lArisModel);
			// if model is created by ARIS standard functionality update the structure
			if (lCreatedByStandardARISFunctionality) {
				// A model created by ARIS standard functionality is updated in place and is then
				// treated like an existing one for reopening and synchronization. A model that is
				// neither pooled nor ARIS-created gets both structures loaded; a pooled one is not
				// reloaded.
				lOperations.updateVocabulary(lArisModel);
				lVocabulary.getVocabularyTreeModelInstance();
				lVocabularyBasicallyCreatedFromArisStandardFunctionality = true;
			} else if (!lVocabularyAlreadyExists) {
				lOperations.loadVocabularyArisStructure(lTheNodeID, lArisModel, lModelIsWritableOnThisPoint);
				lOperations.loadVocabularyCorticonStructure();
				lVocabulary.getVocabularyTreeModelInstance();
			}
			// an existing or ARIS-created model that is needed writable but is not writable
			// is closed and reopened in writable mode
			if ((lVocabularyAlreadyExists || lVocabularyBasicallyCreatedFromArisStandardFunctionality) && lIsWritable && !lModelIsWritableOnThisPoint) {
				lServerAccessFacade.closeModel(lArisModel);
				lServerAccessFacade.openModel(lArisModel, true);
				// Writability is read again after reopening, because the server may still deny
				// write access.
				lModelIsWritableOnThisPoint = lServerAccessFacade.isModelWritable(lArisModel);
				// the reopened model is not closed on exception
				lCloseVocabOnException = false;
			}
			// An invalid structure that cannot be restored fails with a client exception, which
			// the catch returns without wrapping.
			if (!lOperations.isValidElementStructure()) {
				if (!lOperations.restoreArisStructure()) {
					throw new BRDesignerClientException("BRDESIGNER.vocabulary.open.InvalidStructureCanNotBeRestored.ERR");
				}
			}

			ABRDElementStateManager lElementStateManager = lVocabulary.getStateManager();
			// The state manager gets the writability reported by the server, not the requested
			// lIsWritable.
			lElementStateManager.setWritableState(lModelIsWritableOnThisPoint);
			// the write mode is checked only if there is no parent element
			if (lParentElement == null) {
				lOperations.checkWriteMode(lIsWritable);
			}
			// we need to initiate synchronization only if the element is newly created
			if (lElementStateManager.isWritable() && !(lVocabularyAlreadyExists || lVocabularyBasicallyCreatedFromArisStandardFunctionality)) {
				lVocabulary.getSynchronizationManager().initiateSynchronization(lVocabulary);
			}
			// add vocabulary to the element pool
			// update the BR Designer Vocabulary object
			lOperations.getElementPool().addOrUpdateOnAddition(lVocabulary, lParentElement, lModelIsWritableOnThisPoint);

			return new BRDesignerActionResult(
					EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.VOCABULARY, lVocabulary));
		} catch (Exception lException) {
			// in case of problem close the vocabulary
			if ((lVocabulary != null) && (lVocabulary.getOperations() != null) && (lCloseVocabOnException)) {
				// A failure while closing is only logged, so the original exception is still the
				// one returned.
				try {
					lVocabulary.getOperations().closeElement(null, true, false);
				} catch (BRDesignerLowLevelException lE) {
					ADebug.printStackTrace(lE);
				}
			}
			// return general failure result
			if (lException instanceof BRDesignerClientException)
			{
				// Client exceptions keep their own message key; any other exception, including
				// runtime exceptions, is wrapped with the default open error key.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, (BRDesignerClientException) lException);
			} else // any other exception is wrapped
			{
				return new BRDesignerActionResult(
						EBRDesignerActionResultType.FAILED_WITH_ERROR,
						new BRDesignerClientException("BRDESIGNER.vocabulary.open.Default.ERR", lException));
			}
		} finally {
			// print BRDesigner element pool if development is on
			if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
				// Runs on every exit, including early returns from inside the try such as a full
				// pool.
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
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
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
