/*
 * CORBA struct holding two public VNodeId fields, m_SheetId and m_RulesId. Both are null after the
 * no-argument constructor and are set together by the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public final class VBOSheetIdRulesId implements org.omg.CORBA.portable.IDLEntity 
{
	private static final String _ob_id = "IDL:bomerge/VBOSheetIdRulesId:1.0";
	
	
	public VNodeId m_SheetId;
	public VNodeId m_RulesId;
	
	public VBOSheetIdRulesId() {
		super();
	}
	
	public VBOSheetIdRulesId( VNodeId sheetId, VNodeId rulesId )
	{
		super();
		m_SheetId = sheetId;
		m_RulesId = rulesId;
	}
}
