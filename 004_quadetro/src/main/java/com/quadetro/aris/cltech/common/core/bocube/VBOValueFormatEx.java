/*
 * Serializable record of a format ID, a flag and extended value ranges, returned in arrays by
 * IBOCubeBI.getValueFormatsEx.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOValueFormatEx implements Serializable, ICLObject
{
	static final long serialVersionUID = 877674158453352048L;

	public String m_id;

	public boolean m_bCockpit;

	public VBOValueRangeEx[] m_ranges;

	public VBOValueFormatEx()
	{

	}

	/**
	 * Stores the ranges array reference itself, so later changes to its elements show through
	 * m_ranges.
	 */
	public VBOValueFormatEx(final String id, final boolean bCockpit, final VBOValueRangeEx[] ranges)
	{
		m_id = id;
		m_bCockpit = bCockpit;
		m_ranges = ranges;
	}

	public String _getCLID()
	{
		return "IDL:bocube/VBOValueFormatEx:1.0";
	}
}
