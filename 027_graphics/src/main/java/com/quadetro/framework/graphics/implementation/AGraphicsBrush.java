/*
 * Immutable fill description made of a type and up to two colors. The factory methods choose the
 * instance: transparent returns one shared object, solid keeps only the first color, and gradient
 * types build an AGradientBrush, deriving a missing second color as 70% of each channel of the
 * first. The class also converts between Color and a packed int with red in the low byte. equals
 * treats all non-opaque brushes as equal, and hashCode matches this by returning a constant for
 * them.
 */
package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

public class AGraphicsBrush implements IGraphicsBrush
{
	private final Color m_color;
	private final Color m_color2;


	private final ABrushType m_brushType;

	private static final AGraphicsBrush TRANSPARENT_BRUSH = new AGraphicsBrush(ABrushType.TRANSPARENT, null, null);


	protected AGraphicsBrush(ABrushType brushType, Color color, Color color2) {
		m_color = color;
		m_color2 = color2;
		m_brushType = brushType;
	}
	
	public ABrushType getBrushType() {
		return m_brushType;
	}

	public Color getColor() {
		return m_color;
	}

	public Color getColor2() {
		return m_color2;
	}
	
	/**
	 * Only the TRANSPARENT type is non-opaque.
	 */
	public boolean isOpaque() {
		if (getBrushType() == ABrushType.TRANSPARENT) {
			return false;
		} else {
			return true;
		}
	}

	public Paint getPaint() {
		return getColor();
	}

	public boolean isRelativ() {
		return false;
	}
	
	public boolean hasOnlyOneColor() {
		// True when the second color equals the one derived from the first. For example,
		// (200,100,50) with a second color of (140,70,35) counts as one color.
		return isOpaque() && AUtilsHelper.safeEquals(getColor2ForOneColorGradient(getColor()), getColor2());
	}
	
	public static Color toJavaColor(int arisColor) {
		// Red comes from bits 0-7, green from 8-15 and blue from 16-23; for example, 0x0000FF
		// gives pure red. Higher bits are ignored.
		return new Color(arisColor & 0xFF, (arisColor >> 8) & 0xFF, (arisColor >> 16) & 0xFF);
	}

	public static int toArisColor(Color c) {
		if (c == null) {
			// A null color maps to 0, the same value as black.
			return 0;
		}
		int red = c.getRed();
		int green = c.getGreen();
		int blue = c.getBlue();
		// Alpha is dropped.
		return (blue << 16) | (green << 8) | red;
	}

	public static AGraphicsBrush createTransparentBrush() {
		return createBrush(ABrushType.TRANSPARENT, null, null);
	}
	
	public static AGraphicsBrush createBrush(Color c) {
		return createBrush(ABrushType.SOLID, c, null);
	}
	
	public static AGraphicsBrush createBrush(ABrushType type, Color c1, Color c2) {
		if (type == ABrushType.TRANSPARENT) {
			return TRANSPARENT_BRUSH; 
		}
		if (type == ABrushType.SOLID) {
			// The second color is discarded for solid brushes.
			return new AGraphicsBrush(ABrushType.SOLID, c1, null);
		}

		assert type.isGradient();

		if (c2 == null) {
			// For example, (200,100,50) gives (140,70,35).
			c2 = getColor2ForOneColorGradient(c1);
		}

		return new AGradientBrush(c1, c2, AGradientDirection.getGradientInfo(type));
	}

	public static AGraphicsBrush createGradientBrush(Rectangle bounds, AGraphicsBrush gradientBrush) {

		assert gradientBrush.getBrushType().isGradient();
		return new AGradientBrush(bounds, gradientBrush);
	}
	
	public static AGraphicsBrush createGradientBrush(Color color1, Color color2, double angle, double dx, double dy, double cx) {
		return new AGradientBrush(color1, color2, new AGradientDirection(angle, dx, dy, cx));
	}
	
	private static Color getColor2ForOneColorGradient(Color c) {
		return c == null ? null : darker(c);
	}
	
	private static Color darker(Color c) { 
		double darkenFactor = 0.7;
		// The int cast truncates, and the result is always opaque.
		return new Color(Math.max((int)(c.getRed()*darkenFactor), 0),
				Math.max((int)(c.getGreen()*darkenFactor), 0),
				Math.max((int)(c.getBlue()*darkenFactor), 0));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof AGraphicsBrush)) {
			return false;
		}
		
		AGraphicsBrush otherBrush = (AGraphicsBrush) obj;
		// Two non-opaque brushes are equal whatever their colors.
		if (isOpaque() == false) {
			return otherBrush.isOpaque() == false;
		}

		return AUtilsHelper.safeEquals(getColor(), otherBrush.getColor()) &&
				AUtilsHelper.safeEquals(getColor2(), otherBrush.getColor2()) &&
				getBrushType() == otherBrush.getBrushType();
	}
	
	@Override
	public int hashCode() {
		if (!isOpaque()) {
			// This constant keeps hashCode consistent with equals, since all non-opaque brushes
			// compare equal.
			return 42;
		}

		// Only the first color is hashed; brushes that are equal share it, so equal brushes get
		// equal hashes.
		int result = getColor() == null ? 0 : getColor().hashCode();
		return result;
	}
}
