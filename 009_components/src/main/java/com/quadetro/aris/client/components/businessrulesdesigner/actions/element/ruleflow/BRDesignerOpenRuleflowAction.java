/*
 * Opens a ruleflow and registers it in the designer's element pool. The ruleflow comes either from
 * a node-ID parameter, looked up in the pool, or from a ruleflow object passed directly. Its ARIS
 * model is opened through a server access facade, a vocabulary is ensured (running the
 * assign-vocabulary wizard when needed), assigned rulesheets are opened, and the ruleflow is added
 * to the pool. Local flags record what this call opened, so the catch block can close the
 * vocabulary and rulesheets and destroy facades on failure. On success the result carries the
 * ruleflow as a RULEFLOW parameter.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruleflow;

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
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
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
import java.util.Iterator;
import java.util.List;

public final class BRDesignerOpenRuleflowAction extends ABRDesignerRuleflowAction {
	/**
	 * Results: INTERRUPTED if the ruleflow is already displayed or refused for an archive
	 * selection. INTERRUPTED_BY_USER if a wizard is cancelled. A warning result if the pool is
	 * full. FAILED_WITH_ERROR wrapping any exception thrown in the try block. Otherwise the
	 * ruleflow as a result parameter.
	 */
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {
		BRDesignerRuleflow ruleflow = null;
		INodeId ruleflowNodeID = null;
		// SELECTED_NODE_ID takes precedence; the RULEFLOW parameter is read only when no node ID
		// is given.
		BRDesignerActionParameter param = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		if (param.isEmpty() == false) {
			// a NodeID parameter exists, we must check if the contained
			// ruleflow is already part of the element pool
			ADebug.Assert(
				param.getValue() instanceof INodeId,
				"Parameter must be of type INodeId");
			ruleflowNodeID = (INodeId) param.getValue();
			// Returns null when the node ID is not yet in the pool, which marks the ruleflow as
			// new below.
			ruleflow = mBRDComponent.getElementPool().findRuleflowByNodeID(ruleflowNodeID);
		} else {
			// no node id given, so the ruleflow itself
			// must be passed as parameter
			param = parameters.getParameterByName(EBRDesignerActionParameterName.RULEFLOW);
			ADebug.Assert(param.isEmpty() == false, "Parameter can not be null!");
			ADebug.Assert(param.getValue() instanceof BRDesignerRuleflow, "Parameter must be of type BRDesignerRuleflow!");
			ruleflow = (BRDesignerRuleflow) param.getValue();
			ruleflowNodeID = ruleflow.getNodeID();
		}
		// A null ruleflow means a new ruleflow object is built and fully loaded below; a pooled
		// ruleflow reuses its existing model where possible.
		boolean needsToBeAddedToPool = null != ruleflow ? false : true;
		// A pooled ruleflow that already has a tab needs no reopening.
		if (needsToBeAddedToPool == false && ruleflow.getStateManager().isDisplayed()) {
			return BRDesignerActionResult.INTERRUPTED;
		}
		
		// The archive flag matters only when no vocabulary is assigned; the open is then refused
		// instead of running the wizard.
		boolean archiveSelection = AContainerHelper.isArchiveSelection(ruleflowNodeID);
		// Defaults to writable when no WRITABLE parameter is passed.
		boolean writable = true;
		param = parameters.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
		if (param.isEmpty() == false) {
			// the parameter exists
			writable = param.getValueAsBoolean();
		}
		
		// Stays null without a PARENT_BRD_ELEMENT parameter, in which case checkWriteMode runs at
		// the end.
		ABRDesignerElement parentElement = null;
		param = parameters.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
		if (param.isEmpty() == false) {
			// the parameter exists
			parentElement = param.getValueAsABRDesignerElement();
		}
		
		BRDesignerVocabulary vocabulary = null;
		// Cleared only when a pooled vocabulary was already opened, so the catch block leaves that
		// vocabulary open.
		boolean vocabularyMustBeClosed = true;
		// Set only for a freshly created ruleflow, whose facade the catch block then destroys.
		boolean ruleflowClientFacadeMustBeDeleted = false;
		// Starts empty so the catch block can iterate it even when the failure happens before any
		// rulesheet is opened.
		List assignedRulesheets = new ArrayList();
		try {
			if (needsToBeAddedToPool == true) {
				// Checked before constructing a ruleflow, so a full pool returns a warning without
				// creating anything.
				if (mBRDComponent.getElementPool().isPoolAcceptsNew() == false) {
					return new BRDesignerActionResult(
						EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
						new BRDesignerMessage(
							EBRDesignerMessageType.WARRNING,
							"BRDESIGNER.ruleflow.open.FullBRDesignerElementPool.WRG"));
				}
				ruleflow = new BRDesignerRuleflow(mBRDComponent);
				ruleflowClientFacadeMustBeDeleted = true;
			}
			ABRDElementStateManager stateManager = ruleflow.getStateManager();
			BRDesignerRuleflowOperations operations = ruleflow.getOperations();
			
			// A pooled ruleflow may still hold its facade, so one is created only when absent.
			if (operations.isServerAccessFacadeAvailable() == false) {
				operations.createNewServerAccessFacade();
			}
			BRDesignerServerAccessFacade serverAccessFacade = operations.getServerAccessFacade();
			IBRDesignerArisModel arisModel = null;
			if (needsToBeAddedToPool == false) {
				arisModel = ruleflow.getBRDesignerArisModel();
			}
			// A new ruleflow has no model yet; a pooled one reuses its model unless the facade
			// reports it as not opened.
			if (null == arisModel || serverAccessFacade.isModelOpened(arisModel) == false) {
				arisModel = serverAccessFacade.openModel(ruleflowNodeID, writable);
			}
			if (null == arisModel) {
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Ruleflow.CanNotOpenModel.ERR.ZZZ");
			}
			// The server's answer, which can differ from the requested writable flag, drives the
			// pool registration and state below.
			boolean isModelWriteable = serverAccessFacade.isModelWritable(arisModel);
			boolean arisLayerLoaded = false;
			boolean vocabularyLoadedPerWizard = false;
			
			// For models reported as created by ARIS standard functionality, a vocabulary is
			// chosen through the wizard, opened, and linked on both the ruleflow and ARIS level,
			// and the normal ARIS-structure load below is skipped.
			if (operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(arisModel) == true) {
				BRDesignerAssignNewVocabularyToRulesheetWizard assignNewVocabularyWizard =
					new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, ruleflowNodeID);
				// Cancelling returns INTERRUPTED_BY_USER directly, without going through the catch
				// block cleanup; a new ruleflow's model and facade are released first.
				if (assignNewVocabularyWizard.startWizard() == false) {
					// the user has intterupted the processing
					// so we simply return from this action method gracefully
					if (needsToBeAddedToPool == true) {
						serverAccessFacade.closeModel(arisModel);
						operations.destroyServerAccessFacade();
					}
					return BRDesignerActionResult.INTERRUPTED_BY_USER;
				}
				assignNewVocabularyWizard.execute();
				// Opening the vocabulary puts it into the pool, where it is then looked up by the
				// wizard's node ID.
				ruleflow.getOperations().openCooperatingElement(assignNewVocabularyWizard.getVocabularyNodeID(), false);
				vocabulary =
					mBRDComponent.getElementPool().findVocabularyByNodeID(assignNewVocabularyWizard.getVocabularyNodeID());
				if (null == vocabulary) {
					throw new BRDesignerLowLevelException(
						"BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
				}
				ruleflow.addCooperaingElement(vocabulary);
				vocabulary.getOperations().getElementPool().addOrUpdateOnAddition(vocabulary, ruleflow, false);
				operations.updateRuleflow(arisModel, vocabulary);
				operations.assignBRDElementToBRDElementInArisLevel(ruleflow, vocabulary, true);
				// Prevents a second addCooperaingElement call for this vocabulary later;
				// arisLayerLoaded also keeps the Corticon load from running.
				vocabularyLoadedPerWizard = true;
				arisLayerLoaded = true;
			}
			
			if (arisLayerLoaded == false) {
				// A new ruleflow gets its complete ARIS structure loaded using the server-reported
				// writability.
				if (needsToBeAddedToPool == true) {
					// we must load this ruleflow completely
					operations.loadRuleflowARISStructure(ruleflowNodeID, arisModel, isModelWriteable);
				} else {
					// the ruleflow is already part of the pool,
					// so it must only be loaded if there is a state
					// change in openability
					if (writable == true && isModelWriteable == true) {
						// mark the model as read-only so that it
						// is opened again below
						isModelWriteable = false;
					}
					// Records whether the first reopen branch ran, so the second branch does not
					// close and reopen the model again.
					boolean closeAndOpenModel = false;
					// Closes and reopens the model with the requested flag and re-reads
					// writability from the server. The state becomes WRITABLE only if the server
					// grants it.
					if (writable == true && isModelWriteable == false) {
						serverAccessFacade.closeModel(arisModel);
						serverAccessFacade.openModel(arisModel, writable);
						// This cleared flag is what checkWriteMode receives at the end for a
						// ruleflow without a parent.
						writable = false;
						isModelWriteable = serverAccessFacade.isModelWritable(arisModel);
						if (isModelWriteable) {
							stateManager.setWritableState(EBRDElementWritableStateType.WRITABLE);
						}
						closeAndOpenModel = true;
						arisLayerLoaded = true;
					}
					if (isModelWriteable == true && closeAndOpenModel == false) {
						// a change from readonly to writeable has happened,
						// simply close and open the model again in order to make it again writeable
						operations.getServerAccessFacade().closeModel(arisModel);
						operations.getServerAccessFacade().openModel(arisModel, isModelWriteable);
						stateManager.setWritableState(EBRDElementWritableStateType.WRITABLE);
						ruleflowClientFacadeMustBeDeleted = false;
						arisLayerLoaded = true;
					}
				}
				// After loading, the assigned vocabulary is resolved by node ID: taken from the
				// pool if present, opened otherwise.
				INodeId vocabularyNodeID =
					operations.getAssignedElementNodeID(ruleflow, EBRDesignerElementType.VOCABULARY);
				if (null != vocabularyNodeID) {
					vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(vocabularyNodeID);
					if (null == vocabulary) {
						// A failure to open the vocabulary is only logged; the null check after
						// this branch turns a still-missing vocabulary into an exception.
						try {
							operations.openCooperatingElement(EBRDesignerElementType.VOCABULARY,
								vocabularyNodeID, false);
							vocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(vocabularyNodeID);
						} catch (BRDesignerLowLevelException exception) {
							ADebug.printStackTrace(exception);
						}
					} else {
						// An already opened vocabulary only registers this ruleflow as a user and
						// must not be closed if a later step fails.
						if (vocabulary.isOpened()) {
							// the vocabulary is alreay part of the element pool
							// so we do not need to delete it again
							vocabulary.getOperations().getElementPool().addOrUpdateOnAddition(vocabulary, ruleflow, false);
							vocabularyMustBeClosed = false;
						} else {
							operations.openCooperatingElement(vocabulary, false);
						}
					}
				} else {
					// no vocabulary is assigned to the ruleflow
					// and we have check if the ruleflow
					// should be opened within the ARIS archive
					if (archiveSelection) {
						// For an archive selection no wizard runs: the user is warned, and a newly
						// created ruleflow releases its model and facade before returning.
						AMessageDialog.showWarningDialog(
							mBRDComponent.getParentFrame(),
							mResourceBundle.getString("BRDESIGNER.ruleflow.open.CooperatingElementNotInArchive.ERR"));
						if (needsToBeAddedToPool == true) {
							serverAccessFacade.closeModel(arisModel);
							operations.destroyServerAccessFacade();
						}
						return BRDesignerActionResult.INTERRUPTED;
					}
					// Existing vocabulary assignments are cleared before the wizard assigns a new
					// one.
					operations.removeAllAssignedElementsOfType(ruleflow, EBRDesignerElementType.VOCABULARY, false);
					BRDesignerAssignNewVocabularyToRulesheetWizard assignNewVocabularyWizard =
						new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, ruleflowNodeID);
					if (assignNewVocabularyWizard.startWizard() == false) {
						// the user has intterupted the processing
						// so we simply return from this action method gracefully
						if (needsToBeAddedToPool == true) {
							serverAccessFacade.closeModel(arisModel);
							operations.destroyServerAccessFacade();
						}
						return BRDesignerActionResult.INTERRUPTED_BY_USER;
					}
					assignNewVocabularyWizard.execute();
					ruleflow.getOperations().openCooperatingElement(assignNewVocabularyWizard.getVocabularyNodeID(), false);
					vocabulary =
						mBRDComponent.getElementPool().findVocabularyByNodeID(assignNewVocabularyWizard.getVocabularyNodeID());
					if (null == vocabulary) {
						throw new BRDesignerLowLevelException(
							"BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
					}
					ruleflow.addCooperaingElement(vocabulary);
					vocabulary.getOperations().getElementPool().addOrUpdateOnAddition(vocabulary, ruleflow, false);
					operations.updateRuleflow(arisModel, vocabulary);
					// Unlike the first wizard path, this one also sets the vocabulary root on the
					// ruleflow's asset model API; a false return becomes the exception built by
					// createBRDesignerCorticonException.
					if (ruleflow.getAssetModelAPI().setVocabulary(vocabulary.getAssetModelAPI().findRoot()) == false) {
						throw ABRDesignerElementOperations.createBRDesignerCorticonException();
					}
					// ensure the assignment on the ARIS level as well
					operations.assignBRDElementToBRDElementInArisLevel(ruleflow, vocabulary, true);
					arisLayerLoaded = true;
				}
			}
			// Every path above must end with a vocabulary; otherwise the exception routes to the
			// cleanup in the catch block.
			if (null == vocabulary) {
				throw new BRDesignerLowLevelException(
					"BRDESIGNER.llexception.Ruleflow.CanNotOpenAssignedVocabulary.ERR.ZZZ");
			}
			if (vocabularyLoadedPerWizard == false) {
				ruleflow.addCooperaingElement(vocabulary);
			}
			// Only a new ruleflow loaded through loadRuleflowARISStructure still has
			// arisLayerLoaded false, so only it gets its Corticon structure loaded here.
			if (needsToBeAddedToPool == true && arisLayerLoaded == false) {
				// everything was loaded within the Aris Layer, so
				// we must load the Corticon Layer now
				if (operations.loadRuleflowCorticonStructure() == false) {
					throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
				}
			}
			// the ruleflow has been loaded completely, now we must check for
			// cooperating elements, i.e. assigned rulesheets
			List cooperatingRulesheets =
				operations.getCooperatingElements(ruleflow, EBRDesignerElementType.RULESHEET);
			// On failure the assignment never happens, so assignedRulesheets stays empty and the
			// catch block will not close rulesheets opened here.
			try {
				assignedRulesheets =
					operations.openAllCooperatingElementsAndAddToBRDElement(
						EBRDesignerElementType.RULESHEET,
						cooperatingRulesheets);
			} catch (BRDesignerLowLevelException exception) {
				// cooperating elements showl NOT be handled as a high level error
				// because the inner elements are NOT relevant for the viewing,
				// so we tolerate exceptions
			}
			// The listener on the vocabulary lets the ruleflow react to vocabulary changes.
			vocabulary.registerElementListener(new BRDesignerRuleflowChangeListener(ruleflow, ruleflow));
			// Pool registration happens last, after all loading succeeded, using the
			// server-reported writability.
			operations.getElementPool().addOrUpdateOnAddition(ruleflow, parentElement, isModelWriteable);
			if (null == parentElement) {
				operations.checkWriteMode(writable);
			}
			ruleflow.getSecondaryAssetModelAPI().validate();
			return new BRDesignerActionResult(
				EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
				new BRDesignerActionParameter(EBRDesignerActionParameterName.RULEFLOW, ruleflow));
			
		} catch (Exception exception) {
			// Only a vocabulary this call is responsible for is closed. Close errors are logged so
			// cleanup still reaches the rulesheets and the ruleflow facade.
			if (vocabularyMustBeClosed && null != vocabulary) {
				if (vocabulary.isOpened()) {
					try {
						// do not keep the element open whenever an exception
						// has occured....
						vocabulary.getOperations().closeElement(ruleflow, true, true);
					} catch (BRDesignerLowLevelException e) {
						ADebug.printStackTrace(e);
					}
				}
				vocabulary.getOperations().destroyServerAccessFacade();
			}
			// Each rulesheet opened for this ruleflow is closed if still open, and its facade is
			// destroyed.
			Iterator elements = assignedRulesheets.iterator();
			while (elements.hasNext()) {
				ABRDesignerElement element = (ABRDesignerElement) elements.next();
				if (element.isOpened()) {
					try {
						// do not keep the element open whenever an exception
						// has occured....
						element.getOperations().closeElement(ruleflow, true, true);
					} catch (BRDesignerLowLevelException e) {
						ADebug.printStackTrace(e);
					}
				}
				element.getOperations().destroyServerAccessFacade();
			}
			// Only a newly created ruleflow's facade is destroyed; a pooled ruleflow keeps its
			// own.
			if (ruleflowClientFacadeMustBeDeleted) {
				ruleflow.getOperations().destroyServerAccessFacade();
			}
			return new BRDesignerActionResult(
				EBRDesignerActionResultType.FAILED_WITH_ERROR,
				new BRDesignerClientException("BRDESIGNER.ruleflow.open.Default.ERR", exception));
		} finally {
			// Runs on every exit, including the early returns inside the try block such as a full
			// pool or a cancelled wizard.
			if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
				// we are in debug mode, so write the
				// whole contents of the pool
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
		}
	}
	/**
	 * Undo is not supported: it prints a debug line, clears mReadyToUndone and reports FINISHED.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
