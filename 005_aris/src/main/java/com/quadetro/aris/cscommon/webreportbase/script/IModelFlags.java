package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * Flags that are set on a model object.
 * 
 * When you don't set them for your new report model, you get the
 * same behavior as a model that was created using ARIS Architect.
 * 
 * 
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ModelFlags")
public interface IModelFlags
{
	/**
	 * model displayed in black and white
	 */
	public static final int MODEL_BLACKWHITE = 1;
	
	/**
	 * show symbols horizontal
	 */
	public static final int MODEL_HSYMBOL_OFF = 2;

	/** text is opaque */
	public static final int MODEL_TEXTOPAQUE = 4;
	
	/** execute layout on model open */
	public static final int MODEL_LAYOUTONOPEN = 8;
	
	/** fill report with logo */
	public static final int MODEL_FILLBYLOGO = 16;
	
	/** execute template on model open */
	public static final int MODEL_TEMPLATEONOPEN = 32;
	
	/** use grid */
	public static final int MODEL_USE_GRID = 64;

	/** 
     * diagonal occs
     * @deprecated use MODEL_RIGHT_ANGLED_CXNS
     */
     @Deprecated
     public static final int MODEL_DIAGONAL_OCCS = 128;

	/** add connections to layout on first open */
	public static final int MODEL_CXNLAYOUTONOPEN = 512;
	
	/** print using landscape mode (default = portrait) */
	public static final int MODEL_PRINT_LANDSCAPE = 1024;

	/** model is readonly (for output) */
	public static final int MODEL_READONLY = 1<<16;

	/**
	 * Bit 8, value 256, fills the gap between 128 and 512. Every flag is a single bit, combined
	 * with | and tested with &. MODEL_RIGHT_ANGLED_CXNS and the deprecated MODEL_DIAGONAL_OCCS
	 * name the same bit, 128. Bits 11 to 15 are unused.
	 */
	public static final int MODEL_SPECIAL_GRID_MODE = 1<<8;

	/** right angled cxns */
	public static final int MODEL_RIGHT_ANGLED_CXNS = MODEL_DIAGONAL_OCCS;
}
