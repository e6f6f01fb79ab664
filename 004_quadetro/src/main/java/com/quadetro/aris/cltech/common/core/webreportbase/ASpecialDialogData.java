/*
 * Holds a special dialog type int, a message, a second type int, and default extension and
 * directory strings as a serializable record. ADialogData carries it in m_specialDialogData.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ASpecialDialogData implements Serializable, ICLObject {
	static final long serialVersionUID = -4238882533615374543L;

	public int m_nSpecialDlgType;

	public String m_sMessage;

	public int m_nType;

	public String m_sDefExt;

	public String m_sDefDir;

	public ASpecialDialogData() {
	}

	public ASpecialDialogData(int _m_nSpecialDlgType, String _m_sMessage, int _m_nType, String _m_sDefExt, String _m_sDefDir) {
		this.m_nSpecialDlgType = _m_nSpecialDlgType;
		this.m_sMessage = _m_sMessage;
		// m_nType is a separate int from m_nSpecialDlgType, and the constructor takes them in
		// first and third position.
		this.m_nType = _m_nType;
		this.m_sDefExt = _m_sDefExt;
		this.m_sDefDir = _m_sDefDir;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/ASpecialDialogData:1.0";
	}
}
