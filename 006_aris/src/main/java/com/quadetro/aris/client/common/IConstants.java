package com.quadetro.aris.client.common;

import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * Shared client constants; lengths are in tenths of a millimetre where noted.
 */
public interface IConstants {

    /**
     * 32700 tenths of a mm gives a canvas side of 3.27 m.
     */
    int CANVAS_WIDTH = 32700; //in tenth of a mm
    int CANVAS_HEIGHT = 32700;//in tenth of a mm
    
    /** width of assignment symbol */
    public static final short ASSIGNMENT_SYMBOL = 405;
    /** precalculated max distance between symbol border and symbol text */
    public static final int ASSIGNMENT_SYMBOL_SIZE = 40;

    /** minimum scale for printing */
    public static final short MIN_PRINTSCALE = 10;
    /** maximum scale for printing */
    public static final short MAX_PRINTSCALE =  1000;
    /** minimum draw scale */
    public static final short MIN_DRAWSCALE =  10;
    /** maximum draw scale */
    public static final short MAX_DRAWSCALE =  400;
    /** difference between neighbour draw scales */
    public static final short SCALE_INCREMENT =  10;

    /** minimum distance between lines in the background grid */
    public static final short MIN_GRIDSIZE =  2;
    /** maximum distance between lines in the background grid */
    public static final short MAX_GRIDSIZE =  100;
    /** parameter for diagram background grid type */
    public static final short MIN_SPECIAL_GRIDSIZE =  300;

    //constants regarding the size of the handles (selection sells/anchor points)
    public static final double SELECT_BOX_SIZE = 7.0; // in tenth of a mm
    /**
     * 8 tenths of a mm divided by TENTH_MM_TO_PIXEL, truncated to an int once, at class load.
     */
    public static final int SELECT_CXNBOX_SIZE =
    	(int)(8.0/IGraphicsConstants.TENTH_MM_TO_PIXEL);
    public static final int ENABLE_SELECT_BUTTON = 2;
    /**
     * used to simulate double click
     */
    public static final long MIN_DIREDIT_CLICK_DELAY = 500;
    /**
     * used for a port hit in awexec hit test
     * in screen pixels
     */
    public static final int PORTPOINTHIT_DELTA = (int)(10.0/IGraphicsConstants.TENTH_MM_TO_PIXEL);

    public static final double CXNSELECT_DELTA = 6.0;
    /**
     * Tied to SELECT_CXNBOX_SIZE; changing that value changes this one too.
     */
    public static final int CXNPOINTRECT_WIDTH = SELECT_CXNBOX_SIZE;

    public static final Dimension SYMBOLBAR_BUTTON_SIZE = new Dimension(22,22);
    public static final int SYMBOLBAR_UPDATE_DELAY = 500;
    public static final int GRIDSIZE = 10;
    /**
     * 50 tenths of a mm is a 5 mm snap grid.
     */
    public static final int AUTOPLACE_SNAPGRID = 50; //used for hierarchy/orgchart (in 0.1mm)
    public static final int MIN_LINE_WEIGHT = 1;
    public static final int MAX_LINE_WEIGHT = 10;    
    public static final Color DEFAULT_OBJOCC_PEN_COLOR = Color.black;
    public static final int DEFAULT_OBJOCC_SIZE_IN_SYMBOL_COMBO = 12;
    public static final int DEFAULT_OBJOCC_PEN_WEIGHT = 1;
    public static final boolean DEFAULT_OBJOCC_INACTIVE = false;
    /**
     * Object scale runs from 10% to 30000%, that is 0.1x to 300x.
     */
    public static final int MAX_OBJ_SCALE_PERCENT = 30000;
    public static final int MIN_OBJ_SCALE_PERCENT = 10;

    public static final int OBJOCC_PEN_STYLE_SOLID = 0;
    /**
     * Pen styles are 0, 1 and 2, derived from SOLID; keep them consecutive and in this order.
     */
    public static final int OBJOCC_PEN_STYLE_DASHED = OBJOCC_PEN_STYLE_SOLID + 1;
    public static final int OBJOCC_PEN_STYLE_DOTTED = OBJOCC_PEN_STYLE_SOLID + 2;
    public static final boolean DEFAULT_OBJOCC_SHADED = false;
    public static final int GFXOCC_DEFAULT_PEN_STYLE = OBJOCC_PEN_STYLE_SOLID;
    public static final int GFXOCC_DEFAULT_PEN_WEIGHT = 1;
    
    public static final Color GFXOCC_DEFAULT_PEN_COLOR = Color.black;
    public static final Color GFXOCC_DEFAULT_BRUSH_COLOR = Color.lightGray;
    public static final int MINIMUM_GFXOCC_SIZE = 50;

    /** these are used as default values for the option dialog */
    public static final short OPTION_DEFAULT_PRINTSCALE = 100;
    /**
     * Default scale 100 lies in MIN_DRAWSCALE..MAX_DRAWSCALE (10..400) and is a multiple of
     * SCALE_INCREMENT (10).
     */
    public static final short OPTION_DEFAULT_SCALE = 100;
    /**
     * Default grid size 5 lies in MIN_GRIDSIZE..MAX_GRIDSIZE (2..100).
     */
    public static final short OPTION_DEFAULT_GRIDSIZE = 5;
    public static final short OPTION_DEFAULT_UMLANDLANEGRIDSIZE = 5;
    public static final boolean OPTION_DEFAULT_RIGHTANGLE = true;
    public static final boolean OPTION_DEFAULT_PREVIEW = false;
    public static final boolean OPTION_DEFAULT_ASIGNMENT = false;
    public static final boolean OPTION_DEFAULT_USEGRID = true;
    public static final boolean OPTION_DEFAULT_SPECIALGRID = false;
    public static final int OPTION_DEFAULT_OBJTEXTREP = 2; 
    /**
     * Light grey, RGB 220, 220, 220.
     */
    public static final Color OPTION_DEFAULT_BACKGROUNDCOLOR = new Color(220,220,220);
    public static final boolean OPTION_DEFAULT_HEADERFOOTER = false;
    public static final boolean OPTION_DEFAULT_BLACKWHITE = false;
    public static final boolean OPTION_DEFAULT_TEXTOPAQUE = false;
    public static final boolean OPTION_DEFAULT_FILLBYLOGO = false;
    public static final boolean OPTION_DEFAULT_HIDE_NONCONFIGURED = false;
    public static final boolean OPTION_DEFAULT_SHOW_TOOLTIPS = true;
    public static final boolean OPTION_DEFAULT_IMPLICIT_EDGES = true;

	public static final boolean OPTION_DEFAULT_OUTER_SHAPE_FOR_LINE_BREAKS = false;
	
    public static final boolean OPTION_DEFAULT_ENTER_CREATES_LINE_BREAKS = true;
    
    public static final boolean OPTION_DEFAULT_PRINT_NAVI_MARKS = false;
    
    public static final boolean OPTION_DEFAULT_PRINT_EMPTY_PAGES = true;
    
    public static final boolean OPTION_DEFAULT_PRINT_BACKGROUND = false;

    public static final boolean OPTION_DEFAULT_PRINT_ORIENTATION_LANDSCAPE = true;
    
    /**
     * Default radius and arc of 0 sit at the lower bounds CXN_MIN_RADIUS and CXN_MIN_ARC.
     */
    public static final int OPTION_DEFAULT_CURVE_RADIUS = 0;
    public static final int OPTION_DEFAULT_ARC_RADIUS = 0;
	public static final IDisplayFormat OPTION_DEFAULT_ITEMTYPE_DISPLAY = IItemTypeInfo.OBJECT;
	public static final boolean OPTION_DEFAULT_CHECK_NAME_UNIQUENES_ON_RENAME = true;

    /**
     * SansSerif is a Java logical font name, mapped to a real platform font at runtime.
     */
    public static final Font PRINT_HEADERFOOTER_FONT = new Font("SansSerif", Font.PLAIN, 11);
    public static final Font PRINT_NAVIGATION_FONT = new Font("SansSerif", Font.PLAIN, 10);
    public static final int LANE_MIN_SIZE = 2;

    /**
     * Arc and radius both run from 0 to 100.
     */
    public static final int CXN_MIN_ARC = 0;
    public static final int CXN_MAX_ARC = 100;
    public static final int CXN_MIN_RADIUS = 0;
    public static final int CXN_MAX_RADIUS = 100;

    /** max distance between symbol rectangle and AttrOcc */
    public static final int MAX_ATTROCC_OFFSET = 100000;

    public static final String HEADER_PAGE = "Page"; //do not localized
    public static final String HEADER_PAGES = "Pages"; //do not i18n
    public static final String HEADER_TIME = "Time"; //do not i18n
    public static final String HEADER_LOGO = "Logo"; //do not i18n
    public static final String HEADER_GROUP = "Group"; //do not i18n
    public static final String HEADER_DATE = "Date"; //do not i18n

    /** header/footer marker to switch to comming parts in mixed modus */
    public static final char HEADER_TOKEN_START = '<';
    /** header/footer marker to switch to off parts in mixed modus */
    public static final char HEADER_TOKEN_END = '>';
    /**
     * Italic and bold flags are kept as strings, e.g. "1" and "0".
     */
    public static final String HEADER_FONT_ITALIC = "1";
    public static final String HEADER_FONT_NONITALIC = "0";
    /**
     * Font weights as strings: "700" for bold and "400" for normal.
     */
    public static final String HEADER_FONT_BOLD = Integer.toString(700);
    public static final String HEADER_FONT_NONBOLD = Integer.toString(400);

    public static final AGraphicsFont DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG =
        new AGraphicsFont(10, false,false,false,false,0,"Arial",Color.black);
    /**
     * used to create default icon-size for object symbols
     */
    public static final int OBJ_SYMBOL_SIZE = 16;
    /**
     * used to create default icon-size for object-occurrences
     */
    public static final int DEFAULT_ICON_SIZE = 16;
    
}
