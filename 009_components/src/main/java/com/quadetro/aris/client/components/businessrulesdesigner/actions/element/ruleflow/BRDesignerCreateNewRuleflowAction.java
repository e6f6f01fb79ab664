/*
 * Creates a ruleflow element under a selected node, binds it to a vocabulary and registers it in
 * the component's element pool. execute reads the selected node ID, the name and the vocabulary
 * node ID. It checks write rights and pool capacity, runs constructNewRuleflowARISPart, makes sure
 * the vocabulary is pooled and opened, runs constructNewRuleflowCorticonPart with that vocabulary,
 * and then adds the ruleflow to the pool. On success the new ruleflow is returned as a RULEFLOW
 * action parameter. On any exception, a vocabulary that this action opened is closed and its
 * facade destroyed, and the ruleflow's facade is destroyed too. Undo performs nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Creates and opens in session a BRDesigner Ruleflow Element
 * 
 * 
 */
public final class BRDesignerCreateNewRuleflowAction extends ABRDesignerRuleflowAction {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {
		INodeId selectedNodeID = null;
		String enteredElementName = null;
		INodeId enteredVocabularyNodeID = null;

		BRDesignerActionParameter param = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		// The node ID is read first because the write-rights check needs it before the other
		// parameters are read.
		ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(param.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		selectedNodeID = (INodeId) param.getValue();

		// check write permission
		if (!BRDesignerGUIUtils.hasSomeWriteRights(selectedNodeID)) {
			// The error dialog is shown to the user here, and an INTERRUPTED result without a
			// message is returned before the name or vocabulary parameters are read.
			AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), mBRDComponent.getBRDesignerResourceBundle().getBundle()
					.getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
			return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
		}

		param = parameters.getParameterByName(EBRDesignerActionParameterName.NAME);
		ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(param.getValue() instanceof String, "Parameter must be of type String");
		enteredElementName = (String) param.getValue();

		param = parameters.getParameterByName(EBRDesignerActionParameterName.VOCABULARY_NODE_ID);
		ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(param.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		enteredVocabularyNodeID = (INodeId) param.getValue();
		BRDesignerVocabulary providedVocabulary = null;
		BRDesignerRuleflow ruleflowElement = null;
		// Stays true while the vocabulary counts as opened by this action, so that failure cleanup
		// closes it; it is cleared only when an already opened vocabulary is reused.
		boolean removeTheVocabularyFromThePool = true;
		try {
			// check pool
			if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
				// A full pool returns before anything is constructed, so the catch has nothing to
				// clean up, though finally still runs.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, new BRDesignerMessage(
						EBRDesignerMessageType.WARRNING, "BRDESIGNER.ruleflow.common.FullBRDesignerElementPool.DBI"));
			}

			// create new Ruleflow
			BRDesignerElementPool pool = mBRDComponent.getElementPool();
			// From here on, ruleflowElement is non-null, so a later failure destroys its server
			// access facade.
			ruleflowElement = new BRDesignerRuleflow(mBRDComponent);
			BRDesignerRuleflowOperations operations = ruleflowElement.getOperations();
			operations.constructNewRuleflowARISPart(selectedNodeID, enteredElementName);

			// assign vocabulary
			providedVocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(enteredVocabularyNodeID);
			// A null result means the vocabulary is not pooled yet; openCooperatingElement opens
			// it, and the second lookup fetches the pooled instance.
			if (null == providedVocabulary) {
				// element is new in pool
				operations.openCooperatingElement(EBRDesignerElementType.VOCABULARY, enteredVocabularyNodeID, false);
				providedVocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(enteredVocabularyNodeID);
			} else {
				// vocabulary is already in pool
				if (providedVocabulary.isOpened()) {
					// add the ruleflow element and the vocabulary to each other, only if the vocabulary is already opened
					providedVocabulary.getOperations().getElementPool().addOrUpdateOnAddition(providedVocabulary, ruleflowElement, false);
					// The vocabulary was open before this action ran, so failure cleanup must
					// leave it open.
					removeTheVocabularyFromThePool = false;
				} else {
					// The vocabulary is pooled but closed, so the existing instance is opened and
					// the flag stays true, which makes failure cleanup close it again.
					operations.openCooperatingElement(providedVocabulary, false);
				}
			}
			if (null == providedVocabulary) {
				// This is reached when opening did not place the vocabulary in the pool; the throw
				// routes control to the catch block's cleanup.
				throw new BRDesignerLowLevelException("BRDESIGNER.ruleflow.create.NoVocabulary.ERR");
			}
			// This step needs the resolved vocabulary, which is why it comes after the lookup and
			// open steps.
			operations.constructNewRuleflowCorticonPart(providedVocabulary);

			// assign provided vocabulary
			ruleflowElement.setAssignedVocabulary(providedVocabulary);

			// add element to the pool
			pool.addOrUpdateOnAddition(ruleflowElement, null, true);

			return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, ruleflowElement));
		} catch (Exception e) {
			// Cleanup runs only for a vocabulary that this action opened or brought into the pool.
			if (removeTheVocabularyFromThePool && null != providedVocabulary) {
				if (providedVocabulary.isOpened()) {
					try {
						// The closeElement call receives the new ruleflow, which may be null if
						// construction failed early.
						providedVocabulary.getOperations().closeElement(ruleflowElement, true, false);
					} catch (BRDesignerLowLevelException e1) {
						// A close failure is only logged, so facade destruction and the error
						// result still follow.
						ADebug.printStackTrace(e1);
					}
				}
				providedVocabulary.getOperations().destroyServerAccessFacade();
			}
			// ruleflowElement is null only when the pool was full or the constructor itself threw.
			if (null != ruleflowElement) {
				ruleflowElement.getOperations().destroyServerAccessFacade();
			}
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
					"BRDESIGNER.ruleflow.create.Default.ERR", e));
		} finally {
			// The finally block runs after every return, including the full-pool and failure
			// paths, and prints the pool state only when development messages are enabled.
			if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Clearing mReadyToUndone marks the action as not undoable, while the result still reports
		// FINISHED.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
