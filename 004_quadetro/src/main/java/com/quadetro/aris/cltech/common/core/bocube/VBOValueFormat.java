/*
 * Serializable record describing a value format, returned in arrays by IBOCubeBI.getValueFormats.
 * It holds numeric limits, display accuracy, a pattern string and a list of value ranges.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormat implements Serializable, ICLObject
{
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = -1096716697970421645L;

	public String m_id;

	public String m_sName;

	public int m_baseType;

	/**
	 * Bounds are ints and cannot be null, so each is paired with a has-flag, which is the only way
	 * this record can mark a bound as absent.
	 */
	public int m_max;

	public boolean m_bHasMax;

	public int m_min;

	public boolean m_bHasMin;

	public int m_dispAccuracy;

	public String m_pattern;

	public VBOValueRange[] m_ranges;

	public int m_RangeMode;

	public VBOValueFormat()
	{

	}

	public VBOValueFormat(final String id, final String sName, final int baseType, final int max, final boolean bHasMax, final int min, final boolean bHasMin, final int dispAccuracy, final String pattern, final VBOValueRange[] ranges, final int rangeMode)
	{
		m_id = id;
		m_sName = sName;
		m_baseType = baseType;
		m_max = max;
		m_bHasMax = bHasMax;
		m_min = min;
		m_bHasMin = bHasMin;
		m_dispAccuracy = dispAccuracy;
		m_pattern = pattern;
		m_ranges = ranges;
		m_RangeMode = rangeMode;
	}

	public String _getCLID()
	{
		return "IDL:bocube/VBOValueFormat:1.0";
	}
}
