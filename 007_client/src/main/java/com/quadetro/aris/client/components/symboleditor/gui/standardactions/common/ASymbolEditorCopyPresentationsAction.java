/*
 * Copies the current selection into the symbol editor's paste interaction by wrapping each
 * selected presentation in an ASymbolEditorPasteObject; the paste action later reads these objects
 * back from the same interaction. The action is enabled only while at least one presentation is
 * selected. After copying, it calls notifyDocumentChanged(false) on the designer document.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.copypaste.ASymbolEditorPasteObject;
import com.quadetro.aris.client.components.symboleditor.interaction.ASymbolEditorPasteInteraction;
import com.quadetro.aris.common.ADebug;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class ASymbolEditorCopyPresentationsAction extends StandardActionBase {

  public ASymbolEditorCopyPresentationsAction(SymbolEditor mainApp) {
    super(mainApp, mainApp.getResourceBoundle(), "MAINWND.MAINMENU.EDIT.COPY");
    setAccelerator(KeyStroke.getKeyStrokeForEvent(StandardKeyEvent.COPY_PRESENTATION.getKeyEvent()));
    setIcon(mainApp.getIcon(5));

    m_mainApp = mainApp;
  }

  /**
   * Returns false only when the editor's paste interaction is not an
   * ASymbolEditorPasteInteraction. Otherwise it returns true, and an empty selection stores an
   * empty array.
   */
  boolean doCopy() {
    final DefaultPasteInteraction pasteInteraction = m_mainApp.getPasteInteraction();
    if (pasteInteraction instanceof ASymbolEditorPasteInteraction) {
      final ASymbolEditorPasteInteraction pastIntE = (ASymbolEditorPasteInteraction) pasteInteraction;

      final Presentation selectedPresentations[] = getDesignerDocument().getSelectionController()
          .getSelectedPresentations();
      // Both arrays have the same length, so slot i of the result wraps selected presentation i.
      // With three shapes selected, three paste objects are stored in selection order.
      final PresentationPasteObject presPasteObjects[] = new PresentationPasteObject[selectedPresentations.length];

      for (int i = 0; i < selectedPresentations.length; i++) {
        final Presentation currentPres = selectedPresentations[i];
        presPasteObjects[i] = new ASymbolEditorPasteObject(currentPres);
      }
      // The new array replaces whatever an earlier copy stored.
      pastIntE.setData(presPasteObjects);

    } else {
      // The asserted condition is always false in this branch, so the soft assert reports every
      // time before false is returned.
      ADebug.SoftAssert(pasteInteraction instanceof ASymbolEditorPasteInteraction,
          "sorry, can only interact with the SymbolEditorPasteInteraction");
      return false;
    }
    return true;
  }

  @Override
  public ActionState getState() {
    return (getDesignerDocument().getSelectionController().getSelectedPresentations().length > 0) ? ActionState.ENABLED
        : ActionState.DISABLED;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The state is checked again here because actionPerformed can be called directly, not only
    // from an enabled menu item.
    if (getState() == ActionState.ENABLED) {
      doCopy();
      m_mainApp.getDesignerComponent().getDesignerDocument().notifyDocumentChanged(false);
    }
  }

  /**
   * Assigned after the super call, so it is still null while the base constructor runs.
   */
  private SymbolEditor m_mainApp;

}
