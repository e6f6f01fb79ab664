/*
 * Declares the queries, namely type, graphic options, full bounding box, method and locale, that
 * graphics code can ask of either a pti or a matrix model graphic, plus a setter for the attribute
 * format locale.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Rectangle;
import java.util.Locale;

/**
 * <p>Description: abstraction for pti and matrix graphics</p>
 */

public abstract class AAbstractModelGraphics
{
	public abstract int getType();

	public abstract AGraphicOptions getGraphicOptions();

	public abstract Rectangle getFullBoundingBox();

	public abstract boolean isMatrix();

	public abstract void setAttrOccFormatLocale(Locale locale);

	public abstract IMethod getMethod();

	public abstract Locale getLocale();
}
