/*
 * Plain IDL data carrier with three public fields, all null until set; the second constructor
 * stores its arguments without copying them.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.boimport.VBOItem;

public final class VFreezeInitData implements org.omg.CORBA.portable.IDLEntity {
	public VBOItem[] m_analyseGroups = null;

	public String m_filterGUID = null;

	public int[] m_modelTypeNums = null;

	public VFreezeInitData() {
	} // ctor

	public VFreezeInitData(VBOItem[] _m_analyseGroups,
			String _m_filterGUID, int[] _m_modelTypeNums) {
		// Arrays are kept by reference, not copied.
		m_analyseGroups = _m_analyseGroups;
		m_filterGUID = _m_filterGUID;
		m_modelTypeNums = _m_modelTypeNums;
	} // ctor
	
	private static final String _ob_id = "IDL:bofreezer/VFreezeInitData:1.0";
}
