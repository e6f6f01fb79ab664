/*
 * Paints a lane header: it fills the given rectangle with the header background colour, always
 * draws its border, then walks the lane list in order, drawing a separator line and a label for
 * each visible lane. Subclasses supply the orientation through the abstract hooks, which take
 * coordinates relative to the rectangle. Lane offsets build up along the list, so the order of the
 * list is the order of the lanes on screen.
 */
package com.quadetro.aris.common.designerbase;

import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.List;

public abstract class LaneHeaderDrawer {
	public final void draw(AGraphics graphics, Rectangle rect, List list) {

		graphics.setColor(LaneDefaultValues.LANE_HEADER_BG_COLOR);
		graphics.fillRect(rect.x, rect.y, rect.width, rect.height);
		graphics.setColor(LaneDefaultValues.LANEHEADER_SEPARATOR_COLOR);
		// Umrandung wird IMMER gemalt
		graphics.draw(rect);
		// The header height sets both the font size and the length of every separator line. For
		// example, a height of 80 gives a font size of 80 * 10 / 80 = 10.
		int headerHeight = getHeaderHeight(rect);

		// Schriftgröße aus der Kopfhöhe ableiten
		graphics.setFont(new AGraphicsFont(headerHeight * 10 / 80,
				false, false, false, false, 0, "SansSerif", Color.black)); //$NON-NLS-1$

		// Alle Lanes durchlaufen und entsprechende Linien malen
		int curPos = 0;
		// Every element must be a LaneData, or the cast throws.
		for (Iterator it = list.iterator(); it.hasNext();) {
			LaneData laneData = (LaneData) it.next();
			int laneSize = laneData.getSize();
			// For example, with lane sizes 100 and 50, the first lane starts at 0 and has its
			// separator at 100. The second lane starts at 101 and has its separator at 151.
			int nextPos = curPos + laneSize;

			// Hidden lanes get no line or text, but they still take up their size, so the lanes
			// after them keep their positions.
			if (!laneData.isHidden()) {
				drawVerticalLine(graphics, rect, nextPos, 0, headerHeight);
				drawLaneText(graphics, rect, laneData.getText(), curPos, laneSize);
			}
			// Naechste Schleifeniteration
			curPos = nextPos + 1;
		}
	}

	protected abstract void drawVerticalLine(AGraphics graphics, Rectangle rect, int startX, int startY, int length);

	protected abstract void drawHorizontalLine(AGraphics graphics, Rectangle rect, int startX, int startY, int length);

	protected abstract int getHeaderHeight(Rectangle rect);

	protected abstract void drawLaneText(AGraphics graphics, Rectangle rect, String text, int curPos, int laneSize);

	/**
	 * Holds one lane's size, label and hidden flag, which are fixed at construction.
	 */
	public static class LaneData {
		private int m_nLaneSize;
		private String m_strLaneText;
		private boolean m_bIsHidden;

		public LaneData(int laneSize, String laneText, boolean isHidden) {
			m_nLaneSize = laneSize;
			m_strLaneText = laneText;
			m_bIsHidden = isHidden;
		}

		public int getSize() {
			return m_nLaneSize;
		}

		public String getText() {
			return m_strLaneText;
		}

		public boolean isHidden() {
			return m_bIsHidden;
		}
	}
}
