/*
 * Lane header and separator appearance: header text, font and background colour, and the separator
 * pen, can all be read and set. Header size can only be read here, and open reacts to an event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.util.EventObject;

public interface ILanePropertyHandler extends IDesignerLaneHandler {
   String getHeaderText();

   void setHeaderText(String headerText);

   AGraphicsFont getHeaderFont();

   void setHeaderFont(AGraphicsFont headerFont);

   int getHeaderSize();

   Color getHeaderBackgroundColor();

   void setHeaderBackgroundColor(Color color);

   AGraphicsPen getSeparatorPen();

   void setSeparatorPen(AGraphicsPen pen);

   void open(EventObject event);
}
