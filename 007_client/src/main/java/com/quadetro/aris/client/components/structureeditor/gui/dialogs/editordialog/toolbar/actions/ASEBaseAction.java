/*
 * Base Swing action that keeps its icon, tool tip, name and accelerator in the key-value store
 * inherited from AbstractAction, under the standard Action keys, so that buttons built from the
 * action pick them up. Each setter goes through putValue, which notifies property change
 * listeners. Each getter reads the same key back and casts it.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

public abstract class ASEBaseAction extends AbstractAction {

    // ================================================================================================================
    // MEMBERS
    // ================================================================================================================

    IResourceBundle m_bundle;

    // ================================================================================================================
    // METHODS
    // ================================================================================================================

    public Icon getIcon() {
        // The cast assumes that only an Icon was stored under this key; any other type put there
        // directly would make this throw a ClassCastException.
        return (Icon) getValue(Action.SMALL_ICON);
    }

    public String getToolTipText() {
        return (String) getValue(Action.SHORT_DESCRIPTION);
    }

    public void setIcon(Icon icon) {
        putValue(Action.SMALL_ICON, icon);
    }

    public void setToolTipText(String toolTipText) {
        putValue(Action.SHORT_DESCRIPTION, toolTipText);
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public void setName(String name) {
        putValue(NAME, name);
    }

    /**
     * sets the Accelerator key for this action
     * 
     * @param keyStroke KeyStroke representing the accelerator
     */
    public void setAcceleratorKey(KeyStroke keyStroke) {
        // The key is only stored here; subclasses also append its text to their tool tip through
        // createTooltip.
        putValue(Action.ACCELERATOR_KEY, keyStroke);
    }

    /**
     * returns the accelerator key for this action
     * 
     * @return javax.swing.KeyStroke
     */
    public KeyStroke getAcceleratorKey() {
        return (KeyStroke) getValue(Action.ACCELERATOR_KEY);
    }

}
