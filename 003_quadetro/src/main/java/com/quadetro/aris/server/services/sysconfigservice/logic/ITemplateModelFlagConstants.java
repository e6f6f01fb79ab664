package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * 
 * This class defines the constants which can be stored
 * in 'featuremask' in template.xml.
 *
 * Use bitmasks to combine the flags.
 */
public interface ITemplateModelFlagConstants {
	
	/* Important: always use powers of two */

	public static final int BACKGROUNDCOLOR = 1;
	/**
	 * Flags are combined by OR. For example, BACKGROUNDCOLOR | BLACKWHITE = 1 | 2 = 3, and each
	 * bit is read back with an AND.
	 */
	public static final int BLACKWHITE = 2;

	/* Important: always use powers of two */

	/**
	 * Hides all symbols, which are marked as hierarchy symbols
	 */
	public static final int HIERARCHYSYMBOLOFF = 4;
	/**
	 * draws a rectangle around text areas
	 */
	public static final int TEXTOPAQUE = 8;

	/* Important: always use powers of two */

	/**
	 * If a symbol contains a logo and if fillbylogo is set,
	 * then the whole symbol rectangle is filled with this logo
	 */
	public static final int FILLBYLOGO = 16;
	/**
	 * Draw a grid within a model
	 */
	public static final int USEGRID = 32;

	/* Important: always use powers of two */

	public static final int RIGHTANGLEDCXNS = 64;
	/**
	 * 128 = 2^7. Reusing a bit value makes two flags indistinguishable in featuremask.
	 */
	public static final int SPECIALGRIDMODE = 128;

	/* Important: always use powers of two */

	public static final int PRINTLANDSCAPE = 256;
	/**
	 * obsolete version of WYSIWYG
	 * will be controled by the higher bit '1024'
	 */
	public static final int SCALE = 512;
	/**
	 * Controls WYSIWYG in place of the SCALE bit 512.
	 */
	public static final int PRINTSCALE = 1024;

	/* Important: always use powers of two */

	public static final int GRIDSIZE = 2048;
	/**
	 * 4096 = 2^12.
	 */
	public static final int ATTRHANDLING = 4096;

	/* Important: always use powers of two */

	public static final int ARCRADIUS = 8192;
	/**
	 * 16384 = 2^14 is the highest bit used. A new flag would take 32768.
	 */
	public static final int CURVERADIUS = 16384;
	
}
