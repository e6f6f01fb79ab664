package com.quadetro.framework.gui.dialog.helpers;

/**
 * Describes the left/right buttons on <i>top</i> from the dialog 
 * - in contrast to the <code>IActionButton</code>
 */
public interface IButtonDefinition {
    /**
     * Top-of-dialog buttons, not the button bar ones.
     */
    IActionButton[] getButtons();
}
