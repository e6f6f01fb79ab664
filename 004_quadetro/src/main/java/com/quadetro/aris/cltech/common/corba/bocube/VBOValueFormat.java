/*
 * IDL struct data for a value format: an id and a name, a base type, a maximum and a minimum each
 * paired with a flag, display accuracy, a pattern, value ranges and a range mode, all in public
 * fields.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOValueFormat implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:bocube/VBOValueFormat:1.0";
	public String m_id;
	public String m_sName;
	public int m_baseType;
	public int m_max;
	public boolean m_bHasMax;
	public int m_min;
	public boolean m_bHasMin;
	public int m_dispAccuracy;
	public String m_pattern;
	public VBOValueRange[] m_ranges;
	public int m_RangeMode;

	public VBOValueFormat() {
	}

	/**
	 * Stores each argument as given; the ranges array is kept by reference, not copied.
	 */
	public VBOValueFormat(String id, String sName, int baseType, int max, boolean bHasMax, int min, boolean bHasMin,
			int dispAccuracy, String pattern, VBOValueRange[] ranges, int RangeMode) {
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
		m_RangeMode = RangeMode;
	}
}
