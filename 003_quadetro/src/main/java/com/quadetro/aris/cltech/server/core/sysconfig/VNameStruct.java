/*
 * Serializable record of an item kind, an item type number, a locale id and a name string, so one
 * instance ties a single name in one locale to one item type. The constructor stores the values
 * directly, and _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** contains a translation string for a translatable itemtype.
 * */
public class VNameStruct implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 1928846503267965057L;

	public int m_shItemKind;
	public int m_lItemTypeNum;
	public int m_nLocaleId;
	public String m_sName;

	public VNameStruct() {
	}

	public VNameStruct(int m_shItemKind, 
					int m_lItemTypeNum, 
					int m_nLocaleId, 
					String m_sName) {
		this.m_shItemKind = m_shItemKind;
		this.m_lItemTypeNum = m_lItemTypeNum;
		this.m_nLocaleId = m_nLocaleId;
		this.m_sName = m_sName;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VNameStruct:1.0";
	}
}
