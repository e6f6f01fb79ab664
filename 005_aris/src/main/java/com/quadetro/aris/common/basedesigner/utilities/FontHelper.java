package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Eine Helferklasse für Fonts.
 * 
 *
 */
public abstract class FontHelper {
	/**
	 * Vergleicht die beiden Fonts, ob sie in ihren Eigenschaften übereinstimmen.
	 * 
	 * Vergleichbare Eigenschaften sind:
	 * 
	 * <ul>
	 *   <li>- Größe</li>
	 *   <li>- Fett</li>
	 *   <li>- Kursiv</li>
	 *   <li>- Unterstrichen</li>
	 *   <li>- Durchgestrichen</li>
	 *   <li>- Zeichensatz (CharSet)</li>
	 *   <li>- Name</li>
	 *   <li>- Farbe</li>
	 * </ul>
	 */
	public static boolean areFontsEqual(AGraphicsFont font1, AGraphicsFont font2) {
		// Both fonts must be non-null, and so must font1's name and color. Escapement, weight and
		// pitch-and-family are not compared, so fonts that differ only in those count as equal.
		boolean equal =
			font1.getHeight() == font2.getHeight() &&
			font1.isBold() == font2.isBold() &&
			font1.isItalic() == font2.isItalic() &&
			font1.isUnderline() == font2.isUnderline() &&
			font1.isStrikeOut() == font2.isStrikeOut() &&
			font1.getCharset() == font2.getCharset() &&
			font1.getFontname().equals(font2.getFontname()) &&
			font1.getColor().equals(font2.getColor());
		return equal;
	}

	/**
	 * Builds a new font that copies every property of font except the height, which is replaced by
	 * the given value.
	 */
	public static AGraphicsFont getResizedFont(AGraphicsFont font, int height) {
		return new AGraphicsFont(
			height,
			font.getEscapement(),
			font.getWeight(),
			font.isItalic(),
			font.isUnderline(),
			font.isStrikeOut(),
			font.getPitchandfamily(),
			font.getCharSet(),
			font.getFontname(),
			font.getColor());
	}
}
