/*
 * Opens a ruletest element, found either from a selected tree node or from a ruletest object
 * passed in, and reuses a pooled instance where one exists or else creates a new one. execute
 * decides between writable and read-only mode and opens or reuses the ARIS model through the
 * ruletest's server access facade. It loads the ARIS structure, then opens the cooperating
 * rulesheets and ruleflows; a ruletest with none asks the user to pick a rule activity when its
 * model came from ARIS standard functionality. On success the ruletest is added to the element
 * pool and returned as the RULETEST action parameter, while any exception triggers cleanup of the
 * elements and facade this call opened. removeCorruptedCooperatingElements prunes broken links
 * before the cooperating elements are opened.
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
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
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
import java.util.Iterator;
import java.util.List;

/**
 * Action that opens a ruletest; mBRDComponent, mConfig and mReadyToUndone come from the superclass
 * ABRDesignerRuletestAction.
 */
public final class BRDesignerOpenRuletestAction extends ABRDesignerRuletestAction {

  public BRDesignerOpenRuletestAction() {
    super();
  }
  
  /**
   * Result cases: INTERRUPTED if the pooled ruletest is already displayed, INTERRUPTED_BY_USER if
   * the rule activity dialog is cancelled, a warning result if the pool is full, and
   * FAILED_WITH_ERROR for any exception. Otherwise the result is
   * FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER carrying the ruletest.
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer actionParameterContainer) {
    
    BRDesignerRuletest       ruletest;
    final INodeId            nodeIdOfRulesheet;
    
    // SELECTED_NODE_ID takes precedence over RULETEST; looking it up in the pool yields null when
    // the ruletest is not pooled yet, which selects the create path below.
    BRDesignerActionParameter param = actionParameterContainer.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
    if (!param.isEmpty()) {
      ADebug.Assert(param.getValue() instanceof INodeId, "Parameter must be of type INodeId");
      nodeIdOfRulesheet = (INodeId) param.getValue();
      ruletest          = mBRDComponent.getElementPool().findRuletestByNodeID(nodeIdOfRulesheet);
    }
    else {
      // Without a selected node the caller must pass the ruletest object itself, and its node ID
      // is used for the archive check and for opening the model.
      param    = actionParameterContainer.getParameterByName(EBRDesignerActionParameterName.RULETEST);
      ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
      ADebug.Assert(param.getValue() instanceof BRDesignerRuletest, "Parameter must be of type BRDesignerRuletest!");
      ruletest          = (BRDesignerRuletest) param.getValue();
      nodeIdOfRulesheet = ruletest.getNodeID();
    }
    
    // A null ruletest means it is not in the pool; a pooled ruletest that is already displayed is
    // not opened a second time.
    final boolean bRuletestInPool = null != ruletest;
    if (true == bRuletestInPool) {
      if (ruletest.getStateManager().isDisplayed()) {        
        return BRDesignerActionResult.INTERRUPTED;
      }
    }
    
    // Defaults mean writable; a WRITABLE parameter of false gives bOpenReadyOnly true and
    // bWritableMode false, and the archive check below is then skipped.
    boolean bOpenReadyOnly = false;
    boolean bWritableMode  = true;
            
    /*
     * Check opening method (writable or read-only)
     */
    param = actionParameterContainer.getParameterByName(EBRDesignerActionParameterName.WRITABLE);
    if (!param.isEmpty()) {
      bOpenReadyOnly = !param.getValueAsBoolean();
      bWritableMode  = !bOpenReadyOnly;
    }

    /*
     * Check if writable access is possible (not in archive)
     */
    if (bWritableMode) {
      // An archive selection forces read-only opening but leaves bWritableMode true, so the
      // requested mode later passed to checkWriteMode can differ from how the model is actually
      // opened. Example: no WRITABLE parameter and an archived node gives bWritableMode true and
      // bOpenReadyOnly true.
      boolean bOpenPossible = !AContainerHelper.isArchiveSelection(nodeIdOfRulesheet);
       if (bOpenPossible) {
        bOpenReadyOnly = false;
      } else {
        bOpenReadyOnly = true;
      }
    }
    
    // Collects the cooperating elements opened in the branch that has cooperating elements, so the
    // catch block can close them; it stays empty if a failure happens before that point.
    List elements = new ArrayList();;
    // Marks whether this call owns the ruletest's server access facade; the facade is destroyed on
    // failure or cancel only when this is true.
    boolean bServerAccessFacadeCreated = false;
    
    try {
    
      /*
       * If Ruletest is not in Pool then create a new object
       */
      if (false == bRuletestInPool) {
        // The capacity check comes before any object is created, so a full pool returns a warning
        // and leaves nothing to clean up.
        if (!mBRDComponent.getElementPool().isPoolAcceptsNew()) {
          return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_WARRNING_MESSAGE,
                                                                        new BRDesignerMessage(EBRDesignerMessageType.WARRNING,
                                                                                              "BRDESIGNER.ruletest.open.FullBRDesignerElementPool.WRG"));            
        }
        ruletest = new BRDesignerRuletest(mBRDComponent);
        
        bServerAccessFacadeCreated = true;
      }
      
      BRDesignerRuletestOperations operations = ruletest.getOperations();
      
      /*
       * Open ARIS model
       */
      if (!operations.isServerAccessFacadeAvailable()) {
        operations.createNewServerAccessFacade();
      }
      
      final BRDesignerServerAccessFacade server = operations.getServerAccessFacade();
      
      IBRDesignerArisModel arisModel = null;
      // A pooled ruletest reuses its model; otherwise the model is opened by node ID, writable
      // unless read-only was decided above.
      if (bRuletestInPool) {
        arisModel = ruletest.getBRDesignerArisModel();
      }
      
      /*
       * If model is no part of application model (opened by a user in Modeller) so open model
       */
      if (null == arisModel) {
        arisModel = server.openModel(nodeIdOfRulesheet, !bOpenReadyOnly);
      }
      
      // A model that cannot be opened ends in the catch block and a FAILED_WITH_ERROR result.
      if (null == arisModel) {
        throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Rulesheet.CanNotOpenModel.ERR.ZZZ");
      }
      
      /*
       * Check if model is writable
       */
      boolean bModelWritable = server.isModelWritable(arisModel);
            
      boolean bIsCreatedByCMGTFactoryModule = false;
      boolean bIsSelectedVocabularyInArisModel  = false;
      IBRDesignerArisObjOcc    arisVocabularyObjOcc = null;
      
      /*
       * Check if ruletest was created with ARIS standard functionality
       */
      if (operations.isArisModelOfBRDElementCreatedByArisStandardFunctionality(arisModel)) {
        operations.updateRuletest(arisModel);
        bIsCreatedByCMGTFactoryModule = true;
        ruletest.getStateManager().setWritableState(EBRDElementWritableStateType.READ_ONLY);
      }
      /*
       * Struct of ARIS model must be read and assign it to Ruletest class
       */
      else {
        // Only a new ruletest reads its ARIS structure; a pooled one already holds it.
        if (false == bRuletestInPool) {          
          operations.loadRuletestARISStructure(nodeIdOfRulesheet, arisModel, bModelWritable);
        }
        else {
          /*
           * Reopen the ARIS model of the pooled ruletest in writable mode
           */
          if (bOpenReadyOnly && bModelWritable) {
            bModelWritable = false;
          }
          
          if (bModelWritable) {
            operations.getServerAccessFacade().closeModel(arisModel);
            operations.getServerAccessFacade().openModel(arisModel, bModelWritable);
            ruletest.getStateManager().setWritableState(EBRDElementWritableStateType.WRITABLE);
            bServerAccessFacadeCreated = true;
          }
        }
      }
      
      // Both lists empty means the ruletest has no linked rule activity, which leads either to the
      // selection dialog or to an early return.
      List rulesheetOccList = operations.getCooperatingElements(ruletest, EBRDesignerElementType.RULESHEET);
      List ruleflowOccList  = operations.getCooperatingElements(ruletest, EBRDesignerElementType.RULEFLOW);

      /*
       * Open all cooperating elements of ruletest
       */
      if (rulesheetOccList.isEmpty() && ruleflowOccList.isEmpty()) {
        if (bIsCreatedByCMGTFactoryModule) {
          final BRDesignerRuletestSelectRuleActivityDialogView selectRuleactivityDialog = new BRDesignerRuletestSelectRuleActivityDialogView(mBRDComponent, null, ruletest.getNodeID());
          /*
           * Interruption
           */
          if (!selectRuleactivityDialog.startDialog()) {
            if (bServerAccessFacadeCreated) {
              server.closeModel(arisModel);
              operations.destroyServerAccessFacade();
            }
            return BRDesignerActionResult.INTERRUPTED_BY_USER;
          }
                    
          final INodeId nodeIdOfSelectedRuleActivity = selectRuleactivityDialog.getSelectedNodeOrGroup();
          // This flag decides the pool lookup, the cast used for the rule activity and the type of
          // change listener registered.
          final boolean bRuleactivityIsRulesheet = BRDesignerElementUtils.isRulesheet(nodeIdOfSelectedRuleActivity);         
        
          /*
           * Open selected cooperating element
           */
          BRDesignerElementPool pool = mBRDComponent.getElementPool();
          ABRDesignerElementWithAssignedVocabulary ruleActivityElement  = (true == bRuleactivityIsRulesheet) ? pool.findRulesheetByNodeID(nodeIdOfSelectedRuleActivity)
                                                                                                               : pool.findRuleflowByNodeID(nodeIdOfSelectedRuleActivity);
          // A rule activity not yet in the pool is opened by node ID and then looked up again, so
          // ruleActivityElement refers to the pooled instance; open errors are rewrapped under the
          // NoRuleActivity key.
          if (null == ruleActivityElement) {
            try {
              operations.openCooperatingElement(nodeIdOfSelectedRuleActivity, false);
            } catch (BRDesignerLowLevelException ex) {
              throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", ex);
            }
            ruleActivityElement  = (true == bRuleactivityIsRulesheet) ? pool.findRulesheetByNodeID(nodeIdOfSelectedRuleActivity)
                                                                      : pool.findRuleflowByNodeID(nodeIdOfSelectedRuleActivity);
          }
          else {
            // A pooled but closed rule activity is opened; one already open only gets the ruletest
            // recorded against it through addOrUpdateOnAddition.
            if (!ruleActivityElement.isOpened()) {
              boolean bIsfinallyOpened = false;
              try {
                operations.openCooperatingElement(ruleActivityElement, false);
                bIsfinallyOpened = true;
              } catch (BRDesignerLowLevelException ex) {
                throw new BRDesignerLowLevelException("BRDESIGNER.ruletest.create.NoRuleActivity.ERR", ex);
              }
            }
            else {
              pool.addOrUpdateOnAddition(ruleActivityElement, ruletest, false);
            }
          }
          
          operations.assignBRDElementToBRDElementInArisLevel(ruletest, ruleActivityElement, false);
        
          /*
           * Set RuleActivity
           */
          if (!ruletest.getBusinessRulesLogic().setRuleActivity((true == bRuleactivityIsRulesheet) ? (RuleActivity) ((BRDesignerRulesheet)ruleActivityElement).getBusinessRulesLogic().findRuleset() 
                                                                                                    : (RuleActivity) ((BRDesignerRuleflow)ruleActivityElement).getBusinessRulesLogic().findRuleflow())) {
            throw ABRDesignerElementOperations.createBRDesignerCorticonException();
          }
        
          // Saving persists the new link; a failed save aborts with an error exception.
          if (!operations.saveElement()) {
            throw new BRDesignerLowLevelException(EBRDesignerExceptionSeverity.ERROR, false);
          }
        
          /*
           * Register change listener for the Ruletest on the rule activity element
           */
          if (true == bRuleactivityIsRulesheet) {
            ruleActivityElement.registerElementListener(new BRDesignerRulesheetChangeListener(ruleActivityElement, ruletest));
          }
          else {
            ruleActivityElement.registerElementListener(new BRDesignerRuleflowChangeListener(ruleActivityElement, ruletest));
          }
        
          final BRDesignerVocabulary assignedVocabulary = ruleActivityElement.getVocabulary();
          if (null != assignedVocabulary) {
            assignedVocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(assignedVocabulary, ruletest));
          }
          
          // Linking succeeded, so the READ_ONLY state set for standard-functionality models is
          // lifted here.
          ruletest.getStateManager().setWritableState(true);                    
        }
        else {
          // No cooperating elements and no standard-functionality model: the ruletest is returned
          // at once, skipping the modified reset, the pool registration and checkWriteMode.
          return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
                                                                        new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST,
                                                                                                      ruletest));      
        }
      } 
      else {
        // Corrupted links are pruned first so that only valid occurrences are opened below.
        removeCorruptedCooperatingElements(ruletest, EBRDesignerElementType.RULESHEET, rulesheetOccList);
        removeCorruptedCooperatingElements(ruletest, EBRDesignerElementType.RULEFLOW,  ruleflowOccList);
        
        try {
          // A failure while opening cooperating elements does not abort the open; the ruletest
          // becomes non-writable instead, and elements keeps whatever the first call returned.
          elements = operations.openAllCooperatingElementsAndAddToBRDElement(EBRDesignerElementType.RULESHEET, rulesheetOccList);
          elements.addAll(operations.openAllCooperatingElementsAndAddToBRDElement(EBRDesignerElementType.RULEFLOW,   ruleflowOccList));
        } catch (BRDesignerLowLevelException ex) {
          ruletest.getStateManager().setWritableState(false);
        }
        
        /*
         * Read Corticon part data of ARIS model if ruletest is not in pool and is not created by CMGT code
         */
        if ((false == bRuletestInPool) && (!bIsCreatedByCMGTFactoryModule)) {
          boolean bRuletestCorticonStructLoaded = operations.loadRuletestCorticonStructure();
          if (!bRuletestCorticonStructLoaded) {          
            throw new BRDesignerLowLevelException("BRDESIGNER.io.ERR");
          }
        }
        
        final BRDesignerVocabulary assignedVocabulary = ruletest.getVocabulary();
        if (null != assignedVocabulary) {
          assignedVocabulary.registerElementListener(new BRDesignerVocabularyChangeListener(assignedVocabulary, ruletest));
        }        
      }
      
      // Loading is not a user edit, so the modified flag is cleared before pooling.
      ruletest.getStateManager().setModified(false);
      
      final BRDesignerElementPool pool = operations.getElementPool();
      
      // Registered with no parent element, using the writability reported for the model rather
      // than the requested mode.
      pool.addOrUpdateOnAddition(ruletest, null, bModelWritable);
      
      // Receives the requested mode, so an archived node opened read-only still passes true here.
      operations.checkWriteMode(bWritableMode);
      
      return new BRDesignerActionResult(EBRDesignerActionResultType.FINISHED_SUCCESSFULLY_WITH_ACTION_PARAMETER,
                                                                    new BRDesignerActionParameter(EBRDesignerActionParameterName.RULETEST,
                                                                                                  ruletest)); 
    
    } catch (Exception ex) {
    /*
     * In case of an exception close opened cooperating elements and destroy their server access facades
     */
      final Iterator iter = elements.iterator();
      // Closing errors are only logged so cleanup continues for the remaining elements, and each
      // facade is destroyed even for elements that were never opened.
      while (iter.hasNext()) {
        final ABRDesignerElement element = (ABRDesignerElement) iter.next();
        if (element.isOpened()) {
          try {
            element.getOperations().closeElement(ruletest, true, true);
          } catch (BRDesignerLowLevelException ex1) {
            ADebug.printStackTrace(ex1);
          }
        }
        element.getOperations().destroyServerAccessFacade();
      }

     /*
      * Destroy the server access facade of the Ruletest if it was created here
      */
      if (null != ruletest) {
        // ruletest is still null only if creating the new ruletest failed; the facade is destroyed
        // only when this call owns it.
        if (bServerAccessFacadeCreated) {
          ruletest.getOperations().destroyServerAccessFacade();
        }
      }
      
      // The original exception is wrapped under the default open error key.
      return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR,
                                        new BRDesignerClientException("BRDESIGNER.ruletest.open.Default.ERR", 
                                                                      ex));
    } finally {
      // Runs after every return, including the early ones, and prints the pool contents when
      // development messages are enabled.
      if (mConfig.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
        ADebug.println(mBRDComponent.getElementPool().toString());
      }
    }    
  }

  /**
   * Pruning is best effort: any exception ends it quietly and execute continues opening.
   */
  private void removeCorruptedCooperatingElements(BRDesignerRuletest ruletest, EBRDesignerElementType elementType, List cooperatingElementOccList) {
    final BRDesignerRuletestOperations operations = ruletest.getOperations();
    try {
      // An empty occurrence list clears every link of this type from the ruletest; the
      // corrupted-occurrence scan then runs over the same empty list.
      if (cooperatingElementOccList.isEmpty()) {
        operations.removeAllCooperatingElementOfType(ruletest, elementType, false);
      }
      // Each corrupted occurrence found in the list is unlinked from the ruletest individually,
      // without any other side effect flag (false).
      final List corruptedObjOccList = BRDesignerElementUtils.getAllCorruptedCooperatingElements(cooperatingElementOccList);
      Iterator iterator = corruptedObjOccList.iterator();
      while (iterator.hasNext()) {
        operations.removeCooperatingElementOfType(ruletest, elementType, (IBRDesignerArisObjOcc) iterator.next(), false);
      }
    }
    catch (Exception ex) {
    }
  }
 
  /**
   * Undo is not supported: the action marks itself as not undoable and still reports FINISHED.
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer actionParameterContainer) throws BRDesignerClientException {
    ADebug.println("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
  
}
