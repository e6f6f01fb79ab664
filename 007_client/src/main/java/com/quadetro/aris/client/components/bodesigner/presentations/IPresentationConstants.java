/*
 * Shared drawing settings for this package's presentations: pens, fonts, size limits in drawing
 * units and a border colour. Interface fields are implicitly public, static and final. The
 * interface itself is package-private, so only classes in this package can use these constants.
 */
package com.quadetro.aris.client.components.bodesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

interface IPresentationConstants
{
   AGraphicsPen DEFAULT_PEN = new AGraphicsPen (0, 1, Color.black);
   AGraphicsPen DISABLED_PEN = new AGraphicsPen (1, 1, Color.lightGray);

   AGraphicsFont DEFAULT_FONT = new AGraphicsFont (7, true, false, false, false, 0, "SansSerif", Color.black);
   AGraphicsFont DISABLED_FONT = new AGraphicsFont (7, false, false, false, false, 0, "SansSerif", Color.gray);
   AGraphicsFont KPI_FONT = new AGraphicsFont (7, false, false, false, false, 0, "SansSerif", Color.black);
   AGraphicsFont OUTOFSYNC_FONT = new AGraphicsFont (7, false, true, false, false, 0, "SansSerif", Color.black);

   int SYMBOL_WIDTH = 600; 
   int MIN_SYMBOL_HEIGHT = 1;  
   /**
    * The largest symbol height follows the pane height in DefaultValues, so changing that value
    * also changes this limit.
    */
   int MAX_SYMBOL_HEIGHT = DefaultValues.PANE_HEIGHT;
   int RESIZELIMIT = 300;
   int SEPARATOR_SIZE = 15;
   int BORDER_SIZE = 20;
   int ICON_SIZE = 50;  
   int RANGESYMBOL_SIZE = 30;

   Color BORDER_3D_COLOR = new Color (0xAD, 0xBA, 0xDC);
}
