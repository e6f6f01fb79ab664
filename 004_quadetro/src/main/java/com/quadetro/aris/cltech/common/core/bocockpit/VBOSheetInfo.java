/*
 * A sheet entry that pairs a string id with a name, as returned in arrays by
 * IBOCockpitBI.getSheets. It reports its class id through a literal in _getCLID.
 */
package com.quadetro.aris.cltech.common.core.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetInfo implements Serializable, ICLObject {

	static final long serialVersionUID = -6652724965707647248L;

	public String _getCLID() {
		return "IDL:bocockpit/VBOSheetInfo:1.0";
	}

	public VBOSheetInfo() {
	}

	public VBOSheetInfo(String m_SheetId, String m_Name) {
		this.m_SheetId = m_SheetId;
		this.m_Name = m_Name;
	}

    public String  m_SheetId;
    public String  m_Name;

}
