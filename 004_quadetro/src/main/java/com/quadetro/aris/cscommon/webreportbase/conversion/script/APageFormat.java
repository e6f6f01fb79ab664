/*
 * Wraps a core CoPageFormat that holds page name, stored width and height, an orientation flag,
 * four borders and header and footer distances. getWidth and getHeight swap the stored sizes when
 * the flag marks landscape. clone builds an independent copy field by field.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoPageFormat;

public class APageFormat {
	
    /**
     * These three presets are shared static objects whose setters change the wrapped record, so
     * changing one affects every user; take a clone before adjusting.
     */
    public static final APageFormat A5 = new APageFormat(new CoPageFormat("A5", 148.0, 210.0, true, 30.0, 20.0, 30.0, 20.0, 10.0, 10.0));
    public static final APageFormat A4 = new APageFormat(new CoPageFormat("A4", 210.0, 297.0, true, 30.0, 20.0, 30.0, 20.0, 10.0, 10.0));
    public static final APageFormat A3 = new APageFormat(new CoPageFormat("A3", 297.0, 420.0, true, 30.0, 20.0, 30.0, 20.0, 10.0, 10.0));

	private CoPageFormat m_pageFormat;

	APageFormat(CoPageFormat pageFormat) {
		m_pageFormat = pageFormat;
	}
	
	public CoPageFormat toCO() {
		return m_pageFormat;
	}
	
	public String getName() {
		return m_pageFormat.m_sFormatName;
	}
	
	/**
	 * Replaces the stored sizes but leaves orientation alone, so in landscape getWidth returns the
	 * dHeight given here.
	 */
	public void setFormat(String sFormatName, double dWidth, double dHeight) {
		m_pageFormat.m_sFormatName = sFormatName;
		m_pageFormat.m_dWidth = dWidth;
		m_pageFormat.m_dHeight = dHeight;
	}
	
	/**
	 * A true flag means portrait and returns the stored width; otherwise the sizes swap, so A4 set
	 * to landscape reports width 297 and height 210.
	 */
	public double getWidth() {
		if (m_pageFormat.m_orientation) {
			return m_pageFormat.m_dWidth;
		} else {
			return m_pageFormat.m_dHeight;
		}
	}
	
	public double getHeight() {
		if (m_pageFormat.m_orientation) {
			return m_pageFormat.m_dHeight;
		} else {
			return m_pageFormat.m_dWidth;
		}
	}
	
	public boolean isPortraitOrientation() {
		return m_pageFormat.m_orientation;
	}
	
	public void setPortrait() {
		m_pageFormat.m_orientation = true;
	}
	
	public void setLandscape() {
		m_pageFormat.m_orientation = false;
	}
	
	public double getBorderTop() {
		return m_pageFormat.m_brdrTop;
	}
	
	public double getBorderLeft() {
		return m_pageFormat.m_brdrLeft;
	}
	
	public double getBorderBottom() {
		return m_pageFormat.m_brdrBottom;
	}
	
	public double getBorderRight() {
		return m_pageFormat.m_brdrRight;
	}
	
	/**
	 * Arguments go top, left, bottom, right, not the clockwise order.
	 */
	public void setBorders(double dTop, double dLeft, double dBottom, double dRight) {	
		m_pageFormat.m_brdrTop = dTop;
		m_pageFormat.m_brdrLeft = dLeft;
		m_pageFormat.m_brdrBottom = dBottom;
		m_pageFormat.m_brdrRight = dRight;
	}
	
	public double getDistHeader() {
		return m_pageFormat.m_distHeader;
	}
	
	public void setDistHeader(double dValue) {
		m_pageFormat.m_distHeader = dValue;
	}
	
	public void setDistFooter(double dValue) {
		m_pageFormat.m_distFooter = dValue;
	}
	
	public double getDistFooter() {
		return m_pageFormat.m_distFooter;
	}
	
	/**
	 * Copies every field into a new CoPageFormat instead of calling super.clone, so edits to the
	 * copy never reach the original, including the shared presets.
	 */
	protected Object clone() throws CloneNotSupportedException
	{
		APageFormat newPageFormat = new APageFormat(new CoPageFormat());
		newPageFormat.m_pageFormat.m_sFormatName = m_pageFormat.m_sFormatName;
		newPageFormat.m_pageFormat.m_dWidth = m_pageFormat.m_dWidth;
		newPageFormat.m_pageFormat.m_dHeight = m_pageFormat.m_dHeight;
		newPageFormat.m_pageFormat.m_orientation = m_pageFormat.m_orientation;
		newPageFormat.m_pageFormat.m_brdrTop = m_pageFormat.m_brdrTop;
		newPageFormat.m_pageFormat.m_brdrLeft = m_pageFormat.m_brdrLeft;
		newPageFormat.m_pageFormat.m_brdrBottom = m_pageFormat.m_brdrBottom;
		newPageFormat.m_pageFormat.m_brdrRight = m_pageFormat.m_brdrRight;
		newPageFormat.m_pageFormat.m_distHeader = m_pageFormat.m_distHeader;
		newPageFormat.m_pageFormat.m_distFooter = m_pageFormat.m_distFooter;
		return newPageFormat;
	}

}
