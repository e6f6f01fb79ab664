/*
 * Draws a lane at a given position into a rectangle with the supplied options, once for the normal
 * view and once for the overview.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public interface ILaneDrawHandler extends IDesignerLaneHandler {
   void draw(AGraphics graphics, Rectangle rect, int position, IDrawOptions options);

   void drawOverview(AGraphics graphics, Rectangle rect, int position, IDrawOptions options);
}
