/*
 * Holds one set of font settings (height, width, escapement, orientation, weight, byte-valued
 * style and output fields, color and face name) behind ILogFont. Values are set only in the
 * constructor, and no method changes them afterwards. The two static create overloads copy the
 * public fields of two different VLogFont types into a new instance, field by field. Either source
 * shape therefore yields the same read-only ILogFont.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VLogFont;
import com.quadetro.aris.common.config.template.ILogFont;

/**
 * Package-private and final, so instances come from the two create methods or from code in this
 * package.
 */
final class ALogFont implements ILogFont {

	private int m_Height;
	private int m_Width;
	private int m_Escapement;
	private int m_Orientation;
	private int m_Weight;

	private byte m_Italic;
	private byte m_Underline;
	private byte m_StrikeOut;
	private byte m_CharSet;
	private byte m_OutPrec;
	private byte m_ClipPrec;
	private byte m_Quality;
	private byte m_PitchAndFam;

	private int m_Color;

	private String m_FaceName;

	/**
	 * Stores every argument as given, with no range check or default, so a null face name stays
	 * null and getFaceName returns it.
	 */
	ALogFont(int height, int width, int escapement, int orientation,
			int weight, byte italic, byte underline, byte strikeOut,
			byte charSet, byte outPrec, byte clipPrec, byte quality,
			byte PitchAndFam, int color, String faceName) {
		// Parameter order here decides which getter returns which value; the create methods depend
		// on it.
		m_Height = height;
		m_Width = width;
		m_Escapement = escapement;
		m_Orientation = orientation;
		m_Weight = weight;
		m_Italic = italic;
		m_Underline = underline;
		m_StrikeOut = strikeOut;
		m_CharSet = charSet;
		m_OutPrec = outPrec;
		m_ClipPrec = clipPrec;
		m_Quality = quality;
		m_PitchAndFam = PitchAndFam;
		m_Color = color;
		m_FaceName = faceName;
	}
	
	
	public byte getCharSet() {
		return m_CharSet;
	}

	
	public byte getClipPrec() {
		return m_ClipPrec;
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

	/**
	 * Create a ILogFont from a VLogFont
	 */
	public static ILogFont create(VLogFont vLogFont) {
		// Arguments must follow the constructor's order exactly. The first five are all int and
		// the next eight all byte, so swapping two of them would still compile but make the
		// getters return the wrong values.
		return new ALogFont(
				vLogFont.m_lHeight, vLogFont.m_lWidth, vLogFont.m_lEscapement, vLogFont.m_lOrientation, 
				vLogFont.m_lWeight, vLogFont.m_byItalic, vLogFont.m_byUnderline, vLogFont.m_byStrikeOut, 
				vLogFont.m_byCharSet, vLogFont.m_byOutPrec, vLogFont.m_byClipPrec, vLogFont.m_byQuality, 
				vLogFont.m_byPitchAndFam, vLogFont.m_lColor, vLogFont.m_sFaceName);
	}
	
	
	/**
	 * Same field-by-field mapping as the other overload, for the VLogFont type in the common core
	 * package; if the constructor order changes, both overloads must change with it.
	 */
	public static ILogFont create(com.quadetro.aris.cltech.common.core.ariscommon.VLogFont vLogFont) {
		return new ALogFont(
				vLogFont.m_lHeight, vLogFont.m_lWidth, vLogFont.m_lEscapement, vLogFont.m_lOrientation, 
				vLogFont.m_lWeight, vLogFont.m_byItalic, vLogFont.m_byUnderline, vLogFont.m_byStrikeOut, 
				vLogFont.m_byCharSet, vLogFont.m_byOutPrec, vLogFont.m_byClipPrec, vLogFont.m_byQuality, 
				vLogFont.m_byPitchAndFam, vLogFont.m_lColor, vLogFont.m_sFaceName);
	}

}
