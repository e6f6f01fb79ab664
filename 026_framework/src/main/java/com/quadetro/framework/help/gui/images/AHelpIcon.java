package com.quadetro.framework.help.gui.images;

import javax.swing.ImageIcon;

/**
 * An icon loaded from a resource located relative to this class.
 */
public class AHelpIcon extends ImageIcon {

    public AHelpIcon(String fileName) {
        // A name without a leading slash resolves against this class's package.
        super(AHelpIcon.class.getResource(fileName));
    }
}
