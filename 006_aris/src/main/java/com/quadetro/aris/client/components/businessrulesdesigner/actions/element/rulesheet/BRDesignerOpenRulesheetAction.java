package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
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

/**
 * Opens a rulesheet, its ARIS model and its assigned vocabulary, then registers it in the element
 * pool. If any step fails, it closes what it opened and reports FAILED_WITH_ERROR.
 */
public final class BRDesignerOpenRulesheetAction extends ABRDesignerRulesheetAction {
	
	/**
	 * Enables one to open a corticon rule sheet. The rule sheet can be given
	 * directly as an instance of {@link BRDesignerRulesheet} or as
	 * {@link INodeId} instance of the ARIS model, which represents the
	 * BRDesigner rule sheet. When as input a {@link BRDesignerRulesheet}
	 * instance was given, the rule sheet must not be opened when this method is
	 * invoked, I.e.: will be not opened at the same time twice or more.<br/>
	 * <br/>
	 * <b>Parameters who influences this method:</br> <li>
	 * <code>EBRDesignerActionParameterName.WRITABLE</code> determines whether
	 * the ARIS model <code>INodeID</code> must be opened in write-mode
	 * (<i>true</i> = <b>default</b>) or read-only-mode (<i>false</i>).<br>
	 * <li>
	 * <code>EBRDesignerActionParameterName.RULESHEET</code> determines the rule
	 * sheet who will be opened, i.e. it connect this rule sheet with its
	 * referenced model, opens this model (read-only or write-mode) and updates
	 * rule sheet structure in BRDesigner. <br>
	 * <li>
	 * <code>EBRDesignerActionParameterName.SELECTED_NODE_ID</code> determines
	 * the {@link INodeId} who represent the model.<br>
	 * <li>
	 * <code>EBRDesignerActionParameterName.PARENT_BRD_ELEMENT</code> represents
	 * the parent BRDesigner element for example vocabulary.<br>
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer actionParmContainer) {
		// openModelInDriverOnlyAsReadOnly is never reassigned, so cooperating vocabularies are
		// always opened with false.
		boolean writable = true,
				openModelInDriverOnlyAsReadOnly = false;
		ABRDesignerElement brdElmnt;
		BRDesignerRulesheet rulesheet = null;
		INodeId selectedNodeID, assignedElementNodeID;
		IBRDesignerArisModel arisRuleSheetModel = null;
		BRDesignerRulesheetOperations operations;
		BRDesignerServerAccessFacade serverAccessFacade;
		BRDesignerVocabulary vocabulary = null;
		BRDesignerActionParameter parmIn_SelectedNodeID = actionParmContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		ABRDElementStateManager stateManager;
		boolean closeRS = true, 
				closeVocabulary = true,
				modelWritable;
		
		
		// SELECTED_NODE_ID takes precedence over RULESHEET. If the pool has no rulesheet for that
		// node, rulesheet stays null and a new one is created further down.
		if(!parmIn_SelectedNodeID.isEmpty()) {
			ADebug.Assert( parmIn_SelectedNodeID.getValue() instanceof INodeId, "Parameter must be of type INodeId" );
			selectedNodeID = (INodeId) parmIn_SelectedNodeID.getValue();
			rulesheet = mBRDComponent.getElementPool().findRulesheetByNodeID(selectedNodeID);
		} else {
			/*
			 * Get and prove received input parameters:
			 */
			BRDesignerActionParameter actionParameter = actionParmContainer.getParameterByName(EBRDesignerActionParameterName.RULESHEET);
			ADebug.Assert( !actionParameter.isEmpty(), "Parameter can not be null!" );
			ADebug.Assert( actionParameter.getValue() instanceof BRDesignerRulesheet, "Parameter must be of type BRDesignerRulesheet!" );
			rulesheet = (BRDesignerRulesheet) actionParameter.getValue();
			selectedNodeID = rulesheet.getNodeID();
		}
		// This flag decides later whether the structure is loaded from scratch (false) or the
		// pooled rulesheet is reused (true). On the RULESHEET path it is true whenever the
		// parameter held a rulesheet.
		boolean rsInElementPool = null != rulesheet;
		
		if( rsInElementPool && rulesheet.getStateManager().isDisplayed() ) {
			// already displayed, nothing to open
			return BRDesignerActionResult.INTERRUPTED;
		}
		
		
		// An empty WRITABLE parameter keeps the default of true.
		BRDesignerActionParameter parameter = actionParmContainer.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
		if( !parameter.isEmpty() ) {
			writable = parameter.getValueAsBoolean();
			boolean arisWriteMode = writable;
		}
		if(writable) {
			writable = !AContainerHelper.isArchiveSelection(selectedNodeID);
		}
		
		parameter = actionParmContainer.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
		if( !parameter.isEmpty() ) {
			brdElmnt = parameter.getValueAsABRDesignerElement();
		} else {
			brdElmnt = null;
		}
		
		try {
			if( !rsInElementPool ) {
				// The capacity check runs before a new rulesheet is created, so a full pool gives
				// a warning result with nothing to clean up. The finally block still runs.
				if( !mBRDComponent.getElementPool().isPoolAcceptsNew() ) {
					return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.rulesheet.open.FullBRDesignerElementPool.WRG") );
				}
				rulesheet = new BRDesignerRulesheet(mBRDComponent);
			}
			
			operations = rulesheet.getOperations();
			if( !operations.isServerAccessFacadeAvailable() ) {
				operations.createNewServerAccessFacade();
			}
			serverAccessFacade = operations.getServerAccessFacade();
			
			/*
			 * Open model via the server access facade
			 */
			if(rsInElementPool) {
				arisRuleSheetModel = rulesheet.getBRDesignerArisModel();
			}

			// The model is opened only if the pooled rulesheet has none or the facade reports it
			// closed. An already open model is reused even if its write mode differs from the
			// request.
			if( null == arisRuleSheetModel || !serverAccessFacade.isModelOpened(arisRuleSheetModel) ) {
				arisRuleSheetModel = serverAccessFacade.openModel(selectedNodeID, writable);
			}
			
			// A null model is turned into an exception so that the catch block cleans up.
			if( null == arisRuleSheetModel ) {
				throw new BRDesignerLowLevelException( "BRDESIGNER.llexception.Rulesheet.CanNotOpenModel.ERR.ZZZ" );
			}
			
			/*
			 * Check the current writable state of the model. It can be different from the requested, because 
			 * - the model can be protected by the user himself, although it was given
			 * - the model can be protected by some other user or other reasons 
			 */
			modelWritable = serverAccessFacade.isModelWritable(arisRuleSheetModel);

			/*
			 * Update the structure of opened ARIS model
			 */
			if(operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(arisRuleSheetModel)) {
				operations.updateRulesheet(arisRuleSheetModel);
			} else {
				if(!rsInElementPool) {
					operations.loadRulesheetARISStructure(selectedNodeID, arisRuleSheetModel, modelWritable);
				}
				else if(writable && !modelWritable) { //requested write access, but failed
					// The model is reopened in the mode the server actually granted, and the
					// writable state is read back afterwards.
					serverAccessFacade.closeModel(arisRuleSheetModel);
					serverAccessFacade.openModel(arisRuleSheetModel, modelWritable);
					modelWritable = serverAccessFacade.isModelWritable(arisRuleSheetModel);
					stateManager = rulesheet.getStateManager();
					stateManager.setWritableState( EBRDElementWritableStateType.WRITABLE );
					closeRS = false;		// keep the rule sheet open if a later step fails
				}
			}


			stateManager = rulesheet.getStateManager(); // falls oben was geändert
			/*
			 * Load assigned and opened vocabulary
			 */
			assignedElementNodeID = operations.getAssignedElementNodeID(rulesheet, EBRDesignerElementType.VOCABULARY);
			// With no assigned vocabulary and a writable model, all vocabulary connections are
			// removed and the state becomes REPAIRABLE_READ_ONLY.
			if( null != assignedElementNodeID ) {
				// first looks if it was just loaded as it was described for this rule sheet
				vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(assignedElementNodeID);
			
				if( null == vocabulary ) {
					// A failure to open the vocabulary is only logged. The rulesheet still opens,
					// and with vocabulary null no listener is registered.
					try {
						operations.openCooperatingElement(EBRDesignerElementType.VOCABULARY, assignedElementNodeID, openModelInDriverOnlyAsReadOnly);
						vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(assignedElementNodeID);
					} catch(BRDesignerLowLevelException exc) {
						ADebug.printStackTrace(exc);
					}
				} else {
					if( vocabulary.isOpened() ) {
						// vocabulary already open: only register the rule sheet with it
						vocabulary.getOperations().getElementPool().addOrUpdateOnAddition(vocabulary, rulesheet, openModelInDriverOnlyAsReadOnly);
						// The vocabulary was open before this action, so failure cleanup must
						// leave it open.
						closeVocabulary = false;
					} else {
						operations.openCooperatingElement(vocabulary, openModelInDriverOnlyAsReadOnly);
					}
				}
			} else {
				// no vocabulary was previously assigned:
				if( modelWritable ) {
					// remove all ARIS connection of type vocabulary
					operations.removeAllAssignedElementsOfType(rulesheet, EBRDesignerElementType.VOCABULARY, true);
					stateManager.setWritableState( EBRDElementWritableStateType.REPAIRABLE_READ_ONLY);
				}
			}
			
			if( !rsInElementPool ) {
				// The Corticon structure is loaded only for a new rulesheet. A false return
				// becomes an exception so the catch block cleans up.
				if( !operations.loadRulesheetCorticonStructure() ) {
					throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
				}
			}
			
			if( null != vocabulary ) {
				// update vocabularyNodeID, which was in this rule sheet loaded, now with assigned vocabulary
				rulesheet.setAssignedVocabulary(vocabulary);
				vocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(vocabulary, rulesheet));
			}
			
			// The pool is given the mode actually granted (modelWritable), while checkWriteMode
			// below gets the requested one.
			operations.getElementPool().addOrUpdateOnAddition(rulesheet, brdElmnt, modelWritable);
			if( null == brdElmnt ) {
				// opened on its own, not on behalf of a parent element
				operations.checkWriteMode(writable);
			}
			operations.validateCorticonModelAPI();
			// This is cleared last so the loading steps above do not leave the rulesheet marked as
			// modified.
			stateManager.setModified(false);
			
		} catch (Exception exc) {
			// Cleanup closes the vocabulary before the rulesheet. Opened elements are closed;
			// unopened ones only lose their server access facade. Errors while closing are logged
			// so the original exception is still the one reported.
			if( closeVocabulary && null != vocabulary ) {
				if (vocabulary.isOpened()) {
					try {
						vocabulary.getOperations().closeElement(rulesheet, true, true);
					} catch (Exception exc2) {
						ADebug.printStackTrace(exc2);
					}
				} else {
					((ABRDesignerElement)vocabulary).getOperations().destroyServerAccessFacade();
				}
			}
			if( closeRS ) {
				if (rulesheet.isOpened()) {
					try {
						rulesheet.getOperations().closeElement(rulesheet, true, true);
					} catch( Exception exc2 ) {
						ADebug.printStackTrace(exc2);
					}
				} else {
					rulesheet.getOperations().destroyServerAccessFacade();
				}
			}
			
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR,
					new BRDesignerClientException("BRDESIGNER.rulesheet.open.Default.ERR", exc));
		} finally {
			// This runs on every exit, including the early return for a full pool.
			if( mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)  ) {
				ADebug.println( mBRDComponent.getElementPool().toString() );
			}
		}

		// The result carries the rulesheet instance, which may be newly created, as the RULESHEET
		// parameter.
		return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
				new BRDesignerActionParameter(EBRDesignerActionParameterName.RULESHEET, rulesheet) );
	}
	
	/**
	 * Undo is not supported: it clears mReadyToUndone and returns FINISHED without closing the
	 * rulesheet.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer actionParameterContainer) throws BRDesignerClientException {
		ADebug.println( "No implementation available" );
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
