/*
 * Works like its parent action, but takes the dialog's initial text from the clipboard and is
 * enabled only when the clipboard holds text and no object nodes.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;

public class APasteNewOccOrTextActionFromClipboard extends APasteNewOccOrTextAction {

    /**
     * APasteNewOccOrTextActionFromClipboard
     * 
     * @param p_tabItem
     *            AWebDesignerTabItem
     */
    public APasteNewOccOrTextActionFromClipboard(AWebDesignerTabItem p_tabItem,
            APasteMode p_pasteMode) {
        super(p_tabItem, p_pasteMode);
    }

    protected String getInitialText() {
        if (m_pasteMode == APasteMode.TEXT_PASTE) {
            // Text-paste mode reads the clipboard text with the flag set to true, and every other
            // mode passes false.
            return getClipboardTextContent(true);
        }

        return getClipboardTextContent(false);
    }

    public ActionState getState() {
        if (!isTextContentInClipboard()) {
            return ActionState.DISABLED;
        }
        // Enabling needs all three conditions: clipboard text, an enabled parent state (which
        // means a changeable model), and no object nodes in the clipboard.
        if (super.getState() == ActionState.ENABLED && !objectNodesInClipboard()) {
            return ActionState.ENABLED;
        }
        return ActionState.DISABLED;
    }

}
