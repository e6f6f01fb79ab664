/*
 * Draws a node preview into a given rectangle with the supplied draw options, through the
 * framework graphics wrapper.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public interface INodeDrawHandler extends IDesignerPresentationHandler {
   void drawPreview(AGraphics graphics, Rectangle rect, IDrawOptions options);
}
