package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Copies VLogFont field by field between the CORE and CORBA packages. A field added to either
 * struct must be added to both single-font methods, or it is dropped.
 */
public class VLogFontConvertor {

	/**
	 * Konvertiert ein CORBA-VLogFont in ein CORE-VLogFont.
	 * 
	 * @param font CORBA-VLogFont
	 * 
	 * @return CORE-VLogFont zu dem CORBA-VLogFont 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont convert(VLogFont font) {
		// A null font gives null, whereas the array overloads turn null into an empty array.
		if(font == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFont clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont();
		// Plain assignments, so m_sFaceName in the result is the same String reference as in the
		// source.
		clResult.m_lHeight = font.m_lHeight;
		clResult.m_lWidth = font.m_lWidth;
		clResult.m_lEscapement = font.m_lEscapement;
		clResult.m_lOrientation = font.m_lOrientation;
		clResult.m_lWeight = font.m_lWeight;
		clResult.m_byItalic = font.m_byItalic;
		clResult.m_byUnderline = font.m_byUnderline;
		clResult.m_byStrikeOut = font.m_byStrikeOut;
		clResult.m_byCharSet = font.m_byCharSet;
		clResult.m_byOutPrec = font.m_byOutPrec;
		clResult.m_byClipPrec = font.m_byClipPrec;
		clResult.m_byQuality = font.m_byQuality;
		clResult.m_byPitchAndFam = font.m_byPitchAndFam;
		clResult.m_lColor = font.m_lColor;
		clResult.m_sFaceName = font.m_sFaceName;
		return clResult;
	}

	/**
	 * Konvertiert ein CORE-VLogFont in ein CORBA-VLogFont.
	 * 
	 * @param font CORE-VLogFont
	 * 
	 * @return CORBA-VLogFont zu dem CORE-VLogFont 
	 */
	public static VLogFont convert(com.quadetro.aris.cltech.common.core.ariscommon.VLogFont font) {
		if(font == null) {
			return null;
		}
		// Same field list as the opposite direction; the two methods must stay in step.
		VLogFont corbaResult = new VLogFont();
		corbaResult.m_lHeight = font.m_lHeight;
		corbaResult.m_lWidth = font.m_lWidth;
		corbaResult.m_lEscapement = font.m_lEscapement;
		corbaResult.m_lOrientation = font.m_lOrientation;
		corbaResult.m_lWeight = font.m_lWeight;
		corbaResult.m_byItalic = font.m_byItalic;
		corbaResult.m_byUnderline = font.m_byUnderline;
		corbaResult.m_byStrikeOut = font.m_byStrikeOut;
		corbaResult.m_byCharSet = font.m_byCharSet;
		corbaResult.m_byOutPrec = font.m_byOutPrec;
		corbaResult.m_byClipPrec = font.m_byClipPrec;
		corbaResult.m_byQuality = font.m_byQuality;
		corbaResult.m_byPitchAndFam = font.m_byPitchAndFam;
		corbaResult.m_lColor = font.m_lColor;
		corbaResult.m_sFaceName = font.m_sFaceName;
		return corbaResult;
	}

	/**
	 * Konvertiert einen Array von CORBA-VLogFonts in einen Array von CORE-VLogFonts.
	 * 
	 * @param fonts CORBA-VLogFonts
	 * 
	 * @return CORE-VLogFonts zu den CORBA-VLogFonts 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] convert(VLogFont[] fonts) {
		// A null array gives an empty array. Null elements come back as null elements.
		if(fonts == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[fonts.length];
		for(int i = 0; i < fonts.length; i++) {
			clResult[i] = convert(fonts[i]);
		}
		return clResult;
	}

	/***
	 * Konvertiert eine zweidimensionales Array von CORBA-VLogFonts in ein zweidimensionales Array von CORE-VLogFonts.
	 * 
	 * @param fonts2d CORBA-VLogFonts
	 * 
	 * @return CORE-VLogFonts zu den CORBA-VLogFonts 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] convert(VLogFont[][] fonts2d) {
		if(fonts2d == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{f}, null} becomes {{f'}, {}}.
		com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[fonts2d.length][];
		for(int i = 0; i < fonts2d.length; i++) {
			clResult[i] = convert(fonts2d[i]);
		}
		return clResult;
	}

	/**
	 * Konvertiert einen Array von CORE-VLogFonts in einen Array von CORBA-VLogFonts.
	 * 
	 * @param fonts CORE-VLogFonts
	 * 
	 * @return CORBA-VLogFonts zu den CORE-VLogFonts 
	 */
	public static VLogFont[] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[] fonts) {
		// A null array gives an empty array, never null; the result has the same length as the
		// input.
		if(fonts == null) {
			return new VLogFont[0];
		}
		VLogFont[] corbaResult = new VLogFont[fonts.length];
		for(int i = 0; i < fonts.length; i++) {
			corbaResult[i] = convert(fonts[i]);
		}
		return corbaResult;
	}

	/**
	 * Konvertiert ein zweidimensionales Array von CORE-VLogFonts in ein zweidimensionales Array von CORBA-VLogFonts.
	 * 
	 * @param fonts2D CORE-VLogFonts
	 * 
	 * @return CORBA-VLogFonts zu den CORE-VLogFonts 
	 */
	public static VLogFont[][] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VLogFont[][] fonts2D) {
		if(fonts2D == null) {
			return new VLogFont[0][];
		}
		// Only the outer dimension is allocated; rows come from the one-dimensional overload.
		VLogFont[][] corbaResult = new VLogFont[fonts2D.length][];
		for(int i = 0; i < fonts2D.length; i++) {
			corbaResult[i] = convert(fonts2D[i]);
		}
		return corbaResult;
	}
}
