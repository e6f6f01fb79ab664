/*
 * Behaves as the default selection interaction, except that mouse presses are ignored while the
 * active interaction is a resize interaction.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSelectInteraction;

public class ASymbolEditorSelectInteraction extends DefaultSelectInteraction {

    public ASymbolEditorSelectInteraction() {
        super();
    }

    @Override public boolean mousePressed(DesignerMouseEvent event) {
        // The class comparison is exact, so a subclass of ASymbolEditorResizeInteraction does not
        // block selection.
        if (getInteractionController().getActiveInteraction() == null)
            return super.mousePressed(event);
        else if (getInteractionController().getActiveInteraction().getClass() != ASymbolEditorResizeInteraction.class)
            return super.mousePressed(event);

        // Reached only while the active interaction is exactly ASymbolEditorResizeInteraction.
        return false;
    }
}
