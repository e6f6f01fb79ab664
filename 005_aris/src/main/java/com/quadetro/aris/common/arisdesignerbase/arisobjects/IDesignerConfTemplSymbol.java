package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.awt.Dimension;

/**
 * Symbol configuration that IDesignerTemplate.getSymbolTemplate returns for an object type. All
 * colors come back as int values. The meaning of getColor and getColor2 depends on
 * hasSymbolEffect, so read that flag before using either color. getlstAttrPort and getlstAttrStyle
 * can return different styles for the same attribute, because a port can override the symbol-level
 * style.
 */
public interface IDesignerConfTemplSymbol {

	/** Returns symbolnumber (maczid) as long */
	public abstract int getMask();

	/** Returns foreground-color (the foreground is FG if hasSymbolEffect() is T,
	 * or the border-color otherwise) as long */
	public abstract int getColor();

	/** Returns background-color (the background is BG if hasSymbolEffect() is T,
	 * or the BG of the model otherwise) as long */
	public abstract int getColor2();

	/** Returns the brush type (one of the constants BRUSH_TRANSPARENT, BRUSH_SOLID,
	 * BRUSH_HORIZONTAL, BRUSH_VERTICAL, BRUSH_FDIAGONAL, BRUSH_BDIAGONAL, BRUSH_CROSS,
	 * BRUSH_DIAGCROSS) */
	public abstract int getBrushType();

	/** T if the object is filled, otherwise F */
	public abstract boolean isShaded();

	/** T if the display of the object depends on the border and fill color, otherwise F */
	public abstract boolean hasSymbolEffect();

	/** Returns object size as Dimension (width and height in pixels) */
	public abstract Dimension getSize();

	/** Returns border color as long */
	public abstract int getBorderColor();

	/** Returns border width */
	public abstract int getBorderWidth();

	/** Returns border type (one of the constants PEN_SOLID, PEN_DASH, PEN_DOT, PEN_DASHDOT,
	 * PEN_DASHDOTDOT, PEN_NULL, PEN_INSIDEFRAME) */
	public abstract int getBorderStyle();

	/** Returns all port attr styles either defined in symbol or on
   * port level. It can be different on symbol and port level for L/R
   * types of fontstyle, for instance.
   * 
	 * @see getlstAttrStyle */
	public abstract IDesignerConfAttrPort[] getlstAttrPort();

	/** Returns all symbol attr styles either defined in symbol or on occurrence level. */
	public abstract IDesignerConfAttrStyle[] getlstAttrStyle();
	

	
}
