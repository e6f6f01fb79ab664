/*
 * Value holder for ILogFont. The constructor takes fifteen font properties and stores them in
 * package-private fields, and each getter returns one of them unchanged. Small flags such as
 * italic, strike-out and underline are kept as bytes rather than booleans, and no value is
 * range-checked.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.ILogFont;

public class ALogFontContainer implements ILogFont {
	byte m_CharSet;
	/**
	 * This field is what getClipPrec returns; it stores the clipRect constructor argument.
	 */
	byte m_ClipRect;
	int m_Color;
	int m_Escapement;
	String m_FaceName;
	int m_Height;
	byte m_Italic;
	int m_Orientation;
	byte m_OutPrec;
	byte m_PitchAndFam;
	byte m_Quality;
	byte m_StrikeOut;
	byte m_Underline;
	int m_Weight;
	int m_Width;			

	/**
	 * Parameters interleave byte, int and String values in the same order as the fields.
	 * Neighbours of one type, such as outPrec, pitchAndFam, quality, strikeOut and underline, can
	 * be swapped without a compile error, so callers must match each position exactly.
	 */
	public ALogFontContainer(byte charSet, byte clipRect, int color,
			int escapement, String faceName, int height, byte italic,
			int orientation, byte outPrec, byte pitchAndFam, byte quality,
			byte strikeOut, byte underline, int weight, int width) {
		m_CharSet = charSet;
		m_ClipRect = clipRect;
		m_Color = color;
		m_Escapement = escapement;
		m_FaceName = faceName;
		m_Height = height;
		m_Italic = italic;
		m_Orientation = orientation;
		m_OutPrec = outPrec;
		m_PitchAndFam = pitchAndFam;
		m_Quality = quality;
		m_StrikeOut = strikeOut;
		m_Underline = underline;
		m_Weight = weight;
		m_Width = width;
	}

	public byte getCharSet() {
		return m_CharSet;
	}
	public byte getClipPrec() {
		return m_ClipRect;
	}
	public int getColor() {
		return m_Color;
	}
	public int getEscapement() {
		return m_Escapement;
	}
	public String getFaceName() {
		return m_FaceName;
	}
	public int getHeight() {
		return m_Height;
	}
	public byte getItalic() {
		return m_Italic;
	}
	public int getOrientation() {
		return m_Orientation;
	}
	public byte getOutPrec() {
		return m_OutPrec;
	}
	public byte getPitchAndFam() {
		return m_PitchAndFam;
	}
	public byte getQuality() {
		return m_Quality;
	}
	public byte getStrikeOut() {
		return m_StrikeOut;
	}
	public byte getUnderline() {
		return m_Underline;
	}
	public int getWeight() {
		return m_Weight;
	}
	public int getWidth() {
		return m_Width;
	}

}
