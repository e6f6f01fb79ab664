/*
 * Describes a font as plain public fields: size, angle and weight as ints, style and rendering
 * options as single bytes, plus a color and a face name. The fifteen-argument constructor copies
 * each argument into its field, and the empty constructor leaves the numbers at 0 and the face
 * name null.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class ALogFont implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public ALogFont()
   {
   }

	/**
	 * Italic, underline and strike-out are bytes, not booleans, so any byte value is kept exactly
	 * as passed.
	 */
	public ALogFont(int lHeight, int lWidth, int lEscapement, int lOrientation, int lWeight, byte byItalic, byte byUnderline, byte byStrikeOut, byte byCharSet, byte byOutPrec, byte byClipPrec, byte byQuality, byte byPitchAndFam, int lColor, String sRName) {
		m_lHeight = lHeight;
		m_lWidth = lWidth;
		m_lEscapement = lEscapement;
		m_lOrientation = lOrientation;
		m_lWeight = lWeight;
		m_byItalic = byItalic;
		m_byUnderline = byUnderline;
		m_byStrikeOut = byStrikeOut;
		m_byCharSet = byCharSet;
		m_byOutPrec = byOutPrec;
		m_byClipPrec = byClipPrec;
		m_byQuality = byQuality;
		m_byPitchAndFam = byPitchAndFam;
		m_lColor = lColor;
		// The last parameter, sRName, is stored as the face name.
		m_sFaceName = sRName;
	}

	public int m_lHeight;
	public int m_lWidth;
	public int m_lEscapement;
	public int m_lOrientation;
	public int m_lWeight;
	public byte m_byItalic;
	public byte m_byUnderline;
	public byte m_byStrikeOut;
	public byte m_byCharSet;
	public byte m_byOutPrec;
	public byte m_byClipPrec;
	public byte m_byQuality;
	public byte m_byPitchAndFam;
	public int m_lColor;
	public String m_sFaceName;

}//struct ALogFont
