/*
 * Opens a designer model given by its node id. The node type chooses one of four
 * open-and-visualize actions, the current filter is checked for the model and the model types it
 * depends on, and the chosen action is then invoked with the same node id. A node type outside the
 * four cases gives a FAILED_WITH_ERROR result before the filter is consulted. A model rejected by
 * the filter shows an information dialog and returns INTERRUPTED_BY_USER, and a successful open
 * also selects the designer module.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerMappableObjects;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Class to open the selected BRDElement. Depending on the model type, the matching
 * open-and-visualize action is invoked.
 */
public class BRDesignerOpenElementAction extends ABRDesignerAction {

  /**
   * SELECTED_NODE_ID must be filled and must implement IHasNodeType; the filter helper later casts
   * the same value to INodeId.
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer aParameters) {
    BRDesignerActionParameter elementParam = aParameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
    ADebug.Assert(!elementParam.isEmpty(), "Parameter must be given (INodeId)");
    ADebug.Assert(elementParam.getValue() instanceof IHasNodeType, "Parameter must be of type IHasNodeType");
    IHasNodeType nodeId = (IHasNodeType) elementParam.getValue();

    EBRDesignerActionType actionType;

    // The node type chooses the action per the case comments; any other type returns a failure at
    // once, so the filter check below only ever sees these four types.
    switch (nodeId.getNodeType()) {
      case 219: // vocabulary
        actionType = EBRDesignerActionType.OPEN_AND_VISUALIZE_VOCABULARY_ACTION;
        break;

      case 215: // rulesheet
        actionType = EBRDesignerActionType.OPEN_AND_VISUALIZE_RULESHEET_ACTION;
        break;

      case 222: // ruletest
        actionType = EBRDesignerActionType.OPEN_AND_VISUALIZE_RULETEST_ACTION;
        break;

      case 216: // ruleflow
        actionType = EBRDesignerActionType.OPEN_AND_VISUALIZE_RULEFLOW_ACTION;
        break;

      default:
        return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.element.open.UnknownModel.ERR"));

    }

    // Filtering BRD Objects
    if (!isModelAllowedInCurrentFilter(elementParam, nodeId.getNodeType())) {
      // The filter is checked only after the type is known, and a refused model ends the action as
      // a user interruption rather than an error.
      AMessageDialog.showInformation(mBRDComponent.getParentFrame(), mBRDComponent.getResourceBundle().getString("BRDESIGNER.PERMISSION.ModelNotAllowedInFilter.INF"),
          mBRDComponent.getResourceBundle().getString("BRDESIGNER.PERMISSION.ModelNotAllowedInFilter.DBT"));
      return BRDesignerActionResult.INTERRUPTED_BY_USER;
    }

    // The chosen action receives the node id as SELECTED_NODE_ID, and its result is returned
    // unchanged; selectBRDModule runs only when that result is successful.
    BRDesignerActionResult actionResult = BRDesignerActionManager.invokeAction(actionType, null, false, new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, nodeId));

    if (actionResult.isSuccessful()) {
      mBRDComponent.selectBRDModule();
    }

    return actionResult;
  }

  /**
   * Undo reverses nothing; it clears mReadyToUndone and returns FINISHED.
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
    ADebug.println("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }

  // A model is allowed only if its own type and the types it depends on are allowed in the current filter
  private boolean isModelAllowedInCurrentFilter(BRDesignerActionParameter actionParameter, int modelEntityType) {
    // Starts as false, so a type outside the four cases is refused.
    boolean isModelAllowed = false;
    INodeId nodeId = null;

    if (!actionParameter.isEmpty()) {
      // An empty parameter leaves nodeId null, and null is then passed to every filter check.
      nodeId = (INodeId) actionParameter.getValue();
    }

    switch (modelEntityType) {
      // Example: a ruleflow needs types 216, 215 and 219 allowed, a rulesheet needs 215 and 219, a
      // ruletest needs 222, 215 and 216, and a vocabulary only itself. Because && short-circuits,
      // the checks stop at the first type that is refused.
      case 216: { // ruleflow
        isModelAllowed = BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, modelEntityType) && BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, 215)
            && BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, 219);
      }
        break;

      case 215: { // rulesheet
        isModelAllowed = BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, modelEntityType) && BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, 219);
      }
        break;

      case 222: { // ruletest
        isModelAllowed = BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, modelEntityType) && BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, 215)
            && BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, 216);
      }
        break;

      case 219: { // vocabulary
        isModelAllowed = BRDesignerMappableObjects.isModelAllowedInCurrentFilter(nodeId, modelEntityType);
      }
        break;

    }

    return isModelAllowed;
  }
}
