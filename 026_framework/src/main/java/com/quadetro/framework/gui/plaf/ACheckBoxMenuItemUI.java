package com.quadetro.framework.gui.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * Re-implements the ui for the AJCheckBoxMenuItem.
 */
public class ACheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {
    public static ComponentUI createUI(JComponent c){
        return new ACheckBoxMenuItemUI();
    }

    /**
     * Sets all necessary values (only the gap between icon and text is changed) for ALook and Feel.
     */
    public void installUI(JComponent c) {
        super.installUI(c);
        // Set after super.installUI so it replaces the gap installed there: 7 pixels between check
        // icon and text.
        defaultTextIconGap = 7;

    }
}
