package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ruletest;

import com.corticon.rulesemf.canonicalrulemodel.ruleflow.RuleActivity;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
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
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Creates a rule test for a rule activity, which is a rulesheet or a ruleflow. It links the test
 * to that owner element, saves it and adds it to the element pool.
 */
public final class BRDesignerCreateNewRuletestAction extends ABRDesignerRuletestAction {

  /**
   * Executes action
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer p_oActionParams) {
    BRDesignerActionParameter paramToInject = p_oActionParams
        .getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);

    // SELECTED_NODE_ID must hold an INodeId. This is checked only by ADebug asserts.
    ADebug.Assert(!paramToInject.isEmpty(), "Parameter can not be null!");
    ADebug.Assert(paramToInject.getValue() instanceof INodeId, "Parameter must be of type INodeId");

    // retrieve selected node
    final INodeId triggeredNodeId = (INodeId) paramToInject.getValue();

    // Write rights are checked before anything is created. Without them the user gets an error
    // dialog and the action stops as INTERRUPTED.
    if (!BRDesignerGUIUtils.hasSomeWriteRights(triggeredNodeId)) {
      AMessageDialog.showErrorDialog(mBRDComponent.getParentFrame(), mBRDComponent.getBRDesignerResourceBundle()
          .getBundle().getString("BRDESIGNER.PERMISSION.NoWritePermission.ERR"));
      return new BRDesignerActionResult(EBRDesignerActionResultType.INTERRUPTED);
    }

    // The one parameter variable is reused for each input. NAME must hold a String and
    // RULE_ACTIVITY_NODE_ID an INodeId.
    paramToInject = p_oActionParams.getParameterByName(EBRDesignerActionParameterName.NAME);

    ADebug.Assert(!paramToInject.isEmpty(), "Parameter can not be null!");
    ADebug.Assert(paramToInject.getValue() instanceof String, "Parameter must be of type String");
    final String itemName = (String) paramToInject.getValue();

    paramToInject = p_oActionParams
        .getParameterByName(EBRDesignerActionParameterName.RULE_ACTIVITY_NODE_ID);

    ADebug.Assert(!paramToInject.isEmpty(), "Parameter can not be null!");
    ADebug.Assert(paramToInject.getValue() instanceof INodeId, "Parameter must be of type INodeId");
    final INodeId nodeID = (INodeId) paramToInject.getValue();

    // Stays true unless the owner element was already open when this action ran. The catch block
    // closes and releases the owner only while this is true.
    boolean _bCleanUpInternalWorkflowNeeded = true;

    BRDesignerRuletest brdNewElement = null;
    ABRDesignerElementWithAssignedVocabulary brdRuleActivityOwnerElement = null;
    try {
      // get active model reference from list with active elements
      BRDesignerElementPool oPool = mBRDComponent.getElementPool();
      // A full pool ends the action with a warning before anything is created, so no cleanup is
      // needed. The finally block still prints the pool.
      if (!oPool.isPoolAcceptsNew()) {
        return new BRDesignerActionResult(
            EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
            new BRDesignerMessage(EBRDesignerMessageType.WARRNING, "BRDESIGNER.ruletest.common.FullBRDesignerElementPool.DBI"));
      }
      // create Ruletest element
      brdNewElement = new BRDesignerRuletest(mBRDComponent);
      final BRDesignerRuletestOperations brdOperations = brdNewElement.getOperations();

      brdOperations.constructNewRuletest(triggeredNodeId, itemName);

      // lets see the nodeID is for Rulesheet or RuleActivity
      // because currently you can create Ruletest for Rule Activity, but it can
      // be
      // either Rulesheet or Ruleflow
      final boolean isRulesheet = BRDesignerElementUtils.isRulesheet(nodeID);

      // A null result means the owner element is not in the pool yet.
      brdRuleActivityOwnerElement =  (isRulesheet) ?
          oPool.findRulesheetByNodeID(nodeID) :
          oPool.findRuleflowByNodeID(nodeID);

      if (null == brdRuleActivityOwnerElement) {
        // not yet in pool - means it was not opened!
        // we should check if it can be opened and if it can - is it compatible
        // with this Ruletest element
        try {
          // An owner that is not pooled is opened and then looked up again. An opening failure is
          // rethrown under the NoRuleActivity message key.
          brdOperations.openCooperatingElement(nodeID, /* let the method to define the node type */ false);
        } catch (BRDesignerLowLevelException xEx) {

          throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", xEx);
        }

        brdRuleActivityOwnerElement = 
            (isRulesheet) ?
                oPool.findRulesheetByNodeID(nodeID) :
                    oPool.findRuleflowByNodeID(nodeID);
      } else {
        // An owner that is pooled but closed is opened here. The flag stays true, so a later
        // failure closes it again.
        if (!brdRuleActivityOwnerElement.isOpened()) {
          try {
            brdOperations.openCooperatingElement (brdRuleActivityOwnerElement, /* let the method to define the node type */ false);
          } catch (BRDesignerLowLevelException xEx) {
            throw new BRDesignerLowLevelException ("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", xEx);
          }
        } else {
          // add to pool since the creation was successful
          oPool.addOrUpdateOnAddition(brdRuleActivityOwnerElement, brdNewElement, /* registration in pool */ false);
          // The owner was open before this action, so a later failure must leave it open and keep
          // its facade.
          _bCleanUpInternalWorkflowNeeded = false;
        }
      }

      // finally check if the new created ruletest has attached RuleActivity
      if (null == brdRuleActivityOwnerElement) {
        // no, raise an exception - ruletest must has RuleActivity assigned
        throw new BRDesignerLowLevelException ("BRDESIGNER.ruletest.create.NoRuleActivity.ERR");
      }

      // Order is assign at ARIS level, then set the rule activity, then save. Each false return
      // becomes an exception so that the catch block cleans up.
      brdOperations.assignBRDElementToBRDElementInArisLevel (brdNewElement, brdRuleActivityOwnerElement, /* is silent: */ false);
      
      // The cast follows isRulesheet: a rulesheet supplies its ruleset and a ruleflow its
      // ruleflow, each as the RuleActivity.
      if (!brdNewElement.getBusinessRulesLogic().setRuleActivity(
          (isRulesheet) ?
              (RuleActivity) ((BRDesignerRulesheet) brdRuleActivityOwnerElement).getBusinessRulesLogic().findRuleset() :
                (RuleActivity) ((BRDesignerRuleflow) brdRuleActivityOwnerElement).getBusinessRulesLogic().findRuleflow())
          ) {
        throw ABRDesignerElementOperations.createBRDesignerCorticonException();
      }
      // save element - throw exception
      if (!brdOperations.saveElement()) {
        throw new BRDesignerLowLevelException (EBRDesignerExceptionSeverity.ERROR, /* is silent: */ false);
      }

      // add listeners to the owner element
      if (isRulesheet) {
        // Listeners are registered only after a successful save, so a failed assign or save leaves
        // none on the owner.
        brdRuleActivityOwnerElement.registerElementListener(
            new BRDesignerRulesheetChangeListener(brdRuleActivityOwnerElement, brdNewElement)
        );
      } else {
        brdRuleActivityOwnerElement.registerElementListener(
            new BRDesignerRuleflowChangeListener(brdRuleActivityOwnerElement, brdNewElement)
        );
      }

      // add listener to the vocabulary of the owner element, if any
      BRDesignerVocabulary brdVocabulary = brdRuleActivityOwnerElement.getVocabulary();
      // The owner may have no vocabulary; then no vocabulary listener is added.
      if (null != brdVocabulary) {
        brdVocabulary.registerElementListener(
            new BRDesignerVocabularyChangeListener(brdVocabulary, brdNewElement)
        );
      }

      // constructing of element was successful
      // lets add the Ruletest element to Node Pool
      oPool.addOrUpdateOnAddition(brdNewElement, null, /* registration in pool */ true);
      // set the state after pool fill up to prevent scenarios when save is call to ruletest, before
      // it is being added to the common model stream as other element
      brdNewElement.getStateManager().setModified(false);

      // finish execution successfully
      return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
          new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST, brdNewElement));
    } catch (Exception xEx) {
      // Cleanup of the owner happens only when this action opened or loaded it. It is closed
      // forced and removed if open, and its server access facade is destroyed either way.
      if (_bCleanUpInternalWorkflowNeeded && null != brdRuleActivityOwnerElement) {
        if (brdRuleActivityOwnerElement.isOpened()) {
        // close cooperation
        try {
          brdRuleActivityOwnerElement.getOperations().closeElement(brdNewElement, /* forced */ true, /* removed */ true);
        } catch (BRDesignerLowLevelException xEx2) {

          ADebug.printStackTrace(xEx2);
        }
        }
        // clear a'zHandle if it is there
        brdRuleActivityOwnerElement.getOperations().destroyServerAccessFacade();
      }
      // The new element is closed with no parent, forced and not removed. Close failures are only
      // logged, so cleanup goes on.
      if (null != brdNewElement) {
        if (brdNewElement.isOpened()) {
          try {
            brdNewElement.getOperations().closeElement(/* no parent */ null, /* forced */ true, /* removed */ false);
          } catch (BRDesignerLowLevelException xEx2) {
            ADebug.printStackTrace(xEx2);
          }
        }
        // clear a'zHandle if it is there
        brdNewElement.getOperations().destroyServerAccessFacade();
      }
      // Every exception, including the low-level ones raised above, becomes a FAILED_WITH_ERROR
      // result that wraps the cause, and none is propagated.
      return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.ruletest.create.Default.ERR", xEx));
    } finally {
      // print pool content to console
      System.out.println(mBRDComponent.getElementPool().toString());
    }
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.ABRDesignerAction#executeUndo
   *      (BRDesignerActionParameterContainer)
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer p_oActionParams)
      throws BRDesignerClientException {
    ADebug.println("No implementation available");
    // Clearing mReadyToUndone marks creation as not undoable, although the result is FINISHED.
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
