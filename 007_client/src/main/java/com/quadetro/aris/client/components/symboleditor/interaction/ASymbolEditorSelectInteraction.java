/*
 * Select interaction that does not react to a mouse press while a resize interaction is active, so
 * the resize keeps control of the press; otherwise it keeps the default selection behaviour.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;

public class ASymbolEditorSelectInteraction extends DefaultSelectInteraction
{
    //-----------------------------------------------------------------------------

    public boolean mousePressed(DesignerMouseEvent mouseEvent)
    {
        // let the selected resizing wins for a resize operation
        if (getInteractionController().getActiveInteraction() == null)
            return super.mousePressed(mouseEvent);
        // Compares the exact class, so only ASymbolEditorResizeInteraction itself blocks
        // selection, not its subclasses.
        if (getInteractionController().getActiveInteraction().getClass() == ASymbolEditorResizeInteraction.class)
            return false;
        else
            return super.mousePressed(mouseEvent);
    }
}
