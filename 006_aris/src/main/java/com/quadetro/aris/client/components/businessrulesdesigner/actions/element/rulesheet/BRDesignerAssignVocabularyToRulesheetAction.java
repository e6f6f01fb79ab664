package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheetOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.vocabularytree.BRDesignerRulesheetVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.common.ADebug;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class represents the action of assigning vocabulary to rulesheet.
 * The vocabulary is obtained by a wizard. If the rulesheet has already
 * a vocabulary assigned, its resource is remapped to the new one; otherwise
 * the new vocabulary is set or the ruleset vocabulary resource is remapped.
 * Afterwards the old vocabulary is removed on ARIS level, the new one is
 * assigned, listeners are updated, the rulesheet vocabulary tree is refreshed
 * and the rulesheet is saved.
 *
 */
public class BRDesignerAssignVocabularyToRulesheetAction extends ABRDesignerRulesheetAction {

	/**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {		
		// Returns FINISHED with no changes when the wizard yields no vocabulary. Any exception in
		// the steps below is returned as a failed result, never rethrown.
		BRDesignerActionParameter parameter = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
		ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null");
        ADebug.Assert(parameter.getValue() instanceof BRDesignerRulesheet, "Parameter must be of type BRDesignerRulesheet");
        BRDesignerRulesheet workRulesheet = (BRDesignerRulesheet)parameter.getValue();
        BRDesignerRulesheetOperations rulesheetOperations = workRulesheet.getOperations();
        BRDesignerTree tree = null;
        try{
        	BRDesignerVocabulary newAssignedVocabulary = rulesheetOperations.obtainVocabularyByWizard(workRulesheet);
        	if(null == newAssignedVocabulary)
        		return BRDesignerActionResult.FINISHED;
			//It is necessary to prevent immediate repaint of the tree
			//during rebuilding, instead GUI can just be invalidated
			tree = ((BRDesignerRulesheetVocabularyTree)workRulesheet.getRegisteredComponentByElementType(
					EBRDesignerElementType.RULESHEET_VOCABULARY_TREE)).getView().getTree();
			// The finally block makes the tree visible again, so a failing step cannot leave it
			// hidden.
			tree.setVisible(false);
			boolean remapProceeded;
			//in this case there is vocabulary already assigned
			BRDesignerVocabulary oldAssignedVocabulary =  workRulesheet.getVocabulary();
			// There are three cases. If the rulesheet has an old vocabulary, its resource URI is
			// remapped to the new one. If not, but the ruleset holds a vocabulary, that one is
			// remapped. If neither exists, the new root is set directly.
			if(null != oldAssignedVocabulary)
				remapProceeded = workRulesheet.getBusinessRulesLogic().remapResource(
					          oldAssignedVocabulary.getLocalTempFile().getEMFFileURI(),
					          newAssignedVocabulary.getLocalTempFile().getEMFFileURI());
			else{
				//if vocabulary is not assigned to rulesheet, set the new vocabulary
				//or remap the vocabulary resource held by the ruleset
				EPackage rulesetVocabulary = workRulesheet.getBusinessRulesLogic().findRuleset().getVocabulary();
				if(null == rulesetVocabulary)
					remapProceeded = workRulesheet.getBusinessRulesLogic().setVocabulary(newAssignedVocabulary.getBusinessRulesLogic().findRoot());
				else
					remapProceeded = workRulesheet.getBusinessRulesLogic().remapResource(EcoreUtil.getURI(rulesetVocabulary), 
							newAssignedVocabulary.getLocalTempFile().getEMFFileURI());
			}
			// Each of the three paths reports success as a boolean. A false result becomes an
			// exception, so the ARIS-level assignment below is never changed after a failed remap.
			if(!remapProceeded)
				throw ABRDesignerElementOperations.createBRDesignerCorticonException();
			//remove only vocabulary here
			rulesheetOperations.removeAllAssignedElementsOfType(workRulesheet, 
					EBRDesignerElementType.VOCABULARY, false);	
			// The ARIS-level assignment follows the rule model switch and the removal of the old
			// vocabulary assignment.
			rulesheetOperations.assignBRDElementToBRDElementInArisLevel(workRulesheet, 
					newAssignedVocabulary, false);
			//remove the listener registered for the old vocabulary
			if(null != oldAssignedVocabulary)
				workRulesheet.removeRegisteredElementByListenedElement(
						EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, oldAssignedVocabulary);
			//register listener
			newAssignedVocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(
						newAssignedVocabulary, workRulesheet));
			
			// The tree is shown again before listeners are notified, so the GUI update the
			// notification triggers runs against a visible tree.
			tree.setVisible(true);
			newAssignedVocabulary.notifyListeningElements(EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER, 
					EBRDesignerElementEventType.VALIDATE_BRD_ELEMENT_AND_UPDATE_GUI_EVENT.createEvent(newAssignedVocabulary));
			
			//models now are modified and must be resaved
			rulesheetOperations.saveElement();
			// The rulesheet becomes writable and its GUI is refreshed only after the save has run
			// without throwing.
			workRulesheet.getStateManager().setWritableState(true);
			workRulesheet.updateGUIAccordingToWritableState();
        }catch(BRDesignerLowLevelException brdException){
        	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, 
    				new BRDesignerClientException("BRDESIGNER.rulesheet.assign.Default.ERR", brdException));
        }catch(Exception e){
        	// Every other exception is wrapped with the same message key, so nothing escapes this
        	// method from the try block.
        	return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, 
    				new BRDesignerClientException("BRDESIGNER.rulesheet.assign.Default.ERR", e));
        }finally{
        	// tree is still null when the wizard threw or returned no vocabulary, hence the null
        	// check.
        	if(null != tree && !tree.isVisible())
        		tree.setVisible(true);
        }	
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;   	
	}
	
    /**{@inheritDoc}*/
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException{
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED; 		
	}
}
