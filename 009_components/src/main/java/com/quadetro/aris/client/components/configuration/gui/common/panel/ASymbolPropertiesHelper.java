/*
 * Static readers that take line properties from a metafile's first pen and the fill from its first
 * brush, returning the caller's default for a line property when the metafile has no pen.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;

/**
 * Helps to determine line properties of a metafile. The line properties are taken from the first pen and brush
 * of the metafile.
 */
public class ASymbolPropertiesHelper
{

	public static AGraphicsBrush getFillColorForSymbol( AMetafile mf, Color defaultColor )
	{
		return mf.getFirstBrush();
	}

	public static Color getLineColorForSymbol( AMetafile mf, Color defaultColor )
	{
		AGraphicsPen graphicPen = mf.getFirstPen();
		if( null == graphicPen )
			return defaultColor;
		return graphicPen.getColor();
	}

	public static ALineStyle getLineStyleForSymbol( AMetafile mf, ALineStyle defaultLineStyle )
	{
		AGraphicsPen graphicPen = mf.getFirstPen();
		if( null == graphicPen )
			return defaultLineStyle;
		// The pen's int style goes through ALineStyle.getLineStyle, so an unknown style such as 7
		// becomes solid.
		return ALineStyle.getLineStyle( graphicPen.getStyle() );
	}

	public static Integer getLineWithForSymbol( AMetafile mf, Integer defaultLineWidth )
	{
		AGraphicsPen graphicPen = mf.getFirstPen();
		if( null == graphicPen )
			return defaultLineWidth;
		// The pen's width is returned boxed as is, even when it is -1.
		return new Integer( graphicPen.getWidth() );
	}

}
