/*
 * Shared drawing constants: unit conversions, ranges for grid, zoom and print scale, header
 * colours, default shape rounding, canvas size, pen limits, and a default pen and brush.
 */
package com.quadetro.aris.common.graphics;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;

import java.awt.Color;

public interface IGraphicsConstants {
   double INCH_TO_MM = 25.4D;
   /**
    * Pixels per tenth of a millimetre, since an inch is 254 tenths; at 96 dpi this is about 0.378.
    * It is computed once, when the interface is initialised.
    */
   double TENTH_MM_TO_PIXEL = (double)AGraphicsAssistance.getScreenResolution() / 254.0D;
   /**
    * Equals 254 / 72, the number of tenths of a millimetre in a 1/72 inch.
    */
   double INCH72_TO_ARIS_MM = 3.5277777777777777D;
   short MIN_GRIDSIZE = 2;
   short MAX_GRIDSIZE = 100;
   short MIN_SPECIAL_GRIDSIZE = 300;
   short MIN_GRIDSIZE_MILLIMETER = 20;
   short MAX_GRIDSIZE_MILLIMETER = 1000;
   short MIN_DRAWSCALE = 10;
   short MAX_DRAWSCALE = 400;
   short SCALE_INCREMENT = 10;
   Color HEADER_COLOR = new Color(192, 192, 192);
   Color HEADER_LINE1_COLOR = new Color(128, 128, 128);
   Color HEADER_LINE2_COLOR = new Color(255, 255, 255);
   short ASSIGNMENT_SYMBOL = 405;
   int ASSIGNMENT_SYMBOL_HEIGHT = 40;
   int ASSIGNMENT_SYMBOL_OFFSET_X = 5;
   int ASSIGNMENT_SYMBOL_OFFSET_Y = 5;
   int GRIDSIZE = 10;
   boolean GFXOCC_DEFAULT_SHADED = false;
   int GFXOCC_DEFAULT_ROUNDNESS = 0;
   int GFXOCC_RR_DEFAULT_ROUNDNESS = 40;
   int GFXOCC_ELLIPSE_DEFAULT_ROUNDNESS = 100;
   int MAX_GFX_ROUNDING_PERCENT = 100;
   int MIN_GFX_ROUNDING_PERCENT = 0;
   int CANVAS_WIDTH = 32700;
   int CANVAS_HEIGHT = 32700;
   int INNER2OUTER_BOX_DISTANCE = 50;
   /**
    * Single instances shared by every user of the interface.
    */
   ABrush TRANSPARENT_BRUSH = new ABrush(ABrushType.TRANSPARENT.getOrdinal(), 0, 0);
   APen BLACK = new APen(1, 0, 0);
   int MIN_PEN_WIDTH = 1;
   int MAX_PEN_WIDTH = 10;
   Color TEXTOCC_COLOR = new Color(255, 255, 225);
   short MIN_PRINTSCALE = 10;
   short MAX_PRINTSCALE = 1000;
   int CXN_MIN_ARC = 0;
   int CXN_MAX_ARC = 100;
   int CXN_MIN_RADIUS = 0;
   int CXN_MAX_RADIUS = 100;
}
