/*
 * Converts fonts, brushes and pens between the ARIS data types (ALogfont, ABrush, APen) and the
 * framework graphics types, turning colors with AGraphicsBrush.toJavaColor and toArisColor.
 * Brushes can also be turned into a colon-separated text form and back: encode goes through
 * AGraphicsBrush2ABrush, and decode goes through ABrush2AGraphicsBrush.
 */
package com.quadetro.aris.common.graphics;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.util.StringTokenizer;

public class AGraphicsConvertor
{
	private static final String BRUSH_DELIM					= ":";

	public static AGraphicsFont toAGraphicsFont(ALogfont logfont)
	{
		int nCharSet = 0;
		
		// map signed byte values to 0..255, e.g. -123 -> 133
		if (logfont.getCharSet() < 0)
			nCharSet = logfont.getCharSet() + 256;
		else
			nCharSet =  logfont.getCharSet();
		
		// The stored height goes through dbToLogicalFontSize, and each nonzero italic, underline
		// or strike-out value becomes true.
		return new AGraphicsFont(AGraphicsFont.dbToLogicalFontSize(logfont.getHeight()), 
								 logfont.getEscapement(), logfont.getWeight(),
								(logfont.getItalic()    != 0),
								(logfont.getUnderline() != 0),
								(logfont.getStrikeOut() != 0),
								(byte)logfont.getPitchAndFam (),
								 nCharSet,
								 logfont.getFaceName(),
								 AGraphicsBrush.toJavaColor(logfont.getColor()));
	}

	public static AGraphicsBrush ABrush2AGraphicsBrush(ABrush brush)
	{
		if (brush == null)
			return null;

		// A transparent brush keeps no colors, so it is returned before any color is read.
		if (brush.getBrushType() == ABrushType.TRANSPARENT.getOrdinal())
			return AGraphicsBrush.createTransparentBrush();
		else
		{
			Color color1 = AGraphicsBrush.toJavaColor(brush.getColor());
			if (brush.getBrushType() == ABrushType.SOLID.getOrdinal() || brush.getBrushType() == ABrushType.TRANSPARENT.getOrdinal())
				return AGraphicsBrush.createBrush (color1);
			else
			{
				// Pattern brush types keep both colors.
				return AGraphicsBrush.createBrush (ABrushType.getTypeFromOrdinal(brush.getBrushType()),
												   color1,
				                                   AGraphicsBrush.toJavaColor(brush.getColor2	()));
			}
		}
	}

	public static ABrush AGraphicsBrush2ABrush(AGraphicsBrush agbrush)
	{
		if (agbrush == null)
			return null;

		else
			return new ABrush(agbrush.getBrushType().getOrdinal(),
			                  AGraphicsBrush.toArisColor(agbrush.getColor ()),
			                  AGraphicsBrush.toArisColor(agbrush.getColor2()));
	}

	public static String encode(AGraphicsBrush brush) 
	{
		ABrush arisBrush = AGraphicsBrush2ABrush(brush);
		// The brush must not be null, because AGraphicsBrush2ABrush then returns null and reading
		// its color throws. The text is color, second color and brush type as decimal ints.
		return  intToString(arisBrush.getColor()) + BRUSH_DELIM + 
				arisBrush.getColor2() + BRUSH_DELIM + 
				arisBrush.getBrushType();
	}
	private static String intToString(int i) 
	{
		return Integer.toString(i);
	}

	public static AGraphicsBrush decode(String str) 
	{
		// StringTokenizer skips empty fields, so "5::1" gives two tokens and decode returns null.
		// A non-numeric field makes parseInt throw NumberFormatException.
		StringTokenizer tokenizer = new StringTokenizer(str, BRUSH_DELIM);

		if (tokenizer.countTokens() != 3) 
			return null;

		int nColor = intFromString(tokenizer.nextToken());
		int nColor2 = intFromString(tokenizer.nextToken());
		int nBrushType = intFromString(tokenizer.nextToken());

		// The text order is color, color2, type, but ABrush takes type first.
		ABrush arisBrush = new ABrush(nBrushType, nColor, nColor2);
		return ABrush2AGraphicsBrush(arisBrush);
	}
	private static int intFromString(String str) 
	{
		return Integer.parseInt(str);
	}

	public static AGraphicsPen APen2AGraphicsPen(APen pen)
	{
		return (pen == null)
			? null
			: new AGraphicsPen(pen.getStyle(), pen.getWidth(), AGraphicsBrush.toJavaColor(pen.getColor()));
	}

	public static APen AGraphicsPen2APen(AGraphicsPen agpen)
	{
		return (agpen == null)
			? null
			: new APen(agpen.getWidth(), agpen.getStyle(), AGraphicsBrush.toArisColor(agpen.getColor()));
	}
}
