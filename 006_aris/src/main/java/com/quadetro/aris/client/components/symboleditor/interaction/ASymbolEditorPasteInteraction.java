/*
 * Paste interaction that reacts to the paste key only after setData has supplied at least one
 * paste object; null or empty arrays leave it inert.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPasteInteraction;

import java.awt.event.KeyEvent;

public class ASymbolEditorPasteInteraction extends DefaultPasteInteraction {
    private boolean dataSet = false;

    public void setData(PresentationPasteObject[] pasteObjects) {
        setPasteObjects(pasteObjects);
        // A later call with null or a zero-length array sets this back to false and disables
        // pasting again.
        dataSet = pasteObjects != null && pasteObjects.length > 0;
    }

    @Override public boolean keyPressed(KeyEvent event) {
        // Both the key match and supplied data are required; otherwise false is returned without
        // activating.
        if (matchesKeyEvent(m_pasteKeyEvent, event) && dataSet) {
            activate(getPasteObjects());
            return true;
        } else
            return false;
    }
}
