/*
 * IDL struct data pairing a format id and a boolean flag with an array of extended value ranges,
 * all in public fields.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOValueFormatEx implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:bocube/VBOValueFormatEx:1.0";
	public String m_id;
	public boolean m_bCockpit;
	public VBOValueRangeEx[] m_ranges;

	public VBOValueFormatEx() {
	}

	public VBOValueFormatEx(String id, boolean bCockpit, VBOValueRangeEx[] ranges) {
		m_id = id;
		m_bCockpit = bCockpit;
		m_ranges = ranges;
	}
}
