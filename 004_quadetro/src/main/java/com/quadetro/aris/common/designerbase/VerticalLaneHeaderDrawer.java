/*
 * Draws lanes side by side: each lane gets a separator line running the full height of the
 * rectangle, and its label is placed near the bottom. All coordinates are offset by the
 * rectangle's origin.
 */
package com.quadetro.aris.common.designerbase;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Color;
import java.awt.Rectangle;

public class VerticalLaneHeaderDrawer extends LaneHeaderDrawer {

	@Override
	protected int getHeaderHeight(Rectangle rect) {
		return rect.height;
	}

	@Override
	protected void drawHorizontalLine(AGraphics graphics, Rectangle rect, int startX, int startY, int length) {
		graphics.drawLine(rect.x + startX, rect.y + startY, rect.x + startX + length, rect.y + startY);
	}

	@Override
	protected void drawVerticalLine(AGraphics graphics, Rectangle rect, int startX, int startY, int length) {
		graphics.drawLine(rect.x + startX, rect.y + startY, rect.x + startX, rect.y + startY + length);

	}

	/**
	 * The label is shortened to the lane size minus 20 and then centred. For example, with
	 * laneSize 100 and a fitted width of 40, the offset is (100 - 10 - 40) / 2 = 25, so x = rect.x
	 * + curPos + 27. The baseline sits 15 pixels above the bottom edge.
	 */
	@Override
	protected void drawLaneText(AGraphics graphics, Rectangle rect, String text, int curPos, int laneSize) {
		// Text auf Breite anpassen
		String fitedText = AGraphicsHelper.fitStringToWidth(graphics, text, laneSize - 20);
		// Text horizontal zentrieren
		int strWeight = (laneSize - 10 - AGraphicsHelper.getStringWidth(graphics, fitedText)) / 2;

		// Text ausgeben
		graphics.setColor(Color.black);
		graphics.drawString(fitedText, rect.x + curPos + 2 + strWeight, rect.y + rect.height
				- 15);
	}
}
