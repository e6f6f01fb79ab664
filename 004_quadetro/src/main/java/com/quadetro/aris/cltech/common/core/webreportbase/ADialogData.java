/*
 * Describes a dialog as a serializable record: an ARectangle, title and help ID strings, the flag
 * m_bHasDialogFunc, an array of ADialogElement entries and an ASpecialDialogData. AReportResult
 * carries it in m_dialog.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ADialogData implements Serializable, ICLObject {
	static final long serialVersionUID = -1001203482335822466L;

	public ARectangle m_rect;

	public String m_sTitle;

	public String m_sHelpID;

	public boolean m_bHasDialogFunc;

	public ADialogElement[] m_lstElements;

	public ASpecialDialogData m_specialDialogData;

	public ADialogData() {
	}

	public ADialogData(ARectangle _m_rect, String _m_sTitle, String _m_sHelpID, boolean _m_bHasDialogFunc, ADialogElement[] _m_lstElements, ASpecialDialogData _m_specialDialogData) {
		this.m_rect = _m_rect;
		this.m_sTitle = _m_sTitle;
		this.m_sHelpID = _m_sHelpID;
		this.m_bHasDialogFunc = _m_bHasDialogFunc;
		// Stored by reference. Each ADialogElement can hold more ADialogElement objects in
		// m_lstButtons, so this array is the top level of a tree.
		this.m_lstElements = _m_lstElements;
		this.m_specialDialogData = _m_specialDialogData;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/ADialogData:1.0";
	}
}
