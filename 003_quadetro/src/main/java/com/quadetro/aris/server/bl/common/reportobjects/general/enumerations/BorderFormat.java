/*
 * Describes border styles as shared constants, each with a numeric border code, a name, a width
 * and a flag marking the width as fixed. Only C_USER is built with that flag off, so size() can
 * change its width while every other constant rejects the change. getSize reports the width as
 * text and getBoderCode returns the code.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.enumerations;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;

public final class BorderFormat {
   
	private double m_iSize;
	private int m_iBoderCode;
	private String m_sName;
	private boolean m_bPreDefBorderSize;

	public void delete() {}
	
	/**
	 * Renders the double width through Double.toString, so BORDER_THIN gives "0.5" and a width set
	 * to 3 through size() gives "3.0".
	 */
	public String getSize(){
		return new Double(m_iSize).toString();
	}
	
	public int getBoderCode(){
		return m_iBoderCode;
	}
	
	/**
	 * Validates first, then stores the int width and returns the same instance for chaining.
	 * Because C_USER is one shared object, a new width is seen by every holder of it.
	 */
	public BorderFormat size(int iSize) throws AArisReportObjectException
	{
		ParameterCheck(iSize); 
		m_iSize = iSize;
		return this;
	}

	/**
	 * The checks run in order, so a predefined border reports the static-size error even when the
	 * value is also out of range. Otherwise 0 to 50 inclusive pass: 50 is accepted, while 51 or -1
	 * throw with code 12.
	 */
	private void ParameterCheck(int iSize) throws AArisReportObjectException
	{
		if (m_bPreDefBorderSize == true) throw new AArisReportObjectException(12, "This border-size is static!");
		if (iSize < 0) throw new AArisReportObjectException(12, "Border-size too small!");
		if (iSize > 50) throw new AArisReportObjectException(12, "Border-size too large!");
	}

	/**
	 * Constructor
	 */
	private BorderFormat(double iSize, boolean bPreDefBorderSize, int iBoderCode, String sName)
	{
		this.m_iSize = iSize;
		this.m_bPreDefBorderSize = bPreDefBorderSize;
		this.m_iBoderCode = iBoderCode;
		this.m_sName = sName;
	}
	
	// predefined BorderType(s)
	public final static int _Border_USER = -1;
	/**
	 * The only constant created with a changeable width; it starts at width 0 with border code -1.
	 */
	public final static BorderFormat C_USER = new BorderFormat(0, false, _Border_USER, "Border_USER");
	public final static int _BORDER_NONE = 0;
	public final static BorderFormat BORDER_NONE = new BorderFormat(0, true, _BORDER_NONE, "BORDER_NONE");
	public final static int _BORDER_THIN = 1;
	public final static BorderFormat BORDER_THIN = new BorderFormat(0.5, true, _BORDER_THIN, "BORDER_THIN");
	public final static int _BORDER_MEDIUM = 2;
	public final static BorderFormat BORDER_MEDIUM = new BorderFormat(1.0, true, _BORDER_MEDIUM, "BORDER_MEDIUM");
	public final static int _BORDER_DASHED = 3;
	public final static BorderFormat BORDER_DASHED = new BorderFormat(0.5, true, _BORDER_DASHED, "BORDER_DASHED");
	public final static int _BORDER_HAIR = 4;
	public final static BorderFormat BORDER_HAIR = new BorderFormat(0.25, true, _BORDER_HAIR, "BORDER_HAIR");
	public final static int _BORDER_THICK = 5;
	public final static BorderFormat BORDER_THICK = new BorderFormat(2, true, _BORDER_THICK, "BORDER_THICK");
	public final static int _BORDER_DOUBLE = 6;
	public final static BorderFormat BORDER_DOUBLE = new BorderFormat(0.5, true, _BORDER_DOUBLE, "BORDER_DOUBLE");
	public final static int _BORDER_DOTTED = 7;
	public final static BorderFormat BORDER_DOTTED = new BorderFormat(0.5, true, _BORDER_DOTTED, "BORDER_DOTTED");
	public final static int _BORDER_MEDIUM_DASHED = 8;
	public final static BorderFormat BORDER_MEDIUM_DASHED = new BorderFormat(0.5, true, _BORDER_MEDIUM_DASHED, "BORDER_MEDIUM_DASHED");
	public final static int _BORDER_DASH_DOT = 9;
	public final static BorderFormat BORDER_DASH_DOT = new BorderFormat(0.5, true, _BORDER_DASH_DOT, "BORDER_DASH_DOT");
	public final static int _BORDER_MEDIUM_DASH_DOT = 10;
	public final static BorderFormat BORDER_MEDIUM_DASH_DOT = new BorderFormat(0.5, true, _BORDER_MEDIUM_DASH_DOT, "BORDER_MEDIUM_DASH_DOT");
	public final static int _BORDER_DASH_DOT_DOT = 11;
	public final static BorderFormat BORDER_DASH_DOT_DOT = new BorderFormat(0.5, true, _BORDER_DASH_DOT_DOT, "BORDER_DASH_DOT_DOT");
	public final static int _BORDER_MEDIUM_DASH_DOT_DOT = 12;
	public final static BorderFormat BORDER_MEDIUM_DASH_DOT_DOT = new BorderFormat(0.5, true, _BORDER_MEDIUM_DASH_DOT_DOT, "BORDER_MEDIUM_DASH_DOT_DOT");
	public final static int _BORDER_SLANTED_DASH_DOT = 13;
	public final static BorderFormat BORDER_SLANTED_DASH_DOT = new BorderFormat(0.5, true, _BORDER_SLANTED_DASH_DOT, "BORDER_SLANTED_DASH_DOT");

	public void hideMembersInDebugger()
	{
	};

	public String toString()
	{
		return "ArisBorderType " + m_sName;
	}

};
