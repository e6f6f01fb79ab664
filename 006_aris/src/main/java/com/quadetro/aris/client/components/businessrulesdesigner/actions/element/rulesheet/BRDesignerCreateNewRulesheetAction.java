/*
 * Creates a new rulesheet in a chosen group, bound to a chosen vocabulary, and returns it as the
 * action result's parameter. It reads three parameters in order: the group node ID, which is
 * checked for write rights first, then the new name, then the vocabulary node ID. It then
 * constructs the rulesheet, finds or opens the vocabulary through the component's shared element
 * pool, links the two at ARIS level and in the business rules model, saves, registers a vocabulary
 * change listener and pools the rulesheet. Any exception in that sequence is turned into a
 * FAILED_WITH_ERROR result after the partly created elements are released; undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheetOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * This class represents an action for creating a new rulesheet:
 * 
 *  - check write permission on the selected group
 *  - construct new rulesheet with the given name
 *  - open the selected vocabulary if necessary
 *  - assign the vocabulary to the rulesheet on ARIS level and
 *    set it as rulesheet vocabulary
 *  - save rulesheet, register vocabulary listener and pool the rulesheet
 *       
 */

public final class BRDesignerCreateNewRulesheetAction extends ABRDesignerRulesheetAction {
   
    /**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {		
		//check whether write permission allows creation of the rulesheet on selected group 
        BRDesignerActionParameter  parameter = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
        ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(parameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");
		INodeId workBDREWSRTypeGroupId = (INodeId)parameter.getValue(); 
		// Without write rights the user sees an error dialog and the action returns INTERRUPTED
		// before any element is constructed.
		if(!BRDesignerGUIUtils.hasSomeWriteRights(workBDREWSRTypeGroupId)){   	                        
	        AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), 
	        		mBRDComponent.getBRDesignerResourceBundle().getBundle().getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));	        
	        return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
        }
		//take name for new rulesheet
  		parameter = parameters.getParameterByName(EBRDesignerActionParameterName.NAME);
  		ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(parameter.getValue() instanceof String, "Parameter must be of type String");		
		// This NAME value is what constructNewRulesheet receives below as the name of the new
		// rulesheet.
		String selectedVoacbularyElementName = (String)parameter.getValue();
		//take selected vocabulary
  		parameter = parameters.getParameterByName(EBRDesignerActionParameterName.VOCABULARY_NODE_ID);
  		ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
        ADebug.Assert(parameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");		
		INodeId workedVocabularyID = (INodeId)parameter.getValue();
		//final unloading is required in case of exception only
		BRDesignerRulesheet newRuleSheet = null;
		BRDesignerVocabulary rulesheetVocabulary = null;
		// It starts true and is cleared only when an already opened vocabulary is reused. As a
		// result, the catch block closes and releases the vocabulary only when this action opened
		// it or tried to.
		boolean unloadVocabularyOnException = true;
		try{
			// A full pool stops the action with a warning before anything is constructed, so
			// nothing needs cleanup on this path.
			if(!mBRDComponent.getElementPool().isPoolAcceptsNew())
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, 
   					new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.rulesheet.common.FullBRDesignerElementPool.DBI"));
			BRDesignerElementPool elementPool = mBRDComponent.getElementPool();
			// The rulesheet is assigned before construction, so if constructNewRulesheet throws,
			// the catch block can still destroy its server access facade.
			newRuleSheet = new BRDesignerRulesheet(mBRDComponent);
			BRDesignerRulesheetOperations rulesheetOperations = newRuleSheet.getOperations();
			rulesheetOperations.constructNewRulesheet(workBDREWSRTypeGroupId, selectedVoacbularyElementName);
			rulesheetVocabulary = elementPool.findVocabularyByNodeID(workedVocabularyID);
			// Three cases follow: the vocabulary is not pooled, it is pooled but not opened, or it
			// is pooled and already opened.
			if(null == rulesheetVocabulary){
				try{
					rulesheetOperations.openCooperatingElement(
							EBRDesignerElementType.VOCABULARY, workedVocabularyID, false);			
				}catch(BRDesignerLowLevelException brdException){
					// Rewrapping with the NoVocabulary key keeps the original cause while marking
					// the failure as the vocabulary not being available.
					throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR", brdException);
				}
				//vocabulary must be pooled in this case during opening process
				rulesheetVocabulary = elementPool.findVocabularyByNodeID(workedVocabularyID);
			}else{
				if(!rulesheetVocabulary.isOpened()){
					try{
						rulesheetOperations.openCooperatingElement(rulesheetVocabulary, false);			
					}catch(BRDesignerLowLevelException brdException){
						throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR", brdException);
					}
				}else{//If vocabulary is already open then it is already pooled
					// An open vocabulary is already pooled, so only the new rulesheet is recorded
					// against it. Because this action did not open it, it must stay open if a
					// later step fails.
					elementPool.addOrUpdateOnAddition(rulesheetVocabulary, newRuleSheet, false);
					unloadVocabularyOnException = false;
				}
			}
			// This guards the first case, where opening succeeded but the pool lookup still found
			// no vocabulary for the node ID.
			if(null == rulesheetVocabulary)
				throw new BRDesignerLowLevelException("BRDESIGNER.rulesheet.create.NoVocabulary.ERR");
			rulesheetOperations.assignBRDElementToBRDElementInArisLevel(
			        newRuleSheet, rulesheetVocabulary, false);
			// A false result here, like a false save below, is turned into an exception so that
			// the shared catch block does the cleanup.
			if(!newRuleSheet.getBusinessRulesLogic().setVocabulary(
					rulesheetVocabulary.getBusinessRulesLogic().findRoot()))
				throw ABRDesignerElementOperations.createBRDesignerCorticonException();
			if(!rulesheetOperations.saveElement())
				throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
			//register the listener
			rulesheetVocabulary.registerElementListener(
					new BRDesignerVocabularyChangeListener(
							   rulesheetVocabulary, newRuleSheet));
			//the new rulesheet must be pooled after it is saved
			elementPool.addOrUpdateOnAddition(newRuleSheet, null, true);
			// The modified flag is cleared after the save and pooling, so the new rulesheet starts
			// without unsaved changes.
			newRuleSheet.getStateManager().setModified(false);
	        // The created rulesheet is handed back to the caller as a RULESHEET action parameter.
	        return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, 
	   				new BRDesignerActionParameter(EBRDesignerActionParameterName.RULESHEET, newRuleSheet));   	
        }catch(Exception e){
        	// Cleanup runs in this order: the vocabulary is closed for the new rulesheet if still
        	// open, then its facade is destroyed, then the rulesheet's facade. A close failure is
        	// only printed, so the remaining cleanup still runs.
        	if(unloadVocabularyOnException && null != rulesheetVocabulary){
        		if(rulesheetVocabulary.isOpened()){
	        		try {
						rulesheetVocabulary.getOperations().closeElement(newRuleSheet, true, false);
					} catch (BRDesignerLowLevelException e1) {
						ADebug.printStackTrace(e1);
					}
        		}
        		rulesheetVocabulary.getOperations().destroyServerAccessFacade();
        	}
        	if(null != newRuleSheet)
        		newRuleSheet.getOperations().destroyServerAccessFacade();
        	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, 
   				new BRDesignerClientException("BRDESIGNER.rulesheet.create.Default.ERR", e));
        }finally{
        	// This runs on every exit, including the early pool-full return, and prints the pool's
        	// string form to standard output.
        	System.out.println(mBRDComponent.getElementPool().toString());
        }	
	}
	
    /**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException{
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED; 		
	}
}
