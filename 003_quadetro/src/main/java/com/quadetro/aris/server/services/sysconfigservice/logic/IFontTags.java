/*
 * Names the elements of font files. The lf names match the field names of the Windows LOGFONT
 * structure, and FONTVERSIONNUM versions font files with 1, separately from the inherited
 * VERSIONNUM of 2.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with xml tags for font file.
 * 
 *
 */
public interface IFontTags extends ICommonTags {

	//	 Font tags
	String CPS_FONT = "SCSFont";
	String FONTSTYLE = "FontStyle";
	String COLORREF = "ColorRef";
	String LOGFONT = "LOGFONT";
	String LF_HEIGHT = "lfHeight";
	String LF_WIDTH = "lfWidth";
	String LF_ESCAPEMENT = "lfEscapement";
	String LF_ORIENTATION = "lfOrientation";
	String LF_WEIGHT = "lfWeight";
	String LF_ITALIC = "lfItalic";
	String LF_UNDERLINE = "lfUnderline";
	String LF_STRIKEOUT = "lfStrikeOut";
	String LF_CHARSET = "lfCharSet";
	String LF_OUTPRECISION = "lfOutPrecision";
	String LF_CLIPPRECISION = "lfClipPrecision";
	String LF_QUALITY = "lfQuality";
	String LF_PITCHANDFAMILY = "lfPitchAndFamily";
	String LF_FACENAME = "lfFaceName";
	String FONTVERSIONNUM = "1";
}
