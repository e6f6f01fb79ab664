package com.quadetro.aris.common.graphics;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;

import java.awt.Color;

/**
 *	This interface contains graphics constants.
 */
public interface IGraphicsConstants 
{
    // translate inch to mm
    public static final double INCH_TO_MM  	= 25.4;
        
    // translate tenth mm to pixel at screen resolution
    public static final double TENTH_MM_TO_PIXEL = (AGraphicsAssistance.getScreenResolution()) / 254.0;

    // translate 1/72 inch to ARIS units (tenth mm)
    public static final double INCH72_TO_ARIS_MM = 3.5277777777777777;

	/**
	 * MIN_SPECIAL_GRIDSIZE lies above MAX_GRIDSIZE, outside the 2..100 range.
	 */
	public static final short MIN_GRIDSIZE = 2;
	public static final short MAX_GRIDSIZE = 100;
	public static final short MIN_SPECIAL_GRIDSIZE = 300;
	
	/**
	 * These are ten times MIN_GRIDSIZE and MAX_GRIDSIZE.
	 */
	public static final short MIN_GRIDSIZE_MILLIMETER = 20;
	public static final short MAX_GRIDSIZE_MILLIMETER = 1000;

	/**
	 * Stepping by SCALE_INCREMENT from 10 reaches 400 after 39 steps, so the range holds 40
	 * values.
	 */
	public static final short MIN_DRAWSCALE = 10;
	public static final short MAX_DRAWSCALE = 400;
	public static final short SCALE_INCREMENT = 10;
	
	public static final Color HEADER_COLOR	= new Color(192, 192, 192);
	public static final Color HEADER_LINE1_COLOR = new Color(128, 128, 128);
	public static final Color HEADER_LINE2_COLOR = new Color(255, 255, 255);

	// Icon index of the assignment symbol
	public static final short ASSIGNMENT_SYMBOL = 405;

	// Height of the assignment symbol
	public static final int ASSIGNMENT_SYMBOL_HEIGHT = 40;
	// Horizontal offset of the assignment symbol
	public static final int ASSIGNMENT_SYMBOL_OFFSET_X = 5;
	// Vertical offset of the assignment symbol
	public static final int ASSIGNMENT_SYMBOL_OFFSET_Y = 5;

	// Default grid size.
	public static final int GRIDSIZE = 10;

    /**
     * Should the graphical occurrence be shaded by default?
     */
    public static final boolean GFXOCC_DEFAULT_SHADED = false;

    /**
     * The default roundness for a graphical occurrence as an int value.
     */
    public static final int GFXOCC_DEFAULT_ROUNDNESS = 0;

    /**
     * Both shape defaults lie within the 0..100 rounding range, and the ellipse default is the
     * maximum.
     */
    public static final int GFXOCC_RR_DEFAULT_ROUNDNESS = 40;
    
    public static final int GFXOCC_ELLIPSE_DEFAULT_ROUNDNESS = 100;
    
    public static final int MAX_GFX_ROUNDING_PERCENT = 100;
    /**
     * GFXOCC_DEFAULT_ROUNDNESS equals this minimum.
     */
    public static final int MIN_GFX_ROUNDING_PERCENT = 0;

    public static final int CANVAS_WIDTH = 50000;
    public static final int CANVAS_HEIGHT = 50000;
    
    /**
     * Distance between inner box size and outer box size
     */
    public static final int INNER2OUTER_BOX_DISTANCE = 50;

    /**
     * Standard ARIS transparent brush
     */
    public final static ABrush TRANSPARENT_BRUSH = new
			 ABrush(ABrushType.TRANSPARENT.getOrdinal(), 0, 0);
			 
	/**
	 * The values follow the APen order (width, style, colour) used in AGraphicsPen2APen: width 1,
	 * style 0, colour 0.
	 */
	public static final APen BLACK = new APen(1, 0,0);
	/**
	 * The width of BLACK sits at this lower bound.
	 */
	public static final int MIN_PEN_WIDTH = 1;
	public static final int MAX_PEN_WIDTH = 10;

	public static final Color TEXTOCC_COLOR	= new Color(255, 255, 225);

	public static final short MIN_PRINTSCALE = 1;
	public static final short MAX_PRINTSCALE = 1000;

	public static final int CXN_MIN_ARC = 0;
	public static final int CXN_MAX_ARC = 100;

	public static final int CXN_MIN_RADIUS = 0;
	public static final int CXN_MAX_RADIUS = 100;
}
