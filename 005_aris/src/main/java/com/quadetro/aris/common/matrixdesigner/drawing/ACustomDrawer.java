package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.util.Collection;

/**
 * Abstract base class and helper functions for cell and spacer necessary for painting a component.
 */
abstract class ACustomDrawer {

	/** graphics context of the content cells. */
	protected AGraphics g;

	/** model. */
	protected IMatrix m_model;

	/** instance cacher for header cells and visibility flags. */
	protected AHeaderCellHelper m_headerCellHelper;

	/** instance cacher for content cells. */
	protected AContentCellHelper m_contentCellHelper;

	/**
	 * Only stored and returned here; painting uses the clip bounds instead.
	 */
	private Rectangle m_bounds;

	Rectangle getBounds() {
		return m_bounds;
	}
	void setBounds(Rectangle bounds) {
		m_bounds = bounds;
	}

	protected abstract void paint();

	/**
	 * Fills the whole clip area with the header background, or white in black-and-white mode, then
	 * restores the previous colour.
	 */
	void drawComponentBackground() {
		// erase background
		Color c = g.getColor();
		setColor(g, AConstantHelper.BACKGROUND_COLOR, Color.white);
		Rectangle bounds = g.getClipBounds();
		g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		g.setColor(c);
	}

	void paintSelection(Collection<Shape> selectionRegion) {
		if (selectionRegion != null && !selectionRegion.isEmpty()) {
			Color selColor = AConstantHelper.SELECTION_COLOR;
			for (Shape sel : selectionRegion) {
				if (sel != null) {
					// Alpha 215 of 255 lets the cell content show through slightly.
					g.setColor(new Color(selColor.getRed(), selColor.getGreen(), selColor.getBlue(), 215));
					g.fill(sel);
				}
			}
			g.setPaintMode();
		}
	}

	
	/**
	 * In black-and-white mode the second colour replaces the first.
	 */
	static void setColor(AGraphics g, Color cl, Color blackWhite) {
		if (g.isBlackAndWhite() == true) {
			cl = blackWhite;
		}
		g.setColor(cl);
	}

	/**
	 * Helper method to draw a 3D-Line.
	 */
	void draw3DLine(AGraphics g, int x1, int y1, int x2, int y2) {

		// Colour and hints are always restored at the end. The stroke is changed and restored only
		// in colour mode.
		RenderingHints hints = g.getRenderingHints();
		Color color = g.getColor();
		Stroke stroke = g.getStroke();

		Rectangle clipBounds = g.getClipBounds();

		// Diagonals are antialiased, and drawn 2 pixels wide in colour mode.
		if (x1 != x2 && y1 != y2) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			if (!g.isBlackAndWhite()) {
				BasicStroke newStroke = new BasicStroke(2);
				g.setStroke(newStroke);
			}
		} else {
			// For horizontal or vertical lines, the end point is clamped to one pixel past the
			// clip's right or bottom edge.
			x2 = Math.min(x2, (int) clipBounds.getMaxX() + 1); // for horiz. or vert. lines, trim the line
																// to the clip bounds
			y2 = Math.min(y2, (int) clipBounds.getMaxY() + 1);
		}

		g.setColor(AConstantHelper.BORDER_COLOR_OUT);
		g.drawLine(x1, y1, x2, y2);

		if (!g.isBlackAndWhite()) { // reuse "default" stroke for the remaining lines
			g.setStroke(stroke);

			// The inner-colour line is shifted by one pixel to give the 3D effect. Vertical lines
			// move left and horizontal lines move up. For diagonals the start moves right and the
			// end moves up.
			if (x1 == x2) { // vertical
				x2--;
				x1--;
			} else if (y1 == y2) { // horizontal
				y2--;
				y1--;
			} else { // diagonal
				x1++;
				y2--;
			}

			g.setColor(AConstantHelper.BORDER_COLOR_IN);
			g.drawLine(x1, y1, x2, y2);
		}

		g.setColor(color);
		g.setRenderingHints(hints);
	}

	/**
	 *  Draws a String in the specified Painter-Object.
	 * Auto-center the text and cuts big strings.
	 * 
	 *  @param g Painter-Object in which the string have to be draw.
	 *  @param str String to be draw.
	 *  @param bound zone of the Painter-Object in which the string have to be draw (without any bordure).
	 *  @param background Color of the zone in which the string have to be draw
	 */
	void drawString(AGraphics g, String str, Rectangle bound, Color background) {
		// Nothing is drawn for a null string.
		String txtToDraw = fitStringToBound(g, str, bound.width);
		if (txtToDraw == null) {
			return;
		}

		// get the top lef x & y position to draw the string in the center of the bounds
		double x = bound.getCenterX();
		double y = bound.getCenterY();
		Rectangle2D rect = g.getStringBounds(txtToDraw);

		int xPos = (int) (x - rect.getWidth() / 2);
		// The baseline is the centre plus half the text height minus the descent. For example,
		// centre 50, height 14 and descent 3 give 54.
		int yPos = (int) (y + rect.getHeight() / 2 - g.getFontMetrics().getDescent());

		Color color = g.getColor();
		// Both modes get the same colour, so black-and-white output also switches to white on dark
		// backgrounds.
		setColor(g, getForeGroundColor(Color.black, background), getForeGroundColor(Color.black, background));

		// draw the string
		g.drawString(txtToDraw, xPos, yPos);

		g.setColor(color);
	}

	/**
	 * Returns the foreground color to use, depending on the background.
	 */
	static Color getForeGroundColor(Color def, Color background) {
		if (background == null || def == null) {
			return def;
		} else {
			Color foreground = def;

			// Dark means all three channels are below 125. For example, (120,130,100) keeps the
			// default.
			if (background.getRed() < 125 && background.getGreen() < 125 && background.getBlue() < 125) {
				// change color to white if background is dark
				foreground = Color.WHITE;
			}

			return foreground;
		}
	}

	/**
	 * Paint the content cell background.
	 */
	void paintBackground(AGraphics g, AGraphicsBrush background, Rectangle rect) {

		// In black-and-white mode the fill uses white instead of the brush. The previous brush is
		// restored afterwards.
		AGraphicsBrush oldBrush = g.getBrush();
		if (g.isBlackAndWhite() == true) {
			g.setColor(Color.WHITE);
		} else {
			g.setBrush(background);
		}
		g.fillRect(rect.x, rect.y, rect.width, rect.height);
		g.setBrush(oldBrush);

	}

	/**
	 *  Fits a String in a width. If the String is bigger, it'll be cut and "..." is added.
	 *  The width is specified in pixel. If the width is too small for any text, an empty string is returned.
	 *  
	 *  @param g graphic object
	 *  @param str String to compute.
	 *  @param width width maximum for 'str' in pixel
	 *  @return the new String which is shorter than width or empty if it should, null if str is null
	 */
	static String fitStringToBound(AGraphics g, String str, int width) {
		if (str == null) {
			return null;
		}

		String strfail = "...";
		int widthfail = getStringWidth(g, strfail);

		String strtoDraw = str;
		// Trailing characters are dropped until the prefix plus "..." fits. With width 40 and
		// "..." 10 wide, the prefix may be at most 30. The shortest candidate is the first
		// character plus "...", or just "..." for one-character strings. If that still does not
		// fit, the result is empty.
		if (getStringWidth(g, strtoDraw) > width) {
			int i = str.length();
			strtoDraw = "";
			while (--i > 0 && getStringWidth(g, (strtoDraw = str.substring(0, i))) > width - widthfail) {
				// empty
			}
			strtoDraw += "...";
			if (getStringWidth(g, strtoDraw) > width) {
				strtoDraw = ""; // Place not enough to print something
			}
		}
		return strtoDraw;
	}

	private static int getStringWidth(AGraphics g, String str) {
		return getStrBounds(g, str).width;
	}

	static Rectangle getStrBounds(AGraphics g, String str) {
		return g.getStringBounds(str).getBounds();
	}
}
