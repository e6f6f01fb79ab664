package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VDate".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VDateHolder
 */
public class VDate implements Serializable, ICLObject {
	static final long serialVersionUID = -4290343720490412202L;

	public VDate() {
	}

	/**
	 * Day and month are signed bytes, so values above 127 come out negative after the cast.
	 * Nothing here checks calendar ranges.
	 */
	public VDate(byte m_byDay, byte m_byMonth, int m_lYear) {
		this.m_byDay = m_byDay;
		this.m_byMonth = m_byMonth;
		this.m_lYear = m_lYear;
	}

	/**
	 *	Element m_byDay.
	 */
	public byte m_byDay;

	/**
	 *	Element m_byMonth.
	 */
	public byte m_byMonth;

	/**
	 *	Element m_lYear.
	 */
	public int m_lYear;

	public java.lang.String _getCLID() {
		return "IDL:ariscommon/VDate:1.0";
	}

}
