/*
 * Supplies the paste interaction for the UML designer. When pasted objects are placed, it builds
 * UML-specific command data instead of the default kind. That data carries the objects, their
 * target bounds, the presentation under the drop point and the designer document.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.UmlPasteCommandData;

import java.awt.Rectangle;

public class UmlDesignerPasteInteraction extends DefaultPasteInteraction
{
  @Override
  public PastePresentationsCommandCreateData createCommandData(
        IPasteObject[] pasteObjects,
        Rectangle[] presentationBounds,
        DesignerMouseEvent event)
  {
    // Looks up the presentation at the event position using the drop hit-test cause, and hands it
    // to the command data as the presentation to edit.
    Presentation presentationToEdit = event.getPresentationToEdit(HitTestCause.DROP_PRESENTATIONS);
    // The cause is fixed to PASTE for every call, and both arrays are passed on as given.
    return new UmlPasteCommandData(pasteObjects, presentationBounds,
          presentationToEdit, NewPresentationCause.PASTE, getDesignerDocument());
  }
}
