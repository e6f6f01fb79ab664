/*
 * Draws popup menu separators as a single line across a strip filled with the menu item
 * background. The preferred size is delegated to ASeparatorHelper, with a 7-pixel-high default.
 */
package com.quadetro.framework.gui.plaf.express;

import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ASeparatorHelper;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

public class APopupMenuSeparatorUI extends BasicPopupMenuSeparatorUI {

    private static final Dimension NORM_SIZE = new Dimension(0, 7);

    
    public static ComponentUI createUI(JComponent c) {
        return new APopupMenuSeparatorUI();
    }

    
    public void paint(Graphics g, JComponent c) {
        g.setColor(ALookAndFeel.getMenuItemBackground());
        g.fillRect(0, 0, c.getWidth(), c.getHeight());
        g.setColor(c.getForeground());
        // The line is drawn at y = 3, the middle row of the default 7-pixel height (rows 0 to 6).
        int pos = 3;
        g.drawLine(0, pos, c.getWidth(), pos);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getPreferredSize(JComponent c) {
        JSeparator separator = (JSeparator) c;

		// NORM_SIZE is the default that ASeparatorHelper receives for this separator; how it is
		// used is decided there.
		return ASeparatorHelper.getSeparatorSize(separator, NORM_SIZE);
	}
}
