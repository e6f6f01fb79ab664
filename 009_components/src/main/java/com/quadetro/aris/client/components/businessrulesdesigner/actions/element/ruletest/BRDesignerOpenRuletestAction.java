/*
 * Opens a ruletest and returns it for later actions. The ruletest is either one already held in
 * the element pool (found by the selected node ID), one passed in directly, or a new one created
 * when the pool accepts new elements. The execute method opens or reuses the ARIS model through
 * the ruletest's server access facade and settles the write mode from the WRITABLE parameter and
 * the archive selection. It then opens the rulesheets and ruleflows the ruletest cooperates with;
 * if a ruletest created by ARIS standard functionality has none, the user is asked to pick one. On
 * success the ruletest is added to the pool and returned as the RULETEST result parameter. On an
 * exception, the cooperating elements opened so far are released, and so is the ruletest's facade
 * when this call owns it, before FAILED_WITH_ERROR is returned.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletestOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.selectruleactivity.BRDesignerRuletestSelectRuleActivityDialogView;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents action which opens a ruletest.
 */
public final class BRDesignerOpenRuletestAction extends ABRDesignerRuletestAction {

	/**
	 * On success the result is FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER, carrying the ruletest
	 * as a RULETEST parameter; an already displayed ruletest yields INTERRUPTED instead.
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer inParameterContainer) {
		INodeId selectedNodeID = null;
		// SELECTED_NODE_ID takes precedence; only when it is empty must a RULETEST parameter be
		// given, and then the node ID is read from that ruletest.
		BRDesignerActionParameter parameter = inParameterContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		BRDesignerRuletest ruletest = null;
		// look up whether the ruletest is already in the pool
		if (!parameter.isEmpty()) {
			ADebug.Assert((parameter.getValue() instanceof INodeId), "Parameter must be of type INodeId");
			selectedNodeID = (INodeId) parameter.getValue();
			// A null result means the pool holds no ruletest for this node, which leads to
			// creating a new one further down.
			ruletest = mBRDComponent.getElementPool().findRuletestByNodeID(selectedNodeID);
		} else {
			parameter = inParameterContainer.getParameterByName(EBRDesignerActionParameterName.RULETEST);
			ADebug.Assert(!parameter.isEmpty(), "Parameter can not be null!");
			ADebug.Assert((parameter.getValue() instanceof BRDesignerRuletest), "Parameter must be of type BRDesignerRuletest!");
			ruletest = (BRDesignerRuletest) parameter.getValue();
			selectedNodeID = ruletest.getNodeID();
		}
		// True when the ruletest object already exists, from the pool or from the parameter, not
		// when it is created in this call.
		boolean isRuletestCreated = (null != ruletest);
		// An already displayed ruletest is left untouched and nothing is reopened.
		if (isRuletestCreated && ruletest.getStateManager().isDisplayed()) {
			return BRDesignerActionResult.INTERRUPTED;
		}
		// Write mode defaults to true when WRITABLE is absent. isUserRequestedWriteMode keeps the
		// user's wish for checkWriteMode at the end, while isWritable may still be lowered below.
		boolean isWritable = true;
		boolean isUserRequestedWriteMode = true;
		BRDesignerActionParameter param = inParameterContainer.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
		if (!param.isEmpty()) {
			isUserRequestedWriteMode = param.getValueAsBoolean();
			isWritable = isUserRequestedWriteMode;
		}
		if (isWritable) {
			// A node from an archive selection is opened read-only whatever was requested.
			isWritable = !AContainerHelper.isArchiveSelection(selectedNodeID);
		}
		IBRDesignerArisModel arisModel = null;
		BRDesignerRuletestOperations operations = null;
		// Collects the cooperating elements opened in this call, so the catch block can close them
		// and release their facades if a later step fails.
		List<ABRDesignerElement> openedCooperationElements = new ArrayList<ABRDesignerElement>();
		// Set when this call owns the ruletest's server facade (a new ruletest, or a model
		// reopened in write mode), so failure paths destroy the facade only then.
		boolean destroyRuletestServerFacade = false;
		try {
			if (!isRuletestCreated) {
				// only allow the creation of objects when the pool accepts new objects
				if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
					return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
							new BRDesignerMessage(EBRDesignerMessageType.WARRNING,
									"BRDESIGNER.ruletest.open.FullBRDesignerElementPool.WRG"));
				}
				ruletest = new BRDesignerRuletest(mBRDComponent);
				destroyRuletestServerFacade = true;
			}
			ABRDElementStateManager stateManager = ruletest.getStateManager();
			operations = ruletest.getOperations();
			// A reused ruletest may already have a facade; a new facade is created only when it is
			// missing.
			if (!operations.isServerAccessFacadeAvailable()) {
				operations.createNewServerAccessFacade();
			}
			BRDesignerServerAccessFacade facade = operations.getServerAccessFacade();
			if (isRuletestCreated) {
				arisModel = ruletest.getBRDesignerArisModel();
			}
			// A reused ruletest keeps its already opened model; otherwise the model is opened on
			// the server with the requested write mode.
			if (null == arisModel) {
				arisModel = facade.openModel(selectedNodeID, isWritable);
			}
			if (null == arisModel) {
				throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.CanNotOpenModel.ERR.ZZZ");
			}
			// determine if the model is writable
			boolean isModelWritable = facade.isModelWritable(arisModel);
			// isModelWritable comes from the server facade and may differ from the requested
			// isWritable; this is the value the pool records at the end.
			boolean isRuletestCreatedByARISStandardFunctionality = false;
			// A model created by ARIS standard functionality is updated and kept read-only until a
			// rule activity has been assigned further down.
			if (operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(arisModel)) {
				operations.updateRuletest(arisModel);
				isRuletestCreatedByARISStandardFunctionality = true;
				stateManager.setWritableState(EBRDElementWritableStateType.READ_ONLY);
			} else if (!isRuletestCreated) {
				// A new ruletest loads its ARIS structure here; its Corticon structure is loaded
				// later, after its cooperating elements are open.
				operations.loadRuletestARISStructure(selectedNodeID, arisModel, isModelWritable);
			} else {
				// For a ruletest that already exists, a read-only request overrides a writable
				// model.
				if (!isWritable && isModelWritable) {
					isModelWritable = false;
				}
				// model is opened for the second time - only change the write mode if the new mode is write mode
				if (isModelWritable) {
					// Reopening is how the model switches to write mode; a read-only request
					// leaves the current mode as it is. Example: isWritable true and a writable
					// model give close, reopen writable, state WRITABLE.
					operations.getServerAccessFacade().closeModel(arisModel);
					operations.getServerAccessFacade().openModel(arisModel, isModelWritable);
					stateManager.setWritableState(EBRDElementWritableStateType.WRITABLE);
					destroyRuletestServerFacade = true;
				}
			}
			List<IBRDesignerArisObjOcc> listOfAssignedRulesheets = operations.getCooperatingElements(ruletest,
					EBRDesignerElementType.RULESHEET);
			List<IBRDesignerArisObjOcc> listOfAssignedRuleflows = operations.getCooperatingElements(ruletest,
					EBRDesignerElementType.RULEFLOW);
			// With no assigned rulesheet or ruleflow, an ordinary ruletest is returned at once,
			// without being added to the pool or checked for write mode.
			if (listOfAssignedRulesheets.isEmpty() && listOfAssignedRuleflows.isEmpty()) {
				if (!isRuletestCreatedByARISStandardFunctionality) {
					return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
							new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST, ruletest));
				}
				// let the user choose the rule activity to be tested
				BRDesignerRuletestSelectRuleActivityDialogView dialog = new BRDesignerRuletestSelectRuleActivityDialogView(
						mBRDComponent, null, ruletest.getNodeID());
				// Cancelling returns before any assignment is made, so the ruletest stays
				// read-only; a new ruletest's model and facade are released first.
				if (!dialog.startDialog()) {
					if (destroyRuletestServerFacade) {
						facade.closeModel(arisModel);
						operations.destroyServerAccessFacade();
					}
					return BRDesignerActionResult.INTERRUPTED_BY_USER;
				}
				INodeId selectedNodOrGroup = dialog.getSelectedNodeOrGroup();
				// The chosen node decides whether a rulesheet or a ruleflow is looked up; any node
				// that is not a rulesheet is treated as a ruleflow.
				boolean isRulesheet = BRDesignerElementUtils.isRulesheet(selectedNodOrGroup);
				BRDesignerElementPool pool = mBRDComponent.getElementPool();
				ABRDesignerElementWithAssignedVocabulary designerElem;
				if (isRulesheet) {
					designerElem = pool.findRulesheetByNodeID(selectedNodOrGroup);
				} else {
					designerElem = pool.findRuleflowByNodeID(selectedNodOrGroup);
				}
				// The element is not in the pool, so it is opened by node ID, synchronization is
				// started, and it is fetched from the pool again.
				if (null == designerElem) {
					try {
						operations.openCooperatingElement(selectedNodOrGroup, false);
						ruletest.getSynchronizationManager().initiateSynchronization(ruletest);
					} catch (BRDesignerLowLevelException error) {
						// Any open failure is reported as the ruletest having no rule activity,
						// with the original error kept as the cause.
						throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", error);
					}
					if (isRulesheet) {
						designerElem = pool.findRulesheetByNodeID(selectedNodOrGroup);
					} else {
						designerElem = pool.findRuleflowByNodeID(selectedNodOrGroup);
					}
				} else {
					// A pooled but closed element is opened; an open one is only updated in the
					// pool together with this ruletest.
					if (!designerElem.isOpened()) {
						try {
							operations.openCooperatingElement(designerElem, false);
						} catch (BRDesignerLowLevelException error) {
							throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", error);
						}
					} else {
						pool.addOrUpdateOnAddition(designerElem, ruletest, false);
					}
				}
				// The assignment is made at ARIS level first, then in the Corticon asset model; a
				// false return from setRuleActivity becomes a Corticon exception.
				operations.assignBRDElementToBRDElementInArisLevel(ruletest, designerElem, false);
				if (!ruletest.getAssetModelAPI()
						.setRuleActivity(
								(isRulesheet) ? (RuleActivity) ((BRDesignerRulesheet) designerElem).getAssetModelAPI().findRuleset()
										: (RuleActivity) ((BRDesignerRuleflow) designerElem).getAssetModelAPI().findRuleflow())) {
					throw ABRDesignerElementOperations.createBRDesignerCorticonException();
				}
				// The new assignment is saved before any listeners are attached; a failed save
				// goes to the catch block.
				if (!operations.saveElement()) {
					throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
				}
				// Listeners on the rule activity and on its vocabulary let the ruletest react to
				// changes in them.
				if (isRulesheet) {
					designerElem.registerElementListener(new BRDesignerRulesheetChangeListener(designerElem, ruletest));
				} else {
					designerElem.registerElementListener(new BRDesignerRuleflowChangeListener(designerElem, ruletest));
				}
				BRDesignerVocabulary vocabulary = designerElem.getVocabulary();
				if (null != vocabulary) {
					vocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(vocabulary, ruletest));
				}
				// The ruletest becomes writable only after a successful assignment and save.
				stateManager.setWritableState(true);

			} else {
				// Stale assignments are cleaned up first, so only valid cooperating elements are
				// opened.
				removeCorruptedCooperatingElements(ruletest, EBRDesignerElementType.RULESHEET, listOfAssignedRulesheets);
				removeCorruptedCooperatingElements(ruletest, EBRDesignerElementType.RULEFLOW, listOfAssignedRuleflows);
				// open the cooperation elements
				try {
					// Both lists feed one collection, which the catch block uses for cleanup if a
					// later step throws.
					openedCooperationElements = operations.openAllCooperatingElementsAndAddToBRDElement(EBRDesignerElementType.RULESHEET,
							listOfAssignedRulesheets);
					openedCooperationElements.addAll(operations.openAllCooperatingElementsAndAddToBRDElement(
							EBRDesignerElementType.RULEFLOW, listOfAssignedRuleflows));
					if (!openedCooperationElements.isEmpty()) {
						// create synchronization information for all opened cooperating elements
						ruletest.getSynchronizationManager().initiateSynchronization(ruletest);
					}
				} catch (BRDesignerLowLevelException e) {
					// cooperating elements could not be opened, so the ruletest becomes read-only
					stateManager.setWritableState(false);
				}
				// Only a ruletest new to this call loads its Corticon structure; a reused ruletest
				// skips this step.
				if (!isRuletestCreated && !isRuletestCreatedByARISStandardFunctionality) {
					// load model
					if (!operations.loadRuletestCorticonStructure()) {
						throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
					}
				}
				BRDesignerVocabulary vocabulary = ruletest.getVocabulary();
				if (null != vocabulary) {
					vocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(vocabulary, ruletest));
				}
			}
			// The pool entry records the writability reported by the server, and checkWriteMode
			// then receives the user's original request.
			operations.getElementPool().addOrUpdateOnAddition(ruletest, null, isModelWritable);
			operations.checkWriteMode(isUserRequestedWriteMode);
			return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST, ruletest));
		} catch (Exception th) {
			// Cleanup on any failure: each cooperating element opened here is closed if still
			// open, and its facade is destroyed even if closing failed.
			for (ABRDesignerElement elem : openedCooperationElements) {
				if (elem.isOpened()) {
					try {
						elem.getOperations().closeElement(ruletest, true, true);
					} catch (BRDesignerLowLevelException error) {
						ADebug.printStackTrace(error);
					}
				}
				elem.getOperations().destroyServerAccessFacade();
			}
			// A pooled ruletest's facade is kept unless this call took ownership of it.
			if ((null != ruletest) && (destroyRuletestServerFacade)) {
				ruletest.getOperations().destroyServerAccessFacade();
			}
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
					"BRDESIGNER.ruletest.open.Default.ERR", th));
		} finally {
			// Runs on every exit, including early returns, to print the pool state when
			// development messages are enabled.
			if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
				ADebug.println(mBRDComponent.getElementPool().toString());
			}
		}
	}

	/**
	 * Cleans the ruletest's assignments of one element type. With an empty list every assignment
	 * of that type is removed, and each occurrence reported as corrupted is removed on its own.
	 * Exceptions are swallowed, so this cleanup never stops the opening.
	 */
	private void removeCorruptedCooperatingElements(BRDesignerRuletest ruletest, EBRDesignerElementType elementType,
			List<IBRDesignerArisObjOcc> listOfCooperatingElements) {
		BRDesignerRuletestOperations operations = ruletest.getOperations();
		try {
			if (listOfCooperatingElements.isEmpty()) {
				// no cooperating elements of this type, remove all assignments of this type
				operations.removeAllCooperatingElementOfType(ruletest, elementType, false);
			}
			List<IBRDesignerArisObjOcc> listOfCorruptedCooperatingElements = BRDesignerElementUtils
					.getAllCorruptedCooperatingElements(listOfCooperatingElements);
			for (IBRDesignerArisObjOcc element : listOfCorruptedCooperatingElements) {
				// remove the corrupted cooperating element
				operations.removeCooperatingElementOfType(ruletest, elementType, element, false);
			}
		} catch (Exception exception) {
			// errors are ignored
		}
	}

	/**
	 * Opening cannot be undone: the flag is cleared and FINISHED is returned without touching any
	 * element.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer inParameterContainer)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
