/*
 * Closes every element in a list by invoking the single-element close action once per entry,
 * forwarding the same silent, forced and related-elements flags to each call. List entries that
 * are not ABRDesignerElement instances are skipped. The results of the individual closes are not
 * read, so this action returns FINISHED_SUCCESSFULLY whether each close finished, was interrupted
 * by the user or failed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.ABRDesignerAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

import java.util.List;

/**
 * Class to close all selected BRDElements. For each selected element, the close element
 * action is invoked.
 */
public class BRDesignerCloseSelectedElementsAction extends ABRDesignerAction {

  /**
   * Each flag defaults to false and is parsed from its value's string form, exactly as the single
   * close action parses it.
   */
  @Override
  public BRDesignerActionResult execute(BRDesignerActionParameterContainer aParameters) {
    boolean closeSilently = false;
    BRDesignerActionParameter silentlyParam = aParameters.getParameterByName(EBRDesignerActionParameterName.CLOSE_SILENTLY);
    if (!silentlyParam.isEmpty()) {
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

    // SELECTED_BRD_ELEMENTS must hold a java.util.List; an empty list closes nothing and still
    // reports success.
    BRDesignerActionParameter elementsParam = aParameters.getParameterByName(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENTS);
    ADebug.Assert(!elementsParam.isEmpty(), "Parameter can not be null!");
    ADebug.Assert((elementsParam.getValue() instanceof List), "Parameter must be of type java.util.List");
    List<?> elements = (List<?>) elementsParam.getValue();

    // Elements are closed in list order. A user cancel on one element does not stop the loop, so
    // the next element is still offered for closing. Each flag is rewrapped as a Boolean, which
    // the close action reads back through toString.
    for (Object element : elements) {
      if (element instanceof ABRDesignerElement) {
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION, (ABRDesignerElement) element,
            new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT, element),
            new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_SILENTLY, Boolean.valueOf(closeSilently)),
            new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ANYWAY, Boolean.valueOf(closeAnyway)),
            new BRDesignerActionParameter(EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS, Boolean.valueOf(closeAllRelated)));
      }
    }

    return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
  }

  /**
   * Undo reopens nothing; it clears mReadyToUndone and returns FINISHED.
   */
  @Override
  public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer parameters) throws BRDesignerClientException {
    ADebug.println("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
