/*
 * Handles a request to assign a vocabulary to a ruletest. execute takes the selected element from
 * the parameter container, checks that it is a ruletest, and then stops with an INTERRUPTED result
 * without changing the element. executeUndo has nothing to revert, so it only clears the
 * ready-to-undo flag and reports FINISHED.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.ABRDesignerRulesheetAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * Extends the rulesheet action base, which is where the mReadyToUndone flag used by executeUndo is
 * inherited from.
 */
public class BRDesignerAssignVocabularyToRuletestAction extends ABRDesignerRulesheetAction {

  /**
   * Executes action
   * 
   * @param p_oActionParams
   * @return {@link BRDesignerActionResult}
   * @throws BRDesignerClientException
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer p_oActionParams)
      throws BRDesignerClientException {
    // get affected BR Element
    BRDesignerActionParameter brdAffectedElementParam = p_oActionParams
        .getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);

    // The cast below depends on both checks, because a value of any other type would throw
    // ClassCastException there.
    ADebug.Assert(!brdAffectedElementParam.isEmpty(), "Parameter can not be null");
    ADebug.Assert(brdAffectedElementParam.getValue() instanceof BRDesignerRuletest, 
        "Parameter must be of type BRDesignerRulesheet");

    // The operations object is fetched, but its result is not used.
    final BRDesignerRuletest brdAffectedElement = (BRDesignerRuletest) brdAffectedElementParam.getValue();
    // perform operations
    brdAffectedElement.getOperations();

    System.out.println("There are no implemetation on the Corticon side to that!");
    // INTERRUPTED tells the caller that no assignment took place.
    return BRDesignerActionResult.INTERRUPTED;
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.ABRDesignerAction#executeUndo(BRDesignerActionParameterContainer)
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer p_oActionParams)
      throws BRDesignerClientException {
    ADebug.println("No implementation available");
    // Clearing the flag marks this action as one that cannot be undone again.
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
