/*
 * Applies toolbar formatting operations to the styled-text attributes selected in the attribute
 * table, and reports each operation's state for the toolbar controls. execute reads each selected,
 * changeable text attribute's styled document, derives a new document through
 * AStyledDocumentHelper and writes it back through the attribute data provider, all between
 * beginMultipleCommand and finishMultipleCommand. getControlState reads the same per-document
 * state for every selected attribute and reports it only when all of them agree. getState hides
 * every action unless the DESIGNER module is selected, then getStateInternal chooses between
 * invisible, inactive and active from the model option, the base state and the function right.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingOperation;
import com.quadetro.aris.client.common.gui.styledtext.IFormatingToolBarHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;

public class AFormatingToolBarHandler extends AFormatingAttributesHandler
  implements IFormatingToolBarHandler
{
  public AFormatingToolBarHandler(IFormatingAttributesDataProvider dataProvider)
  {
    super(dataProvider);
  }

  public void execute(AFormatingOperation operation, Object newValue)
  {
    // Every change made in the loop falls inside this one bracket; the finally block closes it
    // even when a value fails to parse part way through.
    beginMultipleCommand();
    try {
    AAttrTable.AAttrDefNodeId[] selectedItems = getSelectedItems();
    List attrDefs = getSelectedTextDefs(selectedItems);
    // Only definitions that getChangeableElements keeps for the data provider's method are
    // changed; the rest of the selection is skipped without notice.
    attrDefs = getChangeableElements(attrDefs, getDataProvider().getAttrDataProvider().getMethod());
    for (Iterator it = attrDefs.iterator(); it.hasNext(); )
    {
      IAEAttrDef attrDef = (IAEAttrDef)it.next();
      AStyledDocument oldDoc = getStyledDocument(attrDef);
      AStyledDocument newDoc = null;
      boolean apply;
      switch (operation)
      {
      case BOLD: 
        // Toggles against the current value: bold becomes plain, and plain or a null reading
        // (negate turns null into true) becomes bold.
        newDoc = AStyledDocumentHelper.setBoldness(oldDoc, negate(AStyledDocumentHelper.getBoldness(oldDoc)));
        break;
      case ITALIC: 
        newDoc = AStyledDocumentHelper.setItalics(oldDoc, negate(AStyledDocumentHelper.getItalics(oldDoc)));
        break;
      case STRIKETHROUGH: 
        // Underline and strikethrough exclude each other, so underline is cleared first and the
        // strikethrough toggle is then read from the cleared document.
        oldDoc = AStyledDocumentHelper.setUnderline(oldDoc, false);
        newDoc = AStyledDocumentHelper.setStrikeThrough(oldDoc, negate(AStyledDocumentHelper.getStrikeThrough(oldDoc)));
        break;
      case UNDERLINE: 
        oldDoc = AStyledDocumentHelper.setStrikeThrough(oldDoc, false);
        newDoc = AStyledDocumentHelper.setUnderline(oldDoc, negate(AStyledDocumentHelper.getUnderline(oldDoc)));
        break;
      case FONT_FAMILY: 
        // newValue must be non-null here; its text is taken as the family name as given.
        newDoc = AStyledDocumentHelper.setFamily(oldDoc, newValue.toString());
        break;
      case FONT_SIZE: 
        // The text must be a whole number, e.g. "12" gives size 12; text such as "12pt" throws
        // NumberFormatException, which stops the loop while the finally block still closes the
        // bracket.
        newDoc = AStyledDocumentHelper.setSize(oldDoc, Integer.parseInt(newValue.toString()));
        break;
      case FOREGROUND_COLOR: 
        // Color.decode reads decimal, octal or hex text, e.g. "#FF0000" or "0xFF0000" gives pure
        // red.
        newDoc = AStyledDocumentHelper.setColor(oldDoc, Color.decode(newValue.toString()));
        break;
      case CLEAR: 
        newDoc = AStyledDocumentHelper.resetFormats(oldDoc);
        break;
      case ALIGN_LEFT: 
        // Clicking an alignment that all paragraphs already share removes it, setting UNDEFINED
        // rather than another alignment.
        apply = AParagraphElement.AAlignmentType.LEFT != AStyledDocumentHelper.getCommonAlignment(oldDoc);
        AParagraphElement.AAlignmentType align = apply ? AParagraphElement.AAlignmentType.LEFT : AParagraphElement.AAlignmentType.UNDEFINED;
        newDoc = AStyledDocumentHelper.setCommonAlignment(oldDoc, align);
        break;
      case ALIGN_CENTER: 
        apply = AParagraphElement.AAlignmentType.CENTER != AStyledDocumentHelper.getCommonAlignment(oldDoc);
        align = apply ? AParagraphElement.AAlignmentType.CENTER : AParagraphElement.AAlignmentType.UNDEFINED;
        newDoc = AStyledDocumentHelper.setCommonAlignment(oldDoc, align);
        break;
      case ALIGN_RIGHT: 
        apply = AParagraphElement.AAlignmentType.RIGHT != AStyledDocumentHelper.getCommonAlignment(oldDoc);
        align = apply ? AParagraphElement.AAlignmentType.RIGHT : AParagraphElement.AAlignmentType.UNDEFINED;
        newDoc = AStyledDocumentHelper.setCommonAlignment(oldDoc, align);
        break;
      case LIST_NUMBERED: 
        apply = AEnumerationElement.AEnumerationType.ORDERED != AStyledDocumentHelper.getCommonEnumeration(oldDoc);
        // A null enumeration type removes the list formatting, so clicking numbered on an already
        // numbered text turns the list off.
        AEnumerationElement.AEnumerationType enumType = apply ? AEnumerationElement.AEnumerationType.ORDERED : null;
        newDoc = AStyledDocumentHelper.setCommonEnumeration(oldDoc, enumType);
        break;
      case LIST_UNNUMBERED: 
        apply = AEnumerationElement.AEnumerationType.UNORDERED != AStyledDocumentHelper.getCommonEnumeration(oldDoc);
        enumType = apply ? AEnumerationElement.AEnumerationType.UNORDERED : null;
        newDoc = AStyledDocumentHelper.setCommonEnumeration(oldDoc, enumType);
        break;
      case INDENT_INCREASE: 
        Integer leftIndent = AStyledDocumentHelper.getCommonLeftIndent(oldDoc);
        // The common left indent grows by one INDENT_STEP; with a step of 20, an indent of 30
        // becomes 50.
        int indent = leftIndent.intValue() + AParagraphAttributes.INDENT_STEP.intValue();
        newDoc = AStyledDocumentHelper.setCommonIndent(oldDoc, indent);
        break;
      case INDENT_DECREASE: 
        leftIndent = AStyledDocumentHelper.getCommonLeftIndent(oldDoc);
        // Clamped at zero: with a step of 20, an indent of 10 gives max(-10, 0) = 0.
        indent = Math.max(leftIndent.intValue() - AParagraphAttributes.INDENT_STEP.intValue(), 0);
        newDoc = AStyledDocumentHelper.setCommonIndent(oldDoc, indent);
      }
      // Operations without a case here, such as TEMPLATE, leave newDoc null and change nothing.
      if (newDoc != null) {
        getAttrDataProvider().changeAttribute(attrDef, new AAEAttrTextValue(newDoc));
      }
    }
    } finally {
    finishMultipleCommand();
    }
  }
  
  /**
   * A null reading counts as "off", so the toggle switches the format on.
   */
  private boolean negate(Boolean boolObj)
  {
    if (boolObj == null) {
      return true;
    }
    return !boolObj.booleanValue();
  }
  
  /**
   * State of one operation in one document; alignment and list operations report TRUE or null,
   * never FALSE, and operations without a case (CLEAR, the indent steps) report null.
   */
  private Object getControlState(AFormatingOperation operation, AStyledDocument doc)
  {
    switch (operation)
    {
    case BOLD: 
      return AStyledDocumentHelper.getBoldness(doc);
    case ITALIC: 
      return AStyledDocumentHelper.getItalics(doc);
    case STRIKETHROUGH: 
      return AStyledDocumentHelper.getStrikeThrough(doc);
    case UNDERLINE: 
      return AStyledDocumentHelper.getUnderline(doc);
    case FONT_FAMILY: 
      return AStyledDocumentHelper.getCommonFamily(doc);
    case FONT_SIZE: 
      return AStyledDocumentHelper.getCommonSize(doc);
    case FOREGROUND_COLOR: 
      return AStyledDocumentHelper.getCommonColor(doc);
    case ALIGN_LEFT: 
      return AParagraphElement.AAlignmentType.LEFT == AStyledDocumentHelper.getCommonAlignment(doc) ? Boolean.TRUE : null;
    case ALIGN_CENTER: 
      return AParagraphElement.AAlignmentType.CENTER == AStyledDocumentHelper.getCommonAlignment(doc) ? Boolean.TRUE : null;
    case ALIGN_RIGHT: 
      return AParagraphElement.AAlignmentType.RIGHT == AStyledDocumentHelper.getCommonAlignment(doc) ? Boolean.TRUE : null;
    case LIST_NUMBERED: 
      return AEnumerationElement.AEnumerationType.ORDERED == AStyledDocumentHelper.getCommonEnumeration(doc) ? Boolean.TRUE : null;
    case LIST_UNNUMBERED: 
      return AEnumerationElement.AEnumerationType.UNORDERED == AStyledDocumentHelper.getCommonEnumeration(doc) ? Boolean.TRUE : null;
    }
    return null;
  }
  
  /**
   * Returns the state common to every selected text attribute, or null when nothing is selected or
   * the attributes disagree.
   */
  public Object getControlState(AFormatingOperation operation)
  {
    AAttrTable.AAttrDefNodeId[] selectedItems = getSelectedItems();
    if (selectedItems == null) {
      return null;
    }
    List attrDefs = getSelectedTextDefs(selectedItems);
    if (attrDefs.isEmpty()) {
      return null;
    }
    AStyledDocument aDoc = getStyledDocument((IAEAttrDef)attrDefs.get(0));
    Object controlKnownObj = getControlState(operation, aDoc);
    if ((controlKnownObj == null) && (isUndefined(operation, aDoc))) {
      controlKnownObj = mapToUndefinedValue(operation, controlKnownObj);
    }
    for (int i = 1; i < attrDefs.size(); i++)
    {
      AStyledDocument currDoc = getStyledDocument((IAEAttrDef)attrDefs.get(i));
      Object currControlState = getControlState(operation, currDoc);
      if ((currControlState == null) && (isUndefined(operation, currDoc))) {
        currControlState = mapToUndefinedValue(operation, currControlState);
      }
      // The first document's value is the reference; one mismatch ends the scan with null.
      if (!AUtilsHelper.safeEquals(controlKnownObj, currControlState)) {
        return null;
      }
    }
    if (controlKnownObj == null)
    {
      // This isUndefined overload takes the document first; when it holds, the default font's
      // state is shown instead of nothing.
      if (isUndefined(aDoc, operation)) {
        return getStateFromDefaultFont(operation);
      }
      return null;
    }
    return controlKnownObj;
  }
  
  /**
   * Both callers pass null here, so for ALIGN_LEFT the result is TRUE: text with no alignment
   * shows as left-aligned. Any other operation falls back to the default font's state.
   */
  private Object mapToUndefinedValue(AFormatingOperation operation, Object currControlState)
  {
    if ((AFormatingOperation.ALIGN_LEFT.equals(operation)) && ((currControlState == null) || (AParagraphElement.AAlignmentType.UNDEFINED.equals(currControlState)))) {
      return Boolean.TRUE;
    }
    return getStateFromDefaultFont(operation);
  }
  
  public AGuiActionState getState(AFormatingOperation operation, IClientEvent event)
  {
    // Each missing link in provider, container and module controller hides the action, as does any
    // module other than DESIGNER.
    IFormatingAttributesDataProvider dataProvider = getDataProvider();
    if (dataProvider == null) {
      return AGuiActionState.INVISIBLE;
    }
    IClientContainer container = dataProvider.getContainer();
    if (container == null) {
      return AGuiActionState.INVISIBLE;
    }
    IModuleController moduleController = container.getModuleController();
    if (moduleController == null) {
      return AGuiActionState.INVISIBLE;
    }
    if (!moduleController.isModuleSelected(AModuleType.DESIGNER)) {
      return AGuiActionState.INVISIBLE;
    }
    return getStateInternal(operation);
  }
  
  protected AGuiActionState getStateInternal(AFormatingOperation operation)
  {
    switch (operation)
    {
    case TEMPLATE: 
    // These two operations are never shown on this toolbar.
    case ENABLE_CHARACTER_FORMATINGS: 
      return AGuiActionState.INVISIBLE;
    case ALIGN_LEFT: 
    case ALIGN_CENTER: 
    case ALIGN_RIGHT: 
      // Alignment buttons are hidden when the model option forbids paragraph alignment; otherwise
      // they fall through to the shared checks.
      if (!AModelOption.getOptions().isParagraphTextAlignmentAllowed()) {
        return AGuiActionState.INVISIBLE;
      }
      // fall through
    default: 
      // The checks run in order and the first failing one makes the action inactive.
      if (super.getState() == AGuiActionState.INACTIVE) {
        return AGuiActionState.INACTIVE;
      }
      if (cannotDeactivate(operation)) {
        return AGuiActionState.INACTIVE;
      }
      // The function right only gates character formatting and paragraph alignment; any other
      // operation that passes the earlier checks is active without it.
      boolean hasFunctionRight = hasFunctionRight();
      if ((operation.isCharacterFormating()) && (!hasFunctionRight)) {
        return AGuiActionState.INACTIVE;
      }
      if ((operation.isParagraphAlignment()) && (!hasFunctionRight)) {
        return AGuiActionState.INACTIVE;
      }
      return AGuiActionState.ACTIVE;
    }
  }
  
  /**
   * Nothing to do when direct editing starts or ends.
   */
  public void directEditStartedOrFinished() {}
}
