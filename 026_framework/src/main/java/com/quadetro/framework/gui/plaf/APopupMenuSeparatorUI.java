/*
 * Draws popup menu separators as one line at y = 3, across the full width in the foreground
 * colour. The preferred size comes from ASeparatorHelper with a norm of 7 pixels in height.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalPopupMenuSeparatorUI;

public class APopupMenuSeparatorUI extends MetalPopupMenuSeparatorUI {

	private static final Dimension NORM_SIZE = new Dimension(0, 7);

	public static ComponentUI createUI(final JComponent c) {
		return new APopupMenuSeparatorUI();
	}

	public void paint(final Graphics g, final JComponent c) {
		g.setColor(c.getForeground());
		g.drawLine(0, 3, c.getWidth(), 3);
	}

	public Dimension getPreferredSize(final JComponent c) {
		return ASeparatorHelper.getSeparatorSize((JSeparator) c, NORM_SIZE);
	}
}
