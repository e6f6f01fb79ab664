/*
 * Handles selection clicks and key presses in the UML designer. It switches between normal
 * presentation selection and a sub-item mode, in which single items inside one presentation are
 * selected. The designer document's selection controller records which presentation, if any, is in
 * sub-item mode. While one is set, keys and matching clicks go to that presentation's sub-item
 * selection handler; otherwise the default behavior applies. The mode ends when a click misses a
 * sub-item, hits another presentation, or leaves no sub-item selected.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItemSelectionHandler;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

public final class UmlDesignerSelectInteraction extends DefaultSelectInteraction
{
  @Override
  public final boolean keyPressed(KeyEvent keyEvent)
  {
    Presentation presentationWithSubItems = getSelectionController().getPresentationWithSubSelection();
    if (presentationWithSubItems == null)
      return super.keyPressed(keyEvent); // default

    // In sub-item mode, Alt key combinations return false without reaching either the sub-item
    // handler or the default key handling.
    if (keyEvent.isAltDown())
      return false;

    // The sub-item handler decides from key code, Shift and Ctrl how the sub-selection changes;
    // its result is returned as the handled flag.
    UmlInlineSubItemSelectionHandler selectionHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentationWithSubItems).getSubItemContainer().getSelectionHandler();
    return selectionHandler.handleKeyEvent(keyEvent.getKeyCode(), keyEvent.isShiftDown(), keyEvent.isControlDown());
  }

  @Override
  protected final void presentationClicked(Presentation presentation, DesignerMouseEvent event)
  {
    UmlInlineSubItem clickedSubItem = UmlDesignerInteractionUtilities.getClickedSubItem(presentation, event);

    // A sub-item click is only handled as such when this presentation is already the one in
    // sub-item mode. A click on a sub-item of any other presentation falls to the else branch.
    if (clickedSubItem != null && getSelectionController().isPresentationWithSubSelection(presentation))
    selectSubItem(presentation, clickedSubItem, event);
    else
    {
      // Clears sub-item mode before the default click handling, so no sub-selection stays active
      // on a presentation that is no longer the target.
      getSelectionController().setPresentationWithSubSelection(null);
      super.presentationClicked(presentation, event);
    }
  }

  private void selectSubItem(Presentation presentation, UmlInlineSubItem subItem, DesignerMouseEvent event)
  {
    UmlInlineSubItemSelectionHandler selectionHandler = UmlDesignerUtilities.getUmlSubItemHandler(presentation).getSubItemContainer().getSelectionHandler();
    // Popup triggers, presses other than the left button, and double clicks are all reported to
    // the handler as context-menu clicks.
    boolean isContextMenu = event.isPopupTrigger() || !event.isLeftButtonPressed() || event.isDoubleClick();
    selectionHandler.handleMouseClick(subItem, event.isShiftDown(), event.isControlDown(), isContextMenu);
   
    // Checked after the handler has applied the click, so a click that deselects the last sub-item
    // also leaves sub-item mode.
    if (selectionHandler.getSelectedItems().isEmpty())
    {
      // Keine Subitems mehr selektiert: SubItem-Modus deaktivieren
      getSelectionController().setPresentationWithSubSelection(null);
    }
  }

  private UmlDesignerSelectionController getSelectionController()
  {
    // The cast requires the document's selection controller to be a
    // UmlDesignerSelectionController; any other type makes this throw ClassCastException.
    return (UmlDesignerSelectionController) getDesignerDocument().getSelectionController();
  }

  // --------------------------------------------------------------------- Testmethoden
  
  final Test test()
  {
    return new Test(this);
  }

  /**
   * Gives package-level test code access to the private selection controller lookup of the wrapped
   * interaction.
   */
  static class Test
  {
    private final UmlDesignerSelectInteraction m_interaction;

    private Test(UmlDesignerSelectInteraction interaction)
    {
      ADebug.Assert(interaction != null);
      m_interaction = interaction;
    }

    UmlDesignerSelectionController getSelectionController()
    {
      return m_interaction.getSelectionController();
    }
  }
}
