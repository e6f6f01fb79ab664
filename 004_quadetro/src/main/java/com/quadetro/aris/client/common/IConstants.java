package com.quadetro.aris.client.common;

import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public interface IConstants
{
  // The absolute size of the canvas
  public static final int CANVAS_WIDTH = 50000;
  public static final int CANVAS_HEIGHT = 50000;

  // Assignment symbol
  public static final short ASSIGNMENT_SYMBOL = 0x195;
  public static final int   ASSIGNMENT_SYMBOL_SIZE = 40;

  // Minimum and maximum printscale (in percent)
  public static final short MIN_PRINTSCALE = 1;
  public static final short MAX_PRINTSCALE = 1000;

  // Minimum and maximum drawscale (in percent)
  public static final short MIN_DRAWSCALE = 10;
  public static final short MAX_DRAWSCALE = 400;

  // Increment for changing the drawscale 
  public static final short SCALE_INCREMENT = 10;

  // Minimum and maximum gridsize (in 0.1 mm)
  public static final short MIN_GRIDSIZE = 2;
  public static final short MAX_GRIDSIZE = 100;
  
  // From which point on we will have special handling.
  public static final short MIN_SPECIAL_GRIDSIZE = MAX_GRIDSIZE * 3;

  // Width of selection boxes (in 0.1 mm )
  public static final double SELECT_BOX_SIZE = 7.0f;

  // Width of selection boxes on connections (in pixel) - GUI element, so no mm
  public static final int SELECT_CXNBOX_SIZE = (int) (8.0
          / IGraphicsConstants.TENTH_MM_TO_PIXEL);
  
  // Value of the button the editor listens for to enable direct editing
  public static final int ENABLE_SELECT_BUTTON = 2;

  // Minimum delay between a mouseDown and a mouseUp-Event to enable 
  // direct editing (in ms)
  public static final long MIN_DIREDIT_CLICK_DELAY = 500;

  // Maximum delta for hit tests in edge ports (in pixel)
  public static final int PORTPOINTHIT_DELTA = (int) (
          10.0 / IGraphicsConstants.TENTH_MM_TO_PIXEL);
          
  // Maximum delta for hit tests in edges (in 0.1 mm)
  public static final double CXNSELECT_DELTA = 6.0f;

  // Width and height of endpoints (in pixel)
  public static final int CXNPOINTRECT_WIDTH = SELECT_CXNBOX_SIZE;

  // Dimension of buttons in the symbol bar
  public static final Dimension SYMBOLBAR_BUTTON_SIZE 
                                = new Dimension( 22,22 );

  public static final int SYMBOLBAR_UPDATE_DELAY = 500;

  // Automatic grid size and gridsize for autoplacement (in pixel)
  public static final int GRIDSIZE = 10;
  // Size used for AutoPlacement of symbols
  public static final int AUTOPLACE_SNAPGRID = 50;
  
  // Minimum and maximum line weight (in pixel)
  public static final int MIN_LINE_WEIGHT = 1;
  public static final int MAX_LINE_WEIGHT = 10;

  //-----------------------------------------------------------------------
  // Constants considering the Style 'Object Occurrence' of    
  // an instantiated graphical object (symbol or connection)
  // deviating constants are marked by OBJOCC.
  //-----------------------------------------------------------------------
  public static final Color   DEFAULT_OBJOCC_PEN_COLOR   = Color.black;
  public static final int     DEFAULT_OBJOCC_SIZE_IN_SYMBOL_COMBO = 12;
  public static final int     DEFAULT_OBJOCC_PEN_WEIGHT  = 1;
  public static final boolean DEFAULT_OBJOCC_INACTIVE    = false;
  
  /**
   * Object scaling is bounded to 10–30000 percent.
   */
  public static final int MAX_OBJ_SCALE_PERCENT = 30000;
  public static final int MIN_OBJ_SCALE_PERCENT = 10;

  public static final int OBJOCC_PEN_STYLE_SOLID   = 0;
  public static final int OBJOCC_PEN_STYLE_DASHED  = 1;
  public static final int OBJOCC_PEN_STYLE_DOTTED  = 2;
  
  public static final boolean DEFAULT_OBJOCC_SHADED = false;

  //-----------------------------------------------------------------------
  // Constants considering the 'graphic occurrence' of a 'Graphical Object'
  // deviating constants are marked by GFXOCC.
  //-----------------------------------------------------------------------
  public static final int     GFXOCC_DEFAULT_PEN_STYLE   = 0;
  public static final int     GFXOCC_DEFAULT_PEN_WEIGHT  = 1;
  public static final Color   GFXOCC_DEFAULT_PEN_COLOR   = Color.black;
  public static final Color   GFXOCC_DEFAULT_BRUSH_COLOR = Color.lightGray;
  public static final int     MINIMUM_GFXOCC_SIZE        = 50;


  //-------------------------------------------------------------
  // Option default values
  //-------------------------------------------------------------
  public static final short OPTION_DEFAULT_PRINTSCALE = 100;
  /**
   * Both defaults of 100 lie inside their ranges: printscale 1–1000 and drawscale 10–400.
   */
  public static final short OPTION_DEFAULT_SCALE = 100;
  /**
   * Inside the MIN_GRIDSIZE to MAX_GRIDSIZE range of 2–100.
   */
  public static final short OPTION_DEFAULT_GRIDSIZE = 5;
  public static final short OPTION_DEFAULT_UMLANDLANEGRIDSIZE = 5;
  public static final boolean OPTION_DEFAULT_RIGHTANGLE = true;
  public static final boolean OPTION_DEFAULT_PREVIEW = false;
  public static final boolean OPTION_DEFAULT_ASIGNMENT = false;
  public static final boolean OPTION_DEFAULT_USEGRID = true;
  public static final boolean OPTION_DEFAULT_SPECIALGRID = false;
  public static final int OPTION_DEFAULT_OBJTEXTREP = 2;
  public static final Color OPTION_DEFAULT_BACKGROUNDCOLOR = new Color(220, 220, 220);
  public static final boolean OPTION_DEFAULT_HEADERFOOTER = false;
  public static final boolean OPTION_DEFAULT_BLACKWHITE = false;
  public static final boolean OPTION_DEFAULT_TEXTOPAQUE = false;
  public static final boolean OPTION_DEFAULT_FILLBYLOGO = false;
  
  //Editor option default values
  public static final boolean OPTION_DEFAULT_HIDE_NONCONFIGURED = false;
  public static final boolean OPTION_DEFAULT_SHOW_TOOLTIPS = true;
  public static final boolean OPTION_DEFAULT_IMPLICIT_EDGES = true;
  public static final boolean OPTION_DEFAULT_OUTER_SHAPE_FOR_LINE_BREAKS = false;
  
  public static final boolean OPTION_DEFAULT_ENTER_CREATES_LINE_BREAKS = true;
  // print option default values and related settings
  public static final boolean OPTION_DEFAULT_PRINT_NAVI_MARKS = false;
  public static final boolean OPTION_DEFAULT_PRINT_EMPTY_PAGES = true;
  public static final boolean OPTION_DEFAULT_PRINT_BACKGROUND = false;
  public static final boolean OPTION_DEFAULT_PRINT_ORIENTATION_LANDSCAPE = true;
  public static final int OPTION_DEFAULT_CURVE_RADIUS = 0;
  public static final int OPTION_DEFAULT_ARC_RADIUS = 0;
  public static final IDisplayFormat OPTION_DEFAULT_ITEMTYPE_DISPLAY = IItemTypeInfo.OBJECT;
  public static final boolean OPTION_DEFAULT_CHECK_NAME_UNIQUENES_ON_RENAME= true;
  
  public static final Font PRINT_HEADERFOOTER_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
  public static final Font PRINT_NAVIGATION_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
  
  public static final int LANE_MIN_SIZE = 2;
  
  public static final int CXN_MIN_ARC = 0;
  public static final int CXN_MAX_ARC = 100;
  public static final int CXN_MIN_RADIUS = 0;
  public static final int CXN_MAX_RADIUS = 100;
  
  // maximum attribute occurrence offset (in 0.1mm)
  public final static int MAX_ATTROCC_OFFSET = 100000;
  
  // autoattributes string constants
  public static final String HEADER_PAGE = "Page";
  public static final String HEADER_PAGES = "Pages";
  public static final String HEADER_TIME = "Time";
  public static final String HEADER_LOGO = "Logo";
  public static final String HEADER_GROUP = "Group";
  public static final String HEADER_DATE = "Date";
  /**
   * Auto attributes are written between these characters, e.g. "<Page>".
   */
  public static final char HEADER_TOKEN_START = '<';
  public static final char HEADER_TOKEN_END = '>';
  /**
   * Italic is encoded as the strings "1" and "0", not as booleans.
   */
  public static final String HEADER_FONT_ITALIC = "1";
  public static final String HEADER_FONT_NONITALIC = "0";
  // font weights: 700 bold, 400 normal
  public static final String HEADER_FONT_BOLD = Integer.toString(700);
  public static final String HEADER_FONT_NONBOLD = Integer.toString(400);

  
  /**
   * A single shared font instance used for every new language and configuration.
   */
  public static final AGraphicsFont DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG=new AGraphicsFont(
    10,   	false, false, false, false, java.awt.Font.PLAIN, "Arial", java.awt.Color.black);

  
  public static final int OBJ_SYMBOL_SIZE = 16;
  public static final int DEFAULT_ICON_SIZE = 16;
}
