/*
 * Represents text and cell formatting as a set of boolean flags, one per format code from 0 to 19.
 * Each predefined constant is built by the private constructor, which clears every flag and then
 * lets setSpecificFormat turn on the one flag matching its code. A combined format comes from
 * calling set on a format whose user flag is on, such as FMT_USER. That call returns a new user
 * instance with the flags of the passed formats added. The public constructor takes the flags
 * directly instead, and empty() clears flags on user formats only.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.enumerations;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;

public class Format {
   

	/**
	 * Holds the code passed to the private constructor. For any result of set it stays 0, the user
	 * code, whatever flags were added, and the public constructor leaves it at its default of 0.
	 */
	private int m_iMySpecificFormat;

	private String m_sName;

	/**
	 * Marks a format as editable: set() throws unless it is true, and empty() does nothing unless
	 * it is true. Only code 0 turns it on.
	 */
	private boolean m_bFMT_USER;
	private boolean m_bFMT_BOLD;
	private boolean m_bFMT_ITALIC;
	private boolean m_bFMT_UNDERLINE;
	private boolean m_bFMT_LEFT;
	private boolean m_bFMT_CENTER;
	private boolean m_bFMT_RIGHT;
	private boolean m_bFMT_JUSTIFY;
	private boolean m_bFMT_VTOP;
	private boolean m_bFMT_VCENTER;
	private boolean m_bFMT_VBOTTOM;
	private boolean m_bFMT_NOBORDER;
	private boolean m_bFMT_NOLINEBREAK;
	private boolean m_bFMT_VERT_UP;
	private boolean m_bFMT_VERT_DOWN;
	private boolean m_bFMT_ADDLINE;
	private boolean m_bFMT_INDEXENTRY;
	private boolean m_bFMT_INDEXLIST;
	private boolean m_bFMT_LINKTARGET;
	private boolean m_bFMT_EXCELMODIFY;

	public boolean isFMT_ADDLINE() {
		return m_bFMT_ADDLINE;
	}

	public boolean isFMT_BOLD() {
		return m_bFMT_BOLD;
	}

	public boolean isFMT_CENTER() {
		return m_bFMT_CENTER;
	}

	public boolean isFMT_EXCELMODIFY() {
		return m_bFMT_EXCELMODIFY;
	}

	public boolean isFMT_INDEXENTRY() {
		return m_bFMT_INDEXENTRY;
	}

	public boolean isFMT_INDEXLIST() {
		return m_bFMT_INDEXLIST;
	}

	public boolean isFMT_ITALIC() {
		return m_bFMT_ITALIC;
	}

	public boolean isFMT_JUSTIFY() {
		return m_bFMT_JUSTIFY;
	}

	public boolean isFMT_LEFT() {
		return m_bFMT_LEFT;
	}

	public boolean isFMT_LINKTARGET() {
		return m_bFMT_LINKTARGET;
	}

	public boolean isFMT_NOBORDER() {
		return m_bFMT_NOBORDER;
	}

	public boolean isFMT_NOLINEBREAK() {
		return m_bFMT_NOLINEBREAK;
	}

	public boolean isFMT_RIGHT() {
		return m_bFMT_RIGHT;
	}

	public boolean isFMT_UNDERLINE() {
		return m_bFMT_UNDERLINE;
	}

	public boolean isFMT_VBOTTOM() {
		return m_bFMT_VBOTTOM;
	}

	public boolean isFMT_VCENTER() {
		return m_bFMT_VCENTER;
	}

	public boolean isFMT_VERT_DOWN() {
		return m_bFMT_VERT_DOWN;
	}

	public boolean isFMT_VERT_UP() {
		return m_bFMT_VERT_UP;
	}

	public boolean isFMT_VTOP() {
		return m_bFMT_VTOP;
	}

	// single format
	public Format set(Format ait_ff_format) throws AArisReportObjectException
	{
		// Builds a fresh user format and turns on the single flag for the argument's code, leaving
		// the receiver unchanged. For example, FMT_USER.set(FMT_BOLD) yields a format with the
		// user and bold flags on. Only the argument's code is read, so an argument made by set or
		// by the public constructor adds nothing beyond the user flag, since its code is 0.
		Format temp = new Format(_FMT_USER, "FMT_USER");
		// Throws error code 12 for every predefined constant except FMT_USER, and for formats from
		// the public constructor, because their user flag is false.
		if (m_bFMT_USER == false) throw new AArisReportObjectException(12, "This format is static!");
		else
		{
			temp.setSpecificFormat(ait_ff_format.getMySpecificFormat());
			return temp;
		}
	}

	// array of formats
	public Format set(Format ad_ff_formatList[]) throws AArisReportObjectException
	{
		// Works like the single-argument form but adds each element's flag in turn, so
		// FMT_USER.set(new Format[]{FMT_BOLD, FMT_CENTER}) has user, bold and center on. Repeated
		// elements change nothing further, an empty array gives only the user flag, and a null
		// array or element throws NullPointerException.
		Format temp = new Format(_FMT_USER, "FMT_USER");
		if (m_bFMT_USER == false) throw new AArisReportObjectException(12, "This format is static!");
		else
		{
			for (int i = 0; i < ad_ff_formatList.length; i++) temp.setSpecificFormat(ad_ff_formatList[i].getMySpecificFormat());
			return temp;
		}
	}

	/**
	 * Only the static constants and the temporary results of set are built this way. Clearing
	 * every flag before setSpecificFormat leaves exactly one flag on; for example, code 5 gives a
	 * format with only the center flag.
	 */
	private Format(int iMyFormat, String sName)
	{
		this.m_iMySpecificFormat = iMyFormat;
		m_bFMT_USER = false;
		m_bFMT_BOLD = false;
		m_bFMT_ITALIC = false;
		m_bFMT_UNDERLINE = false;
		m_bFMT_LEFT = false;
		m_bFMT_CENTER = false;
		m_bFMT_RIGHT = false;
		m_bFMT_JUSTIFY = false;
		m_bFMT_VTOP = false;
		m_bFMT_VCENTER = false;
		m_bFMT_VBOTTOM = false;
		m_bFMT_NOBORDER = false;
		m_bFMT_NOLINEBREAK = false;
		m_bFMT_VERT_UP = false;
		m_bFMT_VERT_DOWN = false;
		m_bFMT_ADDLINE = false;
		m_bFMT_INDEXENTRY = false;
		m_bFMT_INDEXLIST = false;
		m_bFMT_LINKTARGET = false;
		m_bFMT_EXCELMODIFY = false;
		this.m_sName = sName;
		setSpecificFormat(m_iMySpecificFormat);
	}

	/**
	 * Turns on the flag for a code without clearing the others, which is how set accumulates
	 * flags. A code outside 0 to 19 reaches default and changes nothing.
	 */
	private void setSpecificFormat(int iMyFormat)
	{
		switch (iMyFormat)
		{
			case _FMT_USER: m_bFMT_USER = true; break;
			case _FMT_BOLD: m_bFMT_BOLD = true; break;
			case _FMT_ITALIC: m_bFMT_ITALIC = true; break;
			case _FMT_UNDERLINE: m_bFMT_UNDERLINE = true; break;
			case _FMT_LEFT: m_bFMT_LEFT = true; break;
			case _FMT_CENTER: m_bFMT_CENTER = true; break;
			case _FMT_RIGHT: m_bFMT_RIGHT = true; break;
			case _FMT_JUSTIFY: m_bFMT_JUSTIFY = true; break;
			case _FMT_VTOP: m_bFMT_VTOP = true; break;
			case _FMT_VCENTER: m_bFMT_VCENTER = true; break;
			case _FMT_VBOTTOM: m_bFMT_VBOTTOM = true; break;
			case _FMT_NOBORDER: m_bFMT_NOBORDER = true; break;
			case _FMT_NOLINEBREAK: m_bFMT_NOLINEBREAK = true; break;
			case _FMT_VERT_UP: m_bFMT_VERT_UP = true; break;
			case _FMT_VERT_DOWN: m_bFMT_VERT_DOWN = true; break;
			case _FMT_ADDLINE: m_bFMT_ADDLINE = true; break;
			case _FMT_INDEXENTRY: m_bFMT_INDEXENTRY = true; break;
			case _FMT_INDEXLIST: m_bFMT_INDEXLIST = true; break;
			case _FMT_LINKTARGET: m_bFMT_LINKTARGET = true; break;
			case _FMT_EXCELMODIFY: m_bFMT_EXCELMODIFY = true;
			default: break;
		}
	}

	public int getMySpecificFormat()
	{
		return m_iMySpecificFormat;
	}

	// predefined FormatType(s)
	public final static int _FMT_USER = 0;
	public final static Format FMT_USER = new Format(_FMT_USER, "FMT_USER");
	public final static int _FMT_BOLD = 1;
	public final static Format FMT_BOLD = new Format(_FMT_BOLD, "FMT_BOLD");
	public final static int _FMT_ITALIC = 2;
	public final static Format FMT_ITALIC = new Format(_FMT_ITALIC, "FMT_ITALIC");
	public final static int _FMT_UNDERLINE = 3;
	public final static Format FMT_UNDERLINE = new Format(_FMT_UNDERLINE, "FMT_UNDERLINE");
	public final static int _FMT_LEFT = 4;
	public final static Format FMT_LEFT = new Format(_FMT_LEFT, "FMT_LEFT");
	public final static int _FMT_CENTER = 5;
	public final static Format FMT_CENTER = new Format(_FMT_CENTER, "FMT_CENTER");
	public final static int _FMT_RIGHT = 6;
	public final static Format FMT_RIGHT = new Format(_FMT_RIGHT, "FMT_RIGHT");
	public final static int _FMT_JUSTIFY = 7;
	public final static Format FMT_JUSTIFY = new Format(_FMT_JUSTIFY, "FMT_JUSTIFY");
	public final static int _FMT_VTOP = 8;
	public final static Format FMT_VTOP = new Format(_FMT_VTOP, "FMT_VTOP");
	public final static int _FMT_VCENTER = 9;
	public final static Format FMT_VCENTER = new Format(_FMT_VCENTER, "FMT_VCENTER");
	public final static int _FMT_VBOTTOM = 10;
	public final static Format FMT_VBOTTOM = new Format(_FMT_VBOTTOM, "FMT_VBOTTOM");
	public final static int _FMT_NOBORDER = 11;
	public final static Format FMT_NOBORDER = new Format(_FMT_NOBORDER, "FMT_NOBORDER");
	public final static int _FMT_NOLINEBREAK = 12;
	public final static Format FMT_NOLINEBREAK = new Format(_FMT_NOLINEBREAK, "FMT_NOLINEBREAK");
	public final static int _FMT_VERT_UP = 13;
	public final static Format FMT_VERT_UP = new Format(_FMT_VERT_UP, "FMT_VERT_UP");
	public final static int _FMT_VERT_DOWN = 14;
	public final static Format FMT_VERT_DOWN = new Format(_FMT_VERT_DOWN, "FMT_VERT_DOWN");
	public final static int _FMT_ADDLINE = 15;
	public final static Format FMT_ADDLINE = new Format(_FMT_ADDLINE, "FMT_ADDLINE");
	public final static int _FMT_INDEXENTRY = 16;
	public final static Format FMT_INDEXENTRY = new Format(_FMT_INDEXENTRY, "FMT_INDEXENTRY");
	public final static int _FMT_INDEXLIST = 17;
	public final static Format FMT_INDEXLIST = new Format(_FMT_INDEXLIST, "FMT_INDEXLIST");
	public final static int _FMT_LINKTARGET = 18;
	public final static Format FMT_LINKTARGET = new Format(_FMT_LINKTARGET, "FMT_LINKTARGET");
	public final static int _FMT_EXCELMODIFY = 19;
	public final static Format FMT_EXCELMODIFY = new Format(_FMT_EXCELMODIFY, "FMT_EXCELMODIFY");

	/**
	 * Constructor 
	 */
	public Format(boolean BFMT_ADDLINE, boolean BFMT_BOLD, boolean BFMT_CENTER, boolean BFMT_EXCELMODIFY, boolean BFMT_INDEXENTRY, boolean BFMT_INDEXLIST, boolean BFMT_ITALIC, boolean BFMT_JUSTIFY, boolean BFMT_LEFT, boolean BFMT_LINKTARGET, boolean BFMT_NOBORDER, boolean BFMT_NOLINEBREAK, boolean BFMT_RIGHT, boolean BFMT_UNDERLINE, boolean BFMT_VBOTTOM, boolean BFMT_VCENTER, boolean BFMT_VERT_DOWN, boolean BFMT_VERT_UP, boolean BFMT_VTOP)
	{
		// Parameters follow the alphabetical order of the flag names, not the field order, so
		// callers must match positions carefully. The user flag, code and name keep their defaults
		// (false, 0, null), so such a format cannot call set, is ignored by empty() and shows null
		// in toString.
		m_bFMT_ADDLINE = BFMT_ADDLINE;
		m_bFMT_BOLD = BFMT_BOLD;
		m_bFMT_CENTER = BFMT_CENTER;
		m_bFMT_EXCELMODIFY = BFMT_EXCELMODIFY;
		m_bFMT_INDEXENTRY = BFMT_INDEXENTRY;
		m_bFMT_INDEXLIST = BFMT_INDEXLIST;
		m_bFMT_ITALIC = BFMT_ITALIC;
		m_bFMT_JUSTIFY = BFMT_JUSTIFY;
		m_bFMT_LEFT = BFMT_LEFT;
		m_bFMT_LINKTARGET = BFMT_LINKTARGET;
		m_bFMT_NOBORDER = BFMT_NOBORDER;
		m_bFMT_NOLINEBREAK = BFMT_NOLINEBREAK;
		m_bFMT_RIGHT = BFMT_RIGHT;
		m_bFMT_UNDERLINE = BFMT_UNDERLINE;
		m_bFMT_VBOTTOM = BFMT_VBOTTOM;
		m_bFMT_VCENTER = BFMT_VCENTER;
		m_bFMT_VERT_DOWN = BFMT_VERT_DOWN;
		m_bFMT_VERT_UP = BFMT_VERT_UP;
		m_bFMT_VTOP = BFMT_VTOP;
	}

	/**
	 * On editable formats this clears every flag except the user flag itself. On predefined
	 * constants and on formats from the public constructor it does nothing, so their flags cannot
	 * be wiped.
	 */
	public void empty()
	{
		if (m_bFMT_USER == true)
		{
			m_bFMT_BOLD = false;
			m_bFMT_ITALIC = false;
			m_bFMT_UNDERLINE = false;
			m_bFMT_LEFT = false;
			m_bFMT_CENTER = false;
			m_bFMT_RIGHT = false;
			m_bFMT_JUSTIFY = false;
			m_bFMT_VTOP = false;
			m_bFMT_VCENTER = false;
			m_bFMT_VBOTTOM = false;
			m_bFMT_NOBORDER = false;
			m_bFMT_NOLINEBREAK = false;
			m_bFMT_VERT_UP = false;
			m_bFMT_VERT_DOWN = false;
			m_bFMT_ADDLINE = false;
			m_bFMT_INDEXENTRY = false;
			m_bFMT_INDEXLIST = false;
			m_bFMT_LINKTARGET = false;
			m_bFMT_EXCELMODIFY = false;         
		}
	}

	public void hideMembersInDebugger()
	{
	};

	public String toString()
	{
		// Shows the name given at construction, such as FMT_BOLD; every result of set shows
		// FMT_USER.
		return "ArisFormatType " + m_sName;
	}

};
