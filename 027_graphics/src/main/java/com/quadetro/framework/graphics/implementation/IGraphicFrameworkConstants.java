package com.quadetro.framework.graphics.implementation;

/**
 * Interface mit allen Konstanten fuer das AGraphics Framework.
 */
public interface IGraphicFrameworkConstants {

	public static final int SHADEOFFSET = 15;
	
	/**
	 * AGraphicsPen treats any style outside 0..2 as solid, so these must stay 0, 1 and 2.
	 */
	public static final int PEN_PS_SOLID = 0; /* The pen is solid. */
	public static final int PEN_PS_DASH = 1; /* The pen is dashed. */
	public static final int PEN_PS_DOT = 2; /* The pen is dotted. */

	public static final int DEFAULT_PEN_WIDTH = 1;

	public static final int BRUSH_HS_HORIZONTAL = 0;
	public static final int BRUSH_BS_SOLID = 0;
	
	public static final int DEFAULT_LOGUNITS_PER_INCH = 254;

}
