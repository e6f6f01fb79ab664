/*
 * Opens a rulesheet together with its vocabulary. The rulesheet is looked up in the element pool
 * by node ID or taken directly from the arguments, and a new one is built when the lookup finds
 * none. Its ARIS model is opened through the server access facade in the requested write mode, and
 * its structure is loaded or updated. The assigned vocabulary is then taken from the pool or
 * opened as a cooperating element and linked by a change listener, and the rulesheet is registered
 * in the pool. On any exception, two flags decide what opened here is closed again. Undo is not
 * implemented.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheetOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.text.ATextHelper;

/**
 * Responsible for opening a rulesheet using the arguments from the command:
 * - selectedNodeID or rulesheet
 * - writable
 * - parentBRDElement
 */
public final class BRDesignerOpenRulesheetAction extends ABRDesignerRulesheetAction {

    /**
     * default constructor, does nothing
     */
    public BRDesignerOpenRulesheetAction() {
        super();
    }


    /**
     * {@inheritDoc}
     */
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer argumentContainer) {
        BRDesignerRulesheet rulesheet = null;

        INodeId rulesheetNodeID = null;
        // SELECTED_NODE_ID takes precedence; RULESHEET is read only when SELECTED_NODE_ID is
        // empty.
        BRDesignerActionParameter actionParameter = argumentContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);		
        if (!actionParameter.isEmpty()) {
            //rulesheet is looked up in the element pool by its node ID
        	ADebug.Assert(actionParameter.getValue() instanceof INodeId, "Parameter must be of type INodeId");
            rulesheetNodeID = (INodeId)actionParameter.getValue();
            // The pool lookup may return null, in which case a new BRDesignerRulesheet is built
            // for this node ID further down.
            rulesheet = mBRDComponent.getElementPool().findRulesheetByNodeID(rulesheetNodeID);
         
        } else {
        	actionParameter = argumentContainer.getParameterByName(EBRDesignerActionParameterName.RULESHEET);        	
        	ADebug.Assert(!actionParameter.isEmpty(), "Parameter can not be null!");
        	ADebug.Assert(actionParameter.getValue() instanceof BRDesignerRulesheet, "Parameter must be of type BRDesignerRulesheet!");
            rulesheet = (BRDesignerRulesheet)actionParameter.getValue();            
            // The node ID is taken from the passed rulesheet, so both branches leave
            // rulesheetNodeID set for the model opening below.
            rulesheetNodeID = rulesheet.getNodeID();
        }
        
        // True when a rulesheet was found in the pool or passed in, false when one still has to be
        // constructed. Every later branch reads the flag with this meaning.
        boolean newRulesheetCreated = null != rulesheet;
                
        // A rulesheet that is already displayed is not opened again: INTERRUPTED is returned
        // before any model is touched and before the try block is entered.
        if(newRulesheetCreated && rulesheet.getStateManager().isDisplayed()){
			return BRDesignerActionResult.INTERRUPTED;
        }
        
        // Write access defaults to required when WRITABLE is absent.
        boolean writeAccessRequired = true;
        actionParameter = argumentContainer.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
        if (!actionParameter.isEmpty()) {
            writeAccessRequired = actionParameter.getValueAsBoolean();
        }        
        
        // Write access is never requested for a node in an archive selection, even when the caller
        // asks for it.
        boolean writeAccessAllowed = writeAccessRequired && !AContainerHelper.isArchiveSelection(rulesheetNodeID);
        
        // The parent element is optional. When it is absent it stays null, which later triggers
        // checkWriteMode.
        actionParameter = argumentContainer.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
        ABRDesignerElement parentBRDElement = null;
        if (!actionParameter.isEmpty()) {
            parentBRDElement = actionParameter.getValueAsABRDesignerElement();
        }

        BRDesignerVocabulary vocabulary = null;
        // Both cleanup flags start true. closeVocabulary is cleared when an already open
        // vocabulary is shared, and closeRulesheet is cleared when the rulesheet is reopened
        // writable.
        boolean closeVocabulary = true;
        boolean closeRulesheet = true;
        try {
            if (!newRulesheetCreated) {
                // A new rulesheet is built only if the pool accepts new elements; otherwise a
                // warning result is returned and nothing is opened.
                if (!mBRDComponent.getElementPool().isPoolAcceptsNew())
                    return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
                            new BRDesignerMessage(EBRDesignerMessageType.WARRNING,
                                    "BRDESIGNER.rulesheet.open.FullBRDesignerElementPool.WRG"));

                rulesheet = new BRDesignerRulesheet(mBRDComponent);
            }

            ABRDElementStateManager stateManager = rulesheet.getStateManager();

            //open rulesheet
            BRDesignerRulesheetOperations operations = rulesheet.getOperations();
            
            // The facade is created only when missing, so an existing rulesheet keeps its current
            // facade.
            if (!operations.isServerAccessFacadeAvailable())
                operations.createNewServerAccessFacade();
            BRDesignerServerAccessFacade serverAccessFacade = operations.getServerAccessFacade();

            IBRDesignerArisModel rulesheetARISModel = null;
            // Only an existing rulesheet can already hold a model; a new one starts from null and
            // always goes through openModel.
            if (newRulesheetCreated)
                rulesheetARISModel = rulesheet.getBRDesignerArisModel();

            // The model is opened by node ID when none is held or the facade no longer reports it
            // open, using the archive-checked write mode.
            if (null == rulesheetARISModel || !serverAccessFacade.isModelOpened(rulesheetARISModel))
                rulesheetARISModel = serverAccessFacade.openModel(rulesheetNodeID, writeAccessAllowed);

            if (null == rulesheetARISModel)
                throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.CanNotOpenModel.ERR.ZZZ");

            // The granted write mode comes from the facade and may be less than requested. It
            // drives the loading, reopening and pool registration below.
            boolean writeAccessGranted = serverAccessFacade.isModelWritable(rulesheetARISModel);

            boolean isARISModelOfBRDElementCreatedByARISStandardFunctionality =
                    operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(
                            rulesheetARISModel
                    );
            // When the operations report the model as created by the standard ARIS functionality,
            // the rulesheet is updated from it. Otherwise a new rulesheet loads its ARIS structure
            // here and its Corticon structure after the vocabulary is resolved.
            if (isARISModelOfBRDElementCreatedByARISStandardFunctionality) {
                operations.updateRulesheet(rulesheetARISModel);
            } else {
                if (!newRulesheetCreated)
                    operations.loadRulesheetARISStructure(rulesheetNodeID, rulesheetARISModel, writeAccessGranted);
                else {
                    // An existing rulesheet outside an archive opened read-only despite a write
                    // request is closed and reopened writable. It is marked WRITABLE only when the
                    // re-check grants write access, and from then on a failure does not close it.
                    if (writeAccessAllowed && !writeAccessGranted) {
                        serverAccessFacade.closeModel(rulesheetARISModel);
                        // Reopened through the same model object with write access forced on.
                        serverAccessFacade.openModel(rulesheetARISModel, true);

                        writeAccessGranted = serverAccessFacade.isModelWritable(rulesheetARISModel);
                        if (writeAccessGranted) {
                            rulesheet.getStateManager().setWritableState(EBRDElementWritableStateType.WRITABLE);
                            closeRulesheet = false;
                        }
                    }
                }
            }

            // A null result means no vocabulary is assigned to the rulesheet.
            INodeId vocabularyNodeID = operations.getAssignedElementNodeID(
                    rulesheet, EBRDesignerElementType.VOCABULARY
            );
            //try to locate vocabulary in BRDElementPool
            vocabulary = null;
            if (null != vocabularyNodeID) {
                vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(vocabularyNodeID);
                if (null == vocabulary) {
                    try {
                        // The vocabulary is opened read-only. A low-level failure is only logged,
                        // which leaves vocabulary null so the rulesheet opens without one and
                        // skips synchronization.
                        operations.openCooperatingElement(
                                EBRDesignerElementType.VOCABULARY, vocabularyNodeID, false
                        );
                        vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(vocabularyNodeID);
                        rulesheet.getSynchronizationManager().initiateSynchronization(rulesheet);
                    } catch (BRDesignerLowLevelException e) {
                        ADebug.printStackTrace(e);
                    }
                } else {
                    //check the relation
                    if (vocabulary.isOpened()) {
                        // An already opened vocabulary is shared: the rulesheet is added to its
                        // pool, and closeVocabulary is cleared so the catch block leaves it open.
                        vocabulary.getOperations().getElementPool().addOrUpdateOnAddition(vocabulary, rulesheet, false);
                        closeVocabulary = false;
                    } else {
                        // A pooled but closed vocabulary is opened read-only here and stays
                        // subject to cleanup on failure.
                        operations.openCooperatingElement(vocabulary, false);
                    }
                }
            } else if (writeAccessGranted) {
                //check if somebody has deleted the relation
                operations.removeAllAssignedElementsOfType(rulesheet, EBRDesignerElementType.VOCABULARY, true);
                // With write access but no vocabulary node ID, every vocabulary assignment is
                // removed and the rulesheet is marked REPAIRABLE_READ_ONLY.
                stateManager.setWritableState(EBRDElementWritableStateType.REPAIRABLE_READ_ONLY);
            }

            if (!newRulesheetCreated && !isARISModelOfBRDElementCreatedByARISStandardFunctionality) {
                // Runs only for a newly built rulesheet that was not updated from a standard ARIS
                // model. A false result is turned into an exception so the catch block cleans up.
                boolean successfullyLoaded = operations.loadRulesheetCorticonStructure();
                if (!successfullyLoaded) {
                    throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
                }
            }

			// The vocabulary is still null when none is assigned or when opening it failed above.
			if(null != vocabulary) {
				rulesheet.setAssignedVocabulary(vocabulary);
				BRDesignerVocabularyChangeListener vocabularyListener = new BRDesignerVocabularyChangeListener(vocabulary, rulesheet);
				vocabulary.registerElementListener(vocabularyListener);
			}
            
            //now register on pool
            operations.getElementPool().addOrUpdateOnAddition(rulesheet, parentBRDElement, writeAccessGranted);

            // Only an open without a parent element checks the write mode against the original
            // request.
            if (null == parentBRDElement)
                operations.checkWriteMode(writeAccessRequired);

            // warn and switch to read-only if the vocabulary of the used ruleset
            // could not be resolved, e.g. because its asset is locked
            if (null != vocabularyNodeID
                    && rulesheet.getAssetModelAPI().findRuleset().getVocabulary().eIsProxy()) {
                // The warning names the rulesheet's vocabulary. The rulesheet stays open but is
                // downgraded to REPAIRABLE_READ_ONLY.
                AMessageDialog.showWarning(
                        rulesheet.getBRDesignerComponent().getParentFrame(),
                        ATextHelper.FormatString(
                                rulesheet.getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.AssetLocked.WRG"),
                                rulesheet.getVocabulary().getOperations().getDisplayableElementName()
                        ),
                        rulesheet.getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.DecisionTable.AssetLocked.DBT")
                );
                stateManager.setWritableState(EBRDElementWritableStateType.REPAIRABLE_READ_ONLY);
            }

            // The opened rulesheet is handed back as the RULESHEET parameter of the result.
            return new BRDesignerActionResult(
                    EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
                    new BRDesignerActionParameter(EBRDesignerActionParameterName.RULESHEET, rulesheet)
            );

        } catch (Exception e) {
            // A vocabulary that is open is closed on behalf of the rulesheet; one that was never
            // opened only has its server access facade destroyed.
            if (closeVocabulary && null != vocabulary) {
				// do not leave the vocabulary open when an error occurred while initialization
				if (vocabulary.isOpened()) {
					try {
                        vocabulary.getOperations().closeElement(rulesheet, true, true);
                    } catch (Exception e1) {
						ADebug.printStackTrace(e1);
					}
                } else
                    vocabulary.getOperations().destroyServerAccessFacade();
            }
            // The rulesheet gets the same treatment unless it was reopened writable above. Close
            // errors are only logged, so the original exception still reaches the returned result.
            if (closeRulesheet) {
                if (rulesheet.isOpened()) {
                    try {
                        rulesheet.getOperations().closeElement(rulesheet, true, true);
                    } catch (Exception e1) {
                        ADebug.printStackTrace(e1);
                    }
                } else {
                    rulesheet.getOperations().destroyServerAccessFacade();
                }
            }

			// The exception is wrapped in an error result instead of being rethrown.
			return new BRDesignerActionResult(
                    EBRDesignerActionResultType.FAILED_WITH_ERROR,
                    new BRDesignerClientException("BRDESIGNER.rulesheet.open.Default.ERR", e)
            );

        } finally {
            // Runs on every exit from the try block, including the full-pool warning return, and
            // prints the pool state when development messages are on.
            if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
                ADebug.println(
                        mBRDComponent.getElementPool().toString()
                );
            }
        }
    }

	/**
	 * Undo does nothing: mReadyToUndone is set to false and plain FINISHED is returned.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer argumentContainer) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
    
}
