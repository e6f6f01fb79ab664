/*
 * Opens an existing ruleflow for display and returns it, either by node ID (reusing a pooled
 * instance when there is one) or from a ruleflow passed in as a parameter. A ruleflow that is
 * already displayed is left alone. The write mode comes from the WRITABLE parameter and from
 * whether the node is in an archive; the model is then opened through the ruleflow's server access
 * facade. The ruleflow then gets a vocabulary, either the one it already has or one chosen in the
 * assign-vocabulary wizard. After that the code loads the rule-logic structure when needed, opens
 * the cooperating rulesheets, adds the ruleflow to the pool under an optional parent and validates
 * it. On an exception it closes what it opened and returns FAILED_WITH_ERROR.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary.BRDesignerAssignNewVocabularyToRulesheetWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

public final class BRDesignerOpenRuleflowAction extends ABRDesignerRuleflowAction {

    @Override
    public BRDesignerActionResult execute( final BRDesignerActionParameterContainer actionParams ) {
        INodeId nodeID = null;
        BRDesignerRuleflow ruleflow = null;
        // A node ID takes precedence. Even with one, the ruleflow stays null when the pool does
        // not hold it, and step 1 then builds a new instance.
        BRDesignerActionParameter nodeIDParam = actionParams.getParameterByName( EBRDesignerActionParameterName.SELECTED_NODE_ID );
        if ( false == nodeIDParam.isEmpty() ) {
                ADebug.Assert(nodeIDParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
                nodeID = ( INodeId ) nodeIDParam.getValue();
                ruleflow = mBRDComponent.getElementPool().findRuleflowByNodeID(nodeID);
        } else {
                // >>> I. We take the RULEFLOW and get the NodeID from the element being forwarded as a parameter to me <<<
                final BRDesignerActionParameter ruleflowParam = actionParams.getParameterByName( EBRDesignerActionParameterName.RULEFLOW );
                ADebug.Assert( !ruleflowParam.isEmpty(), "Parameter can not be null!" );
                ADebug.Assert( ruleflowParam.getValue() instanceof BRDesignerRuleflow, "Parameter must be of type BRDesignerRuleflow!" );
                // When only a ruleflow object is passed, its own node ID drives the archive check
                // and the opening of the model.
                ruleflow = ( BRDesignerRuleflow ) ruleflowParam.getValue();
                nodeID = ruleflow.getNodeID();
        }
        // Fixed here and never updated. It keeps separating a pooled ruleflow, whose model and
        // structure are reused, from a new instance created in step 1, whose structure is loaded
        // fresh.
        boolean weHaveRuleflow = null != ruleflow;
        if ( weHaveRuleflow ) {
                // Reopening a displayed ruleflow is skipped with INTERRUPTED, before anything
                // needs cleanup.
                if ( ruleflow.getStateManager().isDisplayed() ) {
                return BRDesignerActionResult.INTERRUPTED;
                            
                }
        }
        
        final boolean isArchiveSelection = AContainerHelper.isArchiveSelection(nodeID);
        
        // Three traces. If WRITABLE is absent and the node is not archived, writable and canWrite
        // are both true. If WRITABLE is absent and the node is archived, canWrite is false. If
        // WRITABLE is false, both are false whatever the archive state.
        boolean writable = true;
        boolean canWrite = true;
        BRDesignerActionParameter writableActionParameter = actionParams.getParameterByName( EBRDesignerActionParameterName.WRITABLE );
        if (!writableActionParameter.isEmpty()) {
            writable = writableActionParameter.getValueAsBoolean();
            canWrite = writable;
        }
        if ( writable ) {
                canWrite = !isArchiveSelection;
        }
        
        // The parent of the ruleflow
        ABRDesignerElement parentBRDElement = null;
        // With no parent this counts as a top-level open, and checkWriteMode runs near the end.
        BRDesignerActionParameter parentElementActionParameter = actionParams.getParameterByName( EBRDesignerActionParameterName.PARENT_BRD_ELEMENT );
        if ( !parentElementActionParameter.isEmpty() ) {
            parentBRDElement = parentElementActionParameter.getValueAsABRDesignerElement();
        }

        // Becomes false only when the vocabulary was already opened by others. The failure path
        // then leaves it open.
        boolean weHaveAssignedElement = true;
        BRDesignerVocabulary assignedElement = null;
        // whether the server access facade of the ruleflow has to be destroyed on failure
        boolean destroyRuleflowFacade = true;
        // Holds the rulesheets opened in step 4 so the failure path can close them. It stays empty
        // when opening them throws.
        List<? extends ABRDesignerElement> opendCooperatingRulesheets = new ArrayList<ABRDesignerElement>();
        	
		try {
			// 1. If we do not have any Ruleflow, then we create one
			if ( false == weHaveRuleflow ) {
				// 1.1 Check whether CRUD is still acceptable for the element pool
				if ( mBRDComponent.getElementPool().isPoolAcceptsNew() == false ) {
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
						new BRDesignerMessage(EBRDesignerMessageType.WARRNING,
								"BRDESIGNER.ruleflow.open.FullBRDesignerElementPool.WRG"));
				}

				ruleflow = new BRDesignerRuleflow(mBRDComponent);
				destroyRuleflowFacade = true;
			}
		
			// 2. Setup the Ruleflow
			BRDesignerRuleflowOperations brdRuleFlowOperations = ruleflow.getOperations();
			// A pooled ruleflow may already hold a facade. Otherwise a new facade is created
			// before the model is opened through it.
			if (!brdRuleFlowOperations.isServerAccessFacadeAvailable()) {
					brdRuleFlowOperations.createNewServerAccessFacade();
			}
			BRDesignerServerAccessFacade serverAccessFacade = brdRuleFlowOperations.getServerAccessFacade();
			
			IBRDesignerArisModel arisModel = null;
			// Only a pooled ruleflow can already carry its model. If it has none, the model is
			// opened on the server with the requested canWrite.
			if(weHaveRuleflow) {
				arisModel = ruleflow.getBRDesignerArisModel();
			}
			
			if ( null == arisModel ) {
				arisModel = serverAccessFacade.openModel(nodeID, canWrite);
			}
			
			if ( null == arisModel ) {
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.CanNotOpenModel.ERR.ZZZ");
			}
			
			// Writability as reported for the opened model. This value, not canWrite, goes to
			// structure loading and to the pool.
			boolean canWriteToElement = serverAccessFacade.isModelWritable( arisModel );
			
			boolean weWeDidCreateAssingnedElement = false;
			// For such a model, no stored structure is loaded. Instead the wizard picks a
			// vocabulary, the ruleflow is updated from it, its rule logic gets the vocabulary
			// root, and the assignment is recorded at model level.
			if(brdRuleFlowOperations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(arisModel)) {
                //The START-ARIS-DIALOG from the wizard
				BRDesignerAssignNewVocabularyToRulesheetWizard wizard = new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, nodeID);
				// On cancel, a new instance has its model closed and its facade destroyed, while a
				// pooled ruleflow is left as it was. The result is INTERRUPTED_BY_USER.
				if(false == wizard.startWizard()) {
					if(false == weHaveRuleflow) {
						serverAccessFacade.closeModel( arisModel );
						ruleflow.getOperations().destroyServerAccessFacade();
					}
					return BRDesignerActionResult.INTERRUPTED_BY_USER;
				}
				wizard.execute();
				ruleflow.getOperations().openCooperatingElement(wizard.getVocabularyNodeID(), false);
				assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(wizard.getVocabularyNodeID());
				if(null == assignedElement){
					throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
				}
				brdRuleFlowOperations.updateRuleflow(arisModel, assignedElement);
                
				
                
				// A false result is turned into the exception built by
				// ABRDesignerElementOperations, so the catch block cleans up.
				if(false == ruleflow.getBusinessRulesLogic().setVocabulary(assignedElement.getBusinessRulesLogic().findRoot())) {
					throw ABRDesignerElementOperations.createBRDesignerCorticonException();
				}
				
				brdRuleFlowOperations.assignBRDElementToBRDElementInArisLevel(ruleflow, assignedElement, false);
				// A true value skips step 3, and also skips loading the stored rule-logic
				// structure, because the ruleflow has just been set up from the wizard's
				// vocabulary.
				weWeDidCreateAssingnedElement = true;
			}
			// 3. If we already owned the ruleflow
			if(false == weWeDidCreateAssingnedElement){
				// A new instance loads its model structure using the actual writability.
				if(false == weHaveRuleflow){
					// 3.1. Load the ruleflow structure
					brdRuleFlowOperations.loadRuleflowARISStructure(nodeID, arisModel, canWriteToElement);
				}else{
					// If a pooled ruleflow is opened without a write request, canWriteToElement is
					// forced to false. The model is then not reopened, and the pool receives
					// false.
					if(false == writable) {
		                // writing was not requested -> no need to reopen the given ruleflow
						canWriteToElement = false;
					}
		            // Reopens the model in write mode and marks the ruleflow WRITABLE. Clearing
		            // destroyRuleflowFacade keeps this pooled ruleflow's facade if a later step
		            // fails.
		            if ( canWriteToElement ) {
		                // we need to refresh BRDesignerArisModel instance if current user owns the element to write
		                brdRuleFlowOperations.getServerAccessFacade().closeModel( arisModel );
		                brdRuleFlowOperations.getServerAccessFacade().openModel( arisModel, canWriteToElement );
		                ruleflow.getStateManager().setWritableState( EBRDElementWritableStateType.WRITABLE );
		                destroyRuleflowFacade = false;
		            }
				}
				// 4. Open the Vocabulary and assign it to the ruleflow -> we need to create an instance of BRDesignerVocabulary
	            INodeId vocNodeID = brdRuleFlowOperations.getAssignedElementNodeID( ruleflow, EBRDesignerElementType.VOCABULARY );
	            if ( null != vocNodeID ) {
	                assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(vocNodeID);
            		// These are the same three cases as in creation. Here a failed open is only
            		// logged and leaves assignedElement null, which the check after step 5 then
            		// rejects.
            		if(null == assignedElement){
	                    try{
	            			brdRuleFlowOperations.openCooperatingElement(EBRDesignerElementType.VOCABULARY, vocNodeID, false);
	        				assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(vocNodeID);
	            		}catch ( BRDesignerLowLevelException exc ) {
		                    ADebug.printStackTrace( exc );
		                }
            		}else if(assignedElement.isOpened()){
            			assignedElement.getOperations().getElementPool().addOrUpdateOnAddition(assignedElement, ruleflow, false);
            			weHaveAssignedElement = false;
            		} else{
            			brdRuleFlowOperations.openCooperatingElement(assignedElement, false);
            		}
	            } else {
	                // 5. No Vocabulary is assigned to the ruleflow
	                // an archived ruleflow can not get another vocabulary
	                if ( isArchiveSelection ) {
	                    // An archived ruleflow cannot get another vocabulary. After the warning, a
	                    // new instance is closed and its facade destroyed, and the result is
	                    // INTERRUPTED.
	                    AMessageDialog.showWarningDialog( mBRDComponent.getParentFrame(), mResourceBundle.getString( "BRDESIGNER.ruleflow.open.CooperatingElementNotInArchive" ) );
	                    if ( false == weHaveRuleflow ) {
	                        serverAccessFacade.closeModel( arisModel );
	                        ruleflow.getOperations().destroyServerAccessFacade();
	                    }
	                    return BRDesignerActionResult.INTERRUPTED;
	                }
	                // we delete all assigned elements of type VOCABULARY
	                brdRuleFlowOperations.removeAllAssignedElementsOfType(ruleflow, EBRDesignerElementType.VOCABULARY, false);
	                
	    			//The START-ARIS-DIALOG from the wizard
	    			BRDesignerAssignNewVocabularyToRulesheetWizard wizard = new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, nodeID);
	    			// Any vocabulary assignments were removed just before, so the vocabulary
	    			// chosen here becomes the only one. Cancelling cleans up as in the first
	    			// wizard branch.
	    			if(false == wizard.startWizard()) {
	    				if(false == weHaveRuleflow) {
	    					serverAccessFacade.closeModel( arisModel );
	    					ruleflow.getOperations().destroyServerAccessFacade();
	    				}
	    				return BRDesignerActionResult.INTERRUPTED_BY_USER;
	    			}
	    			wizard.execute();
	    			ruleflow.getOperations().openCooperatingElement(wizard.getVocabularyNodeID(), false);
	    			assignedElement = mBRDComponent.getElementPool().findVocabularyByNodeID(wizard.getVocabularyNodeID());
                    if(null == assignedElement){
                    	throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
                    }
    				brdRuleFlowOperations.updateRuleflow(arisModel, assignedElement);
                    
                    
                    
    				if(false == ruleflow.getBusinessRulesLogic().setVocabulary(assignedElement.getBusinessRulesLogic().findRoot())) {
    					throw ABRDesignerElementOperations.createBRDesignerCorticonException();
    				}
    				
    				brdRuleFlowOperations.assignBRDElementToBRDElementInArisLevel(ruleflow, assignedElement, false);
    				weWeDidCreateAssingnedElement = true;
    			}
			}

                // All branches meet here. A null vocabulary at this point comes from a failed open
                // in step 4.
                if (null == assignedElement) {
                    throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
                }
                // Records the vocabulary as cooperating on the ruleflow itself, whichever branch
                // produced it.
                ruleflow.addCooperaingElement(assignedElement);
			// 5. We load, if necessary, the Ruleflow CORTICON
			if((weHaveRuleflow == false) && (weWeDidCreateAssingnedElement == false) && (brdRuleFlowOperations.loadRuleflowCorticonStructure() == false)){
                    throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
            }
			
			// 4. Open the Rulesheet and assign it to the ruleflow -> we need to create an instance of BRDesignerRulesheet
            List<INodeId> openedReferencedElementList = brdRuleFlowOperations.getCooperatingElements( ruleflow, EBRDesignerElementType.RULESHEET );
            try {
                // If this call throws, the assignment does not happen, so the failure path sees no
                // rulesheets to close.
                opendCooperatingRulesheets = brdRuleFlowOperations.openAllCooperatingElementsAndAddToBRDElement( EBRDesignerElementType.RULESHEET, openedReferencedElementList);
            } catch ( BRDesignerLowLevelException exc ) {
                // rulesheets that can not be opened are skipped
            }

            // Changes to the vocabulary are passed to the ruleflow through this listener.
            assignedElement.registerElementListener(new BRDesignerRuleflowChangeListener(ruleflow, ruleflow));
            // 6. Adding the new Ruleflow to the Element Pool
            brdRuleFlowOperations.getElementPool().addOrUpdateOnAddition(ruleflow, parentBRDElement, canWriteToElement);
            // Cleared after the ruleflow is added to the pool, so opening does not show as an
            // unsaved change.
            ruleflow.getStateManager().setModified(false);
            
            // Runs only for top-level opens, and uses the requested writable flag rather than the
            // reported writability.
            if(null == parentBRDElement) {
            	brdRuleFlowOperations.checkWriteMode(writable);
            }
            
			// Check the logical operations
			ruleflow.getSecondaryBusinessRulesLogic().validate();

            // 7. Return with the new Ruleflow
            return new BRDesignerActionResult( EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, new BRDesignerActionParameter( EBRDesignerActionParameterName.RULEFLOW, ruleflow ) );
            
		} catch (final Exception e) {
			// Closes and releases the vocabulary only if this call opened it, not if it was
			// already open for other elements.
			if(weHaveAssignedElement == true && null != assignedElement){
				if ( assignedElement.isOpened() ) {
					try {
						assignedElement.getOperations().closeElement( ruleflow, true, true );
					} catch ( BRDesignerLowLevelException llEx ) {
						ADebug.printStackTrace( llEx );
					}
				}
				assignedElement.getOperations().destroyServerAccessFacade();
			}
            // Each rulesheet opened in step 4 is closed if it is still open, and its facade is
            // released. A failure to close is only logged.
            for ( ABRDesignerElement rulesheet : opendCooperatingRulesheets ) {
                if ( rulesheet.isOpened() ) {
                    try {
                        rulesheet.getOperations().closeElement( ruleflow, true, true );
                    } catch ( BRDesignerLowLevelException llEx ) {
                        ADebug.printStackTrace( llEx );
                    }
                }
                rulesheet.getOperations().destroyServerAccessFacade();
            }
			// False only after a pooled ruleflow's model was reopened for writing, so that its
			// facade outlives this failure.
			if(destroyRuleflowFacade){
				ruleflow.getOperations().destroyServerAccessFacade();
			}
            return new BRDesignerActionResult( EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException( "BRDESIGNER.ruleflow.open.Default.ERR", e ) );
		} finally {
            // Runs on every return, including the early interruptions, and dumps the pool when
            // development messages are on.
            if ( mConfig.getBoolean( EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON ) ) {
                ADebug.println( mBRDComponent.getElementPool().toString() );
            }
		}
	}

    @Override
    public BRDesignerActionResult executeUndo( final BRDesignerActionParameterContainer actionParams ) throws BRDesignerClientException {
        ADebug.println( "No implementation available" );
        // Marks the action as not undoable; the opened ruleflow stays open.
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }

}
