/*
 * Closes one designer element, given either as a node id or as the element object itself. Optional
 * silent, forced and related-elements flags are read from the parameter container. For a writable
 * element whose primary resource is modified, the user may be asked to save, and the save is
 * handed to the save action through BRDesignerActionManager. If the element is shown in a tab, the
 * tab is released and removed from the tab item list and the tabbed pane before the element's own
 * close operation runs and the pool drops its null entries.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDConfigItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessageHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

public class BRDesignerCloseElementAction extends ABRDesignerAction {

  /**
   * SELECTED_NODE_ID takes precedence: when it is filled, the element is looked up in the pool and
   * SELECTED_BRD_ELEMENT is ignored; otherwise SELECTED_BRD_ELEMENT must hold an
   * ABRDesignerElement. Every flag defaults to false when its parameter is empty.
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer aParameters) {

    BRDesignerActionParameter nodeIdParam = aParameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_NODE_ID);
    ABRDesignerElement element;

    if (!nodeIdParam.isEmpty()) {
      ADebug.Assert(nodeIdParam.getValue() instanceof INodeId, "Parameter must be of type INodeId");
      INodeId nodeID = (INodeId) nodeIdParam.getValue();
      // The pool lookup can yield null, for instance for an id with no pooled element; that case
      // is checked only after all parameters are read and ends with FINISHED.
      element = mBRDComponent.getElementPool().findElementByNodeID(nodeID);
    }
    else {
      BRDesignerActionParameter elementParam = aParameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT);
      ADebug.Assert(!elementParam.isEmpty(), "Parameter can not be null!");
      ADebug.Assert((elementParam.getValue() instanceof ABRDesignerElement), "Parameter must be of type ABRDesignerElement!");
      element = (ABRDesignerElement) elementParam.getValue();
    }

    ABRDesignerElement parentElement = null;
    BRDesignerActionParameter parentParam = aParameters.getParameterByName(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT);
    // A non-null parent marks the close as requested by another element rather than by the user;
    // it suppresses the vocabulary-in-use question below and is passed on to closeElement.
    if (!parentParam.isEmpty()) {
      parentElement = parentParam.getValueAsABRDesignerElement();
    }

    boolean closeSilently = false;
    BRDesignerActionParameter silentlyParam = aParameters.getParameterByName(EBRDesignerActionParameterName.CLOSE_SILENTLY);
    if (!silentlyParam.isEmpty()) {
      // The flag is parsed from the value's string form, so both Boolean.TRUE and the text "true"
      // in any letter case give true, and any other text gives false.
      closeSilently = Boolean.valueOf(silentlyParam.getValue().toString());
    }

    boolean closeAnyway = false;
    BRDesignerActionParameter anywayParam = aParameters.getParameterByName(EBRDesignerActionParameterName.CLOSE_ANYWAY);
    if (!anywayParam.isEmpty()) {
      closeAnyway = Boolean.valueOf(anywayParam.getValue().toString());
    }

    boolean closeAllRelated = false;
    BRDesignerActionParameter allRelatedParam = aParameters.getParameterByName(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS);
    if (!allRelatedParam.isEmpty()) {
      closeAllRelated = Boolean.valueOf(allRelatedParam.getValue().toString());
    }

    if (null == element) {
      return BRDesignerActionResult.FINISHED;  // nothing to close (e.g. 'null'-element during pool clean up)
    }

    ABRDElementStateManager elementStateManager = element.getStateManager();

    // Without a state manager the prompt, the tab removal and closeElement are all skipped, and
    // the action still ends with FINISHED_SUCCESSFULLY.
    if (null != elementStateManager) {

      // Read-only elements skip the dirty check and the save prompt and go straight to tab
      // removal.
      if (element.getStateManager().isWritable()) {

        boolean bResourceDirty = element.getAssetModelAPI().getPrimaryResource().isModified();

        // a modified element is not closed silently unless closing is forced
        if (closeSilently && !closeAnyway && bResourceDirty) {
          return BRDesignerActionResult.FINISHED;
        }

        // The question is asked only for a displayed, modified element that is not being closed
        // silently; a modified element that is not displayed is closed without any prompt and
        // without saving.
        if (elementStateManager.isDisplayed() && bResourceDirty && !closeSilently) {

          String strQuestion = "";
          String strHeader = "";
          // For an element type outside these four, both strings stay empty and the dialog is
          // shown with an empty question and header.
          if (element.getElementType() == EBRDesignerElementType.VOCABULARY) {
            strQuestion = mResourceBundle.getString("BRDESIGNER.vocabulary.close.SaveOnClose.PGR");
            strHeader = mResourceBundle.getString("BRDESIGNER.vocabulary.close.SaveOnClose.DBT");
          }
          else if (element.getElementType() == EBRDesignerElementType.RULESHEET) {
            strQuestion = mResourceBundle.getString("BRDESIGNER.rulesheet.close.SaveOnClose.PGR");
            strHeader = mResourceBundle.getString("BRDESIGNER.rulesheet.close.SaveOnClose.DBT");
          }
          else if (element.getElementType() == EBRDesignerElementType.RULETEST) {
            strQuestion = mResourceBundle.getString("BRDESIGNER.ruletest.close.SaveOnClose.PGR");
            strHeader = mResourceBundle.getString("BRDESIGNER.ruletest.close.SaveOnClose.DBT");
          }
          else if (element.getElementType() == EBRDesignerElementType.RULEFLOW) {
            strQuestion = mResourceBundle.getString("BRDESIGNER.ruleflow.close.SaveOnClose.PGR");
            strHeader = mResourceBundle.getString("BRDESIGNER.ruleflow.close.SaveOnClose.DBT");
          }

          // option type 0: yes/no, 1: yes/no/cancel
          int saveQuestion;
          // Example: with closeAnyway true the user gets only yes and no, so a forced close cannot
          // be cancelled at this point; without it a third answer is offered.
          if (closeAnyway) {
            saveQuestion = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), strQuestion, strHeader, 0);
          }
          else {
            saveQuestion = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), strQuestion, strHeader, 1);
          }

          // answer 0: yes, 1: no
          if (saveQuestion == 0) {
            BRDesignerActionResult saveAction = BRDesignerActionManager.invokeAction(EBRDesignerActionType.SAVE_BRD_ELEMENT_ACTION, element, false,
                new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, element));

            // A failed save always shows an error naming the element. In a forced close the action
            // then proceeds; otherwise the user is asked whether to close anyway, and answer 1
            // keeps the element open.
            if (saveAction.isFailed()) {
              BRDesignerMessageHandler.displayMessage(new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.element.save.Default.ERR",
                  new String[] { element.getOperations().getDisplayableElementName() }));
              if (!closeAnyway) {
                int iContinueAnyway = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.PGR"),
                    mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.DBT"), 0);

                if (iContinueAnyway == 1) {
                  return BRDesignerActionResult.INTERRUPTED_BY_USER;
                }
              }
            }
          }
          else if (saveQuestion == 1) {
            if (EBRDesignerElementType.VOCABULARY == element.getElementType() && null == parentElement) {
              // displays a warning message if the vocabulary is used in other elements of the pool
              // if parent element is NULL then the close-request is generated by the user (so ask for permission to close)
              // if parent element is NOT NULL then the close-request is generated automatically (no message necessary)
              if (element.getOperations().isUsedInOtherBRDElementsFromThePool()) {

                int iIsOpenAllowed = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(), mResourceBundle.getString("BRDESIGNER.element.close.UsedContinue.PGR"),
                    mResourceBundle.getString("BRDESIGNER.element.close.CloseAnyway.DBT"), 0, 2);

                // Answer 1 keeps the vocabulary open; any other answer goes on to close it without
                // saving.
                if (iIsOpenAllowed == 1) {
                  return BRDesignerActionResult.INTERRUPTED_BY_USER;
                }
              }
            }
          }
          else {  // cancel
            // Any answer other than 0 or 1 aborts the close before anything is removed.
            return BRDesignerActionResult.INTERRUPTED_BY_USER;
          }
        }
      }
    }

    // Tab removal depends on the displayed flag. The same itemNumber indexes both the tab item
    // list and the pane, so both must hold the tabs in the same order.
    if (null != elementStateManager && elementStateManager.isDisplayed()) {

      BRDesignerTabbedPane tabbedPane = mBRDComponent.getTabbedPane();

      ABRDesignerTabItem tabItem = tabbedPane.findTabItemByBRDElement(element);

      if (null != tabItem) {
        // hide all FloatingFrames
        if (element.isDockingFrameworkSupported()) {
          // Floating frames are hidden before the tab item is released and removed.
          element.getDockingManager().hideAllFrames();
        }

        int itemNumber = tabbedPane.getTabItemNumber(tabItem);
        ABRDesignerTabItem tabItemToRemove = tabbedPane.getTabItems().get(itemNumber);

        // The item unregisters from drag and drop and releases itself before its list entry and
        // its pane tab are removed.
        tabItemToRemove.unregisterComponentsFromDragDropController();
        tabItemToRemove.release();
        tabbedPane.getTabItems().remove(itemNumber);
        tabbedPane.remove(itemNumber);

        // Clearing the flag makes a later close of this element skip the tab lookup.
        elementStateManager.setDisplayed(false);
      }
      else {
        // A displayed element without a tab only triggers the debug assertion; the close still
        // goes on to closeElement.
        ADebug.Assert(false, "Internal (unpredictable) error in the BRDesignerCloseElementAction!");
      }
    }

    try {
      if (null != elementStateManager) {
        // closeElement receives the parent and both flags; afterwards the pool removes entries
        // that are now null.
        element.getOperations().closeElement(parentElement, closeAnyway, closeAllRelated);
        mBRDComponent.getElementPool().removeNullElements();
      }
    }
    catch (BRDesignerLowLevelException blle) {

      // Without force, a low-level failure becomes a FAILED_WITH_ERROR result wrapping the
      // exception. With force, an error message is shown and the action ends successfully. In both
      // cases the tab has already been removed.
      if (!closeAnyway) {
        return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR, new BRDesignerClientException("BRDESIGNER.vocabulary.close.Default.ERR", blle,
            EBRDesignerExceptionSeverity.ERROR));
      }
      BRDesignerMessageHandler.displayMessage(new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.close.Default.ERR",
          new String[] { element.getOperations().getDisplayableElementName() }));
    }

    // When development messages are enabled, the pool state after the close is printed.
    if (EBRDConfigItem.DEVELOPMENT_MESSAGES_ARE_ON.getValueAsBoolean()) {
      ADebug.println(mBRDComponent.getElementPool().toString());
    }

    return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
  }

  /**
   * Undo does not reopen the element; it clears mReadyToUndone and returns FINISHED.
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
    ADebug.println("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
