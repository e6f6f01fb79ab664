package com.quadetro.aris.common.matrixdesigner.drawing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;

/**
 * Icon for painting a collapsed icon.
 *
 */
public class ACollapsedIconDrawer implements Icon, Serializable {
	// The size of the plus/minus icon to draw
	protected final int PLUS_MINUS_SIZE = 9;

	// Half the size of the plus/minus icon to draw
	protected static final int HALF_SIZE = 4;

	// Size of the plus/minus icon to draw
	protected static final int SIZE = 9;

	/**
	 *  Draw the icon at the specified location.  Component c
	 * gives implementors a hook for grabbing rendering information.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Draws the boxed minus first, then adds a vertical stroke that turns it into a plus.
		drawMinusIcon(c, g, x, y);
		// The vertical bar runs from y+2 to y+6 at x+4. This matches the horizontal bar's span of
		// x+2 to x+6, so both bars meet at the centre.
		g.drawLine(x + HALF_SIZE, y + 2, x + HALF_SIZE, y + 2
				+ HALF_SIZE);
	}

	/**
	 *  Returns the icon's width.
	 *
	 *  @return an int specifying the fixed width of the icon.
	 */
	public int getIconWidth() {
		return PLUS_MINUS_SIZE;
	}

	/**
	 *  Returns the icon's height.
	 *
	 *  @return an int specifying the fixed height of the icon.
	 */
	public int getIconHeight() {
		return PLUS_MINUS_SIZE;
	}

	void drawMinusIcon(Component c, Graphics g, int x, int y) {
		// Falls back to white when the component has no background.
		Color bg = c.getBackground();
		if (bg != null) {
			g.setColor(bg);
		} else {
			g.setColor(Color.white);
		}
		// The fill is 8x8, while drawRect with size 8 covers 9 pixels, so the outline fills the
		// full 9-pixel icon.
		g.fillRect(x, y, PLUS_MINUS_SIZE - 1, PLUS_MINUS_SIZE - 1);
		g.setColor(Color.gray);
		g.drawRect(x, y, PLUS_MINUS_SIZE - 1, PLUS_MINUS_SIZE - 1);
		g.setColor(Color.black);
		g.drawLine(x + 2, y + HALF_SIZE, x + PLUS_MINUS_SIZE - 3, y
				+ HALF_SIZE);
	}
}
