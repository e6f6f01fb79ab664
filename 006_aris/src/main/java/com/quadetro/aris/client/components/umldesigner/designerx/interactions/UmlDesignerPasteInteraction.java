/*
 * Builds paste command data for the UML designer. The presentation hit under the mouse for
 * dropping becomes the paste target and is passed along with the paste objects, their new bounds,
 * the PASTE cause and the designer document.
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
    //------------------------------------
    // from DefaultPasteInteraction
    //------------------------------------

    @Override
    public PastePresentationsCommandCreateData createCommandData( IPasteObject[] pasteObjects,
        Rectangle[] newPresentationBounds, DesignerMouseEvent e )
    {
        // This is null when the paste point hits no presentation, and that null is passed on
        // unchanged.
        Presentation presentation = e.getPresentationToEdit( HitTestCause.DROP_PRESENTATIONS );

        return new UmlPasteCommandData( pasteObjects, newPresentationBounds, presentation,
            NewPresentationCause.PASTE, getDesignerDocument() );
    }
}
