/*
 * Plain value type holding two public strings, m_SheetId then m_Name, with no checks;
 * VBOSheetInfoHelper marshals them in that order.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOSheetInfo implements IDLEntity
{
	static final private String _ob_id = "IDL:bocockpit/VBOSheetInfo:1.0";

	public String m_SheetId;
	public String m_Name;

	public VBOSheetInfo() {
	}

	public VBOSheetInfo(String m_SheetId, String m_Name) {
		this.m_SheetId = m_SheetId;
		this.m_Name = m_Name;
	}

}
