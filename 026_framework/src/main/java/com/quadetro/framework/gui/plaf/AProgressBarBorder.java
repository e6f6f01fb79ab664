/*
 * Draws a bevelled progress bar border from single-pixel lines in four look-and-feel colours.
 * Black runs along the outer top and left edges, lighter lines lie just inside them, and other
 * colours mark the bottom and right. The insets of 3 at top and left and 2 at bottom and right
 * match where the lines are drawn.
 */
package com.quadetro.framework.gui.plaf;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class AProgressBarBorder extends AbstractBorder {

	private static final Insets INSETS = new Insets(3, 3, 2, 2);

	/**
	 * Konstruktor.
	 */
	public AProgressBarBorder() {
		super();
	}

	public void paintBorder(
		final Component c,
		final Graphics g,
		final int x,
		final int y,
		final int width,
		final int height) {
		g.setColor(ALookAndFeel.getBlack());
		g.drawLine(x, y + 1, x, y + height - 2);
		g.drawLine(x + 1, y, x + width - 2, y);
		// A zero-length line sets the single corner pixel at (x + 1, y + 1).
		g.drawLine(x + 1, y + 1, x + 1, y + 1);
		g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
		g.drawLine(x + 2, y + 1, x + width - 3, y + 1);
		g.drawLine(x + width - 2, y + height - 2, x + width - 1, y + height - 2);
		g.drawLine(x + width - 2, y + height - 2, x + width - 2, y + height - 1);
		g.setColor(ALookAndFeel.getGroupBoxBorderColor());
		g.drawLine(x + 2, y + height - 1, x + width - 3, y + height - 1);
		g.drawLine(x + 1, y + height - 2, x + 1, y + height - 1);
		g.setColor(ALookAndFeel.getTreeSelectionBackgroundNotFocus());
		g.drawLine(x + 1, y + 2, x + 1, y + height - 3);
		g.setColor(ALookAndFeel.getInactiveControlTextColor());
		g.drawLine(x + width - 1, y + 1, x + width - 1, y + height - 3);
		g.drawLine(x + width - 2, y + 1, x + width - 1, y + 1);
	}

	public Insets getBorderInsets(final Component c) {
		// The same Insets instance is returned on every call, so callers must not modify it.
		return INSETS;
	}
}
