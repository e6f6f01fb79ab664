/*
 * Creates a new ruleflow element under a selected model group node and hands it back to the
 * caller. It checks write rights on that node and reads the name and vocabulary node ID
 * parameters. If the element pool accepts new elements, it builds the ruleflow's model part, opens
 * or reuses the vocabulary, builds the rule-logic part against that vocabulary and adds the
 * ruleflow to the pool. If any step throws, it closes the vocabulary it opened itself, destroys
 * the server access facades and returns FAILED_WITH_ERROR. Undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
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
 * Uses the inherited fields mBRDComponent, mConfig and mReadyToUndone; no state of its own
 * survives between calls.
 */
public final class BRDesignerCreateNewRuleflowAction extends ABRDesignerRuleflowAction {

	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer actionParams) {
		BRDesignerActionParameter nodeIdParam = actionParams
				.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		ADebug.Assert(!nodeIdParam.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(nodeIdParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		// This cast runs before the try block, so a value of the wrong type throws
		// ClassCastException straight to the caller instead of becoming a FAILED_WITH_ERROR
		// result.
		INodeId modelGroupNodeID = (INodeId) nodeIdParam.getValue();
		// The rights check comes before the other parameters are read. Without write rights the
		// user sees an error dialog, nothing is created, and the result is INTERRUPTED.
		if (BRDesignerGUIUtils.hasSomeWriteRights(modelGroupNodeID) == false) {
			AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), 
			mBRDComponent.getBRDesignerResourceBundle().getBundle().getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
			return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);    
		}
		
		BRDesignerActionParameter nameParam = actionParams.getParameterByName(EBRDesignerActionParameterName.NAME);
		ADebug.Assert(!nameParam.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(nameParam.getValue() instanceof String, "Parameter must be of type String");
		String name = (String) nameParam.getValue();

		BRDesignerActionParameter vocNodeIDParam = actionParams
				.getParameterByName(EBRDesignerActionParameterName.VOCABULARY_NODE_ID);
		ADebug.Assert(!vocNodeIDParam.isEmpty(), "Parameter can not be null!");
		ADebug.Assert(vocNodeIDParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		INodeId vocNodeID = (INodeId) vocNodeIDParam.getValue();
		
		BRDesignerVocabulary assignedElement = null;
		BRDesignerRuleflow brdRuleflow = null;
		// Set to false only when the vocabulary was already open and merely gained this ruleflow
		// as a user. The failure path then leaves that shared vocabulary open and keeps its
		// facade.
		boolean weHaveAssignedElement = true;
		try {
			// 1. If we are in DBI-mode, we can not add any new element
			if (mBRDComponent.getElementPool().isPoolAcceptsNew() == false) {
				// At this point no ruleflow exists yet, so returning the warning message key needs
				// no cleanup.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
						new BRDesignerMessage(EBRDesignerMessageType.WARRNING,
								"BRDESIGNER.ruleflow.common.FullBRDesignerElementPool.DBI"));
			}
			BRDesignerElementPool brdElementPool = mBRDComponent.getElementPool();
			
			// 2. Create Ruleflow
			brdRuleflow = new BRDesignerRuleflow(mBRDComponent);
			// The model part needs the group node and the name, and it is built before any
			// vocabulary is touched.
			BRDesignerRuleflowOperations brdRuleflowOperations = brdRuleflow.getOperations();

			// 3. Create the Ruleflow ARIS BRD Model
			brdRuleflowOperations.constructNewRuleflowARISPart(modelGroupNodeID, name);
			// 4. Open the Vocabulary and assign it to the ruleflow			
			assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(vocNodeID);
			// There are three cases. If the vocabulary is not in the pool, it is opened by node ID
			// and looked up again. If it is pooled and opened, the ruleflow is registered with it
			// and the vocabulary is not ours to close. If it is pooled but closed, it is opened
			// for this ruleflow.
			if(null == assignedElement){
				brdRuleflowOperations.openCooperatingElement(EBRDesignerElementType.VOCABULARY, vocNodeID, false);
				assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(vocNodeID);
			}else if(assignedElement.isOpened()){
				assignedElement.getOperations().getElementPool().addOrUpdateOnAddition(assignedElement, brdRuleflow, false);
				weHaveAssignedElement = false;
			} else{
				brdRuleflowOperations.openCooperatingElement(assignedElement, false);
			}			
			// Even after opening, the lookup can give null. Turning that into an exception sends
			// control to the cleanup in the catch block.
			if(null == assignedElement){ 
				throw new BRDesignerLowLevelException("BRDESIGNER.ruleflow.create.NoVocabulary.ERR");
			}
			// 5. Create Ruleflow Corticon part
			brdRuleflowOperations.constructNewRuleflowCorticonPart(assignedElement);
			
			// The vocabulary is assigned only after the rule-logic part has been built against it.
			brdRuleflow.setAssignedVocabulary(assignedElement);
			
			// 6. Adding the new Ruleflow to the Element Pool
			brdElementPool.addOrUpdateOnAddition(brdRuleflow, null, true);
			// Cleared after the ruleflow is added to the pool, so a freshly created ruleflow does
			// not show unsaved changes.
			brdRuleflow.getStateManager().setModified(false);
			
			// 7. Return with the new Ruleflow
			return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, brdRuleflow));
			
		} catch (final Exception e) {
			// This cleanup runs only for a vocabulary this call opened itself.
			if(weHaveAssignedElement == true && null != assignedElement){
				if ( assignedElement.isOpened() ) {
					try {
						// A failure to close is only logged, so the facade below is still
						// destroyed.
						assignedElement.getOperations().closeElement( brdRuleflow, true, false );
					} catch ( BRDesignerLowLevelException llEx ) {
						ADebug.printStackTrace( llEx );
					}
				}
				assignedElement.getOperations().destroyServerAccessFacade();
			}
			// brdRuleflow is still null only if the exception came before the ruleflow was
			// constructed.
			if ( null != brdRuleflow ) {
				brdRuleflow.getOperations().destroyServerAccessFacade();
			}
			
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR,
					new BRDesignerClientException("BRDESIGNER.ruleflow.create.Default.ERR", e));
		} finally {
			// The finally block also runs on the early warning return, and dumps the pool state
			// whenever development messages are on.
			if (mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
		}
	}

	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer actionParams)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Marks the action as not undoable; the created ruleflow stays in place.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
