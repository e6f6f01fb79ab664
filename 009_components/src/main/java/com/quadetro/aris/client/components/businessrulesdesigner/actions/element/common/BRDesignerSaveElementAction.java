/*
 * Saves a business rules designer element that is identified either by a node ID or by an element
 * object passed in the parameter container. execute first resolves the element and rejects a null
 * or read-only one, then stops the tables editor of a rulesheet. If the primary resource is
 * unmodified it saves only the layout; otherwise it saves the content, the saved time and the
 * layout, in that order. Failures become FAILED_WITH_ERROR results whose client exception carries
 * a message key and the element's displayable name, and undo performs nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * It is able to save a BRD Element.
 * 
 * 
 */
public class BRDesignerSaveElementAction extends ABRDesignerAction {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer parameters) {
		// get parameters
		INodeId selectedNodeID = null;
		ABRDesignerElement selectedBRDElement = null;

		// SELECTED_NODE_ID takes priority, and SELECTED_BRD_ELEMENT is read only when the node ID
		// parameter is empty.
		BRDesignerActionParameter param = parameters
				.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
		if (!param.isEmpty()) {
			ADebug.Assert(param.getValue() instanceof INodeId, "Parameter must be of type INodeId");
			selectedNodeID = (INodeId) param.getValue();
			// The pool lookup may yield null when no pooled element matches the node; that case is
			// handled inside the try block as an interruption rather than a failure.
			selectedBRDElement = mBRDComponent.getElementPool().findElementByNodeID(selectedNodeID);
		} else {
			param = parameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
			ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
			ADebug.Assert(param.getValue() instanceof ABRDesignerElement,
					"Parameter must be of type ABRDesignerElement!");
			selectedBRDElement = (ABRDesignerElement) param.getValue();
		}

		try {

			// check element
			if (null == selectedBRDElement) {
				// do nothing
				ADebug.println("BRDesignerSaveElementAction has been interrupted for the null BRD Element!");
				// Returns the shared INTERRUPTED result, which carries no message, and nothing is
				// stopped or saved.
				return BRDesignerActionResult.INTERRUPTED;
			}

			// The toolbar button for saving of a BRD Element is enabled, if the proper BRD Element is selected, but it doesnt mean that the
			// user has write access to the element
			if (!selectedBRDElement.getStateManager().isWritable()) {
				// A read-only element produces a warning result whose single message argument is
				// the element's displayable name; the editor is not stopped and nothing is
				// written.
				return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE, new BRDesignerMessage(
						EBRDesignerMessageType.WARRNING, "BRDESIGNER.element.save.Readonly.DBI", new String[] { selectedBRDElement
								.getOperations().getDisplayableElementName() }));
			}

			// stop BDT/BET/BST
			if (selectedBRDElement instanceof BRDesignerRulesheet) {
				((BRDesignerRulesheet) selectedBRDElement).stopTablesEditor();
			}

			// saving specific actions
			ABRDElementStateManager stateManager = selectedBRDElement.getStateManager();
			// When only the layout changed, the layout is saved without any facade check and
			// without updating the last saved time.
			if (!selectedBRDElement.getAssetModelAPI().getPrimaryResource().isModified()) {
				// This case typically occurred, when the user has changed the layout of the model, but not the content.
				ADebug.println("The model of the BRD Element is already saved, only the layout is going to be saved!");
				selectedBRDElement.getOperations().saveElementLayout();
			} else {
				// The model of BRD Element exists and is changed
				ABRDesignerElementOperations operations = selectedBRDElement.getOperations();
				// Content is saved only for an opened element; a modified element that is not
				// opened makes no save call and reaches the success result at the end.
				if (selectedBRDElement.isOpened()) {
					// isElementOpened and saveElement work through the server access facade, so a
					// destroyed facade is replaced before either is called.
					if (operations.isServerAccessFacadeDestroyed()) {
						operations.createNewServerAccessFacade();
					}
					if (!operations.isElementOpened()) {
						ADebug
								.println("The BRDesignerSaveElementAction can't save BRD Element, because the the corresponding ARIS Model is not opened!");
						return BRDesignerActionResult.INTERRUPTED;
					}
					// If saveElement throws, neither the saved time nor the layout is written and
					// the catch reports the failure.
					operations.saveElement();
					stateManager.setLastSavedTimeMillis();
					selectedBRDElement.getOperations().saveElementLayout();
				}
			}
		} catch (BRDesignerLowLevelException e) {
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
					"BRDESIGNER.element.save.Default.ERR", new String[] { selectedBRDElement.getOperations()
							.getDisplayableElementName() }, e));
		} catch (Exception e) {
			// Any other exception, runtime ones included, gets the same message key; the null
			// guard keeps the construction of the message from throwing in turn.
			return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException(
					"BRDESIGNER.element.save.Default.ERR", new String[] { (null != selectedBRDElement ? selectedBRDElement
							.getOperations().getDisplayableElementName() : "") }, e));
		}

		// Success is also reported when neither save branch ran.
		return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY);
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
