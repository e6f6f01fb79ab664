/*
 * Serializable record joining a VDate and a VTime; it neither validates nor combines them, and
 * both fields are null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VDateAndTime".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTimeHolder
 */
public class VDateAndTime implements Serializable, ICLObject {
	static final long serialVersionUID = -5956872428062457775L;

	public VDateAndTime() {
	}

	public VDateAndTime(VDate m_Date, VTime m_Time) {
		this.m_Date = m_Date;
		this.m_Time = m_Time;
	}

	/**
	 *	Element m_Date.
	 */
	public VDate m_Date;

	/**
	 *	Element m_Time.
	 */
	public VTime m_Time;

	/**
	 * Constant IDL-style type id, the same whatever date and time are held.
	 */
	public java.lang.String _getCLID() {
		return "IDL:ariscommon/VDateAndTime:1.0";
	}

}
