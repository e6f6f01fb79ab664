/*
 * Pastes the objects held by the symbol editor's paste interaction, which the copy action fills,
 * by activating that interaction with them. The action is enabled only for a writable document
 * whose paste interaction holds at least one object; that interaction is found through the
 * designer pane's interaction controller. doPaste instead uses the editor's getPasteInteraction,
 * and actionPerformed calls it without checking the state.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorPasteInteraction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class ASymbolEditorPastePresentationsAction extends StandardActionBase {

  /**
   * Creates the action by specifying parameters that are needed for the base
   * constructor
   */
  public ASymbolEditorPastePresentationsAction(SymbolEditor mainApp) {
    super(mainApp, mainApp.getResourceBoundle(), "MAINWND.MAINMENU.EDIT.PASTE");

    m_mainApp = mainApp;
    setAccelerator(KeyStroke.getKeyStrokeForEvent(StandardKeyEvent.PASTE_PRESENTATION.getKeyEvent()));
    setIcon(mainApp.getIcon(6));
  }

  // Paste what you can get from the interaction
  boolean doPaste() {
    final DefaultPasteInteraction pasteInteraction = m_mainApp.getPasteInteraction();
    if (pasteInteraction instanceof ASymbolEditorPasteInteraction) {
      final ASymbolEditorPasteInteraction pastIntE = (ASymbolEditorPasteInteraction) pasteInteraction;
      IPasteObject[] pasteObjects = pastIntE.getPasteObjects();
      if (pasteObjects != null) {
        pastIntE.activate(pasteObjects);
        return true;
      }
    } else {
      // The condition is always false in this branch, so the soft assert reports every time before
      // false is returned.
      ADebug.SoftAssert(pasteInteraction instanceof ASymbolEditorPasteInteraction,
          "sorry, can only interact with the SymbolEditorPasteInteraction");
    }
    return false;
  }

  @Override
  public ActionState getState() {
    ActionState state;
    // Read-only is tested first, so the interaction is not looked up for a document that cannot
    // change.
    if (isDocumentReadOnly()) {
      state = ActionState.DISABLED;
    } else {
      // The lookup by IPasteInteraction.class may return another implementation or null; both
      // cases fail the instanceof test and end in DISABLED.
      IPasteInteraction iPasteInt = (IPasteInteraction) m_mainApp.getDesignerComponent().getDesignerDocument().getDesignerPane().getInteractionController().getInteraction(IPasteInteraction.class);
      if (iPasteInt instanceof ASymbolEditorPasteInteraction) {
        ASymbolEditorPasteInteraction pastIntE = (ASymbolEditorPasteInteraction) iPasteInt;
        // at least one object must be available for pasting
        if (pastIntE.getPasteObjects() != null && pastIntE.getPasteObjects().length > 0) {
          state = ActionState.ENABLED;
        } else {
          state = ActionState.DISABLED;
        }
      } else {
        state = ActionState.DISABLED;
      }
    }
    return state;
  }

  /**
   * No state check here. With no stored objects, doPaste just returns false.
   */
  public void actionPerformed(ActionEvent e) {
    doPaste();
  }

  private final SymbolEditor m_mainApp;
}
