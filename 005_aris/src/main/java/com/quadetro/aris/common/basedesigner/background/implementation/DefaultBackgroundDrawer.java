/*
 * Paints the area inside the current clip. When an image is given, it is handed to
 * AGraphicsHelper.drawWallPaper. Otherwise the area is filled with the background color, if there
 * is one.
 */
package com.quadetro.aris.common.basedesigner.background.implementation;

import com.quadetro.aris.common.basedesigner.background.IBackgroundDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;

public class DefaultBackgroundDrawer implements IBackgroundDrawer {

	public void draw(boolean canPrint, AGraphics g2, Image background, Color backgroundColor) {
		Rectangle rect = g2.getClipBounds();

		if (rect == null) {
			// Without a clip, a 50000 by 50000 area starting at the origin is painted instead.
			rect = new Rectangle(0, 0, 50000, 50000);
		}

		if (background == null) {
			// When both the image and the color are null, nothing is painted.
			if (backgroundColor != null) {
				Color oldColor = g2.getColor();
				g2.setColor(backgroundColor);
				g2.fill(rect);
				// Restores the caller's color so that the fill does not tint later drawing.
				g2.setColor(oldColor);
			}
		}
		else {
			AGraphicsHelper.drawWallPaper(g2, background, rect);
		}
	}

}
