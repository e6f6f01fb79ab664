package com.quadetro.aris.common.matrixdesigner.drawing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;

/**
 * Icon for painting an expanded icon.
 *
 */
public class AExpandedIconDrawer implements Icon, Serializable {
	// The size of the plus/minus icon to draw
	private final int PLUS_MINUS_SIZE = 9;

	// Half the size of the plus/minus icon to draw
	private final int HALF_SIZE = PLUS_MINUS_SIZE / 2;

	/**
	 *  Draw the icon at the specified location.  Component c
	 * gives implementors a hook for grabbing rendering information.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The expanded state is the bare minus sign; the collapsed icon adds a vertical bar.
		drawMinusIcon(c, g, x, y);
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
		Color bg = c.getBackground();
		if (bg != null) {
			g.setColor(bg);
		} else {
			g.setColor(Color.white);
		}
		// The fill is 8x8, while drawRect with size 8 covers 9 pixels, filling the 9-pixel icon.
		g.fillRect(x, y, PLUS_MINUS_SIZE - 1, PLUS_MINUS_SIZE - 1);
		g.setColor(Color.gray);
		g.drawRect(x, y, PLUS_MINUS_SIZE - 1, PLUS_MINUS_SIZE - 1);
		g.setColor(Color.black);
		// The bar sits at y+4, from 9/2 in integer arithmetic, and runs from x+2 to x+6, centred
		// in the box.
		g.drawLine(x + 2, y + HALF_SIZE, x + PLUS_MINUS_SIZE - 3, y
				+ HALF_SIZE);
	}
}
