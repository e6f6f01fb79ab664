/*
 * Duplicates the selected presentations by passing them, with shifted copies of their bounds, to
 * the document's command handler as a paste with cause DUPLICATE. Each new bound is the original
 * bounding rectangle moved by the DUPLICATE_PRESENTATIONS_OFFSET_X/Y constants. The action is
 * enabled only while something is selected, but actionPerformed runs doDuplicate without checking
 * that state.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.ExtensionConstants;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class ASymbolEditorDuplicatePresentationsAction extends StandardActionBase {

  /**
   * Creates the action by specifying parameters that are needed for the base
   * constructor
   */
  public ASymbolEditorDuplicatePresentationsAction(IDesignerComponentAccess designerDocument,
      IResourceBundle resourceBundle, String resourceID) {
    // The three null arguments leave those base constructor options unset. The last argument is
    // the keystroke of the DUPLICATE_PRESENTATION standard key event.
    super(designerDocument, resourceBundle, resourceID, null, null, null,
        KeyStroke.getKeyStrokeForEvent(StandardKeyEvent.DUPLICATE_PRESENTATION.getKeyEvent()));
  }

  public void actionPerformed(ActionEvent e) {
    doDuplicate();
  }

  boolean doDuplicate() {
    final Presentation selectedPres[] = super.getSelectedPresentations();
    final Rectangle selectedPresBounds[] = new Rectangle[selectedPres.length];

    // An empty selection returns false without issuing any command.
    if (selectedPres == null || selectedPres.length == 0) {
      return false;
    }

    for (int i = 0; i < selectedPres.length; i++) {
      // Every selected presentation must be a NodePresentation; any other kind makes this cast
      // throw ClassCastException.
      final NodePresentation nodePres = (NodePresentation) selectedPres[i];
      // Copying the rectangle keeps translate from moving the bounds object read from the
      // presentation.
      final Rectangle newBounds = new Rectangle(nodePres.getBoundingRect());
      // For example, bounds at (100, 40) sized 60x30 become (100+dx, 40+dy) with the same 60x30
      // size, where dx and dy are the two offset constants.
      newBounds.translate(ExtensionConstants.DUPLICATE_PRESENTATIONS_OFFSET_X,
          ExtensionConstants.DUPLICATE_PRESENTATIONS_OFFSET_Y);
      selectedPresBounds[i] = newBounds;
    }

    getDesignerComponentAccess().getDesignerComponent().getDesignerPane();

    // selectedPres and selectedPresBounds are parallel arrays: bounds i is where the copy of
    // presentation i is placed.
    final PastePresentationsCommandCreateData pasteData = new PastePresentationsCommandCreateData(selectedPres,
        selectedPresBounds, getDesignerDocument(), NewPresentationCause.DUPLICATE);

    getDesignerDocument().getCommandHandler().pastePresentations(pasteData);

    return true;
  }

  @Override
  public ActionState getState() {
    // Reads the selection controller directly, not the base getSelectedPresentations that
    // doDuplicate uses.
    return (getDesignerDocument().getSelectionController().getSelectedPresentations().length > 0) ? ActionState.ENABLED
        : ActionState.DISABLED;
  }
}
