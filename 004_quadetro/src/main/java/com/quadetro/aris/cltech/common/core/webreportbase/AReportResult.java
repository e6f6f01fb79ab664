/*
 * Bundles the result of a report run as a serializable record: an int type code, an ADialogData,
 * an ADialogStateData, a byte array named as zipped result files, a display file name and a
 * message.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AReportResult implements Serializable, ICLObject {
	
	static final long serialVersionUID = -1130165933794235992L;

	/**
	 * Stored as passed with no range check, and the constructor accepts any int here alongside any
	 * mix of null or set values in the other fields.
	 */
	public int m_nType;

	public ADialogData m_dialog;

	public ADialogStateData m_dialogState;

	public byte[] m_zipResultFiles;

	public String m_sDisplayFileName;

	public String m_sMessage;

	public AReportResult() {
	}

	public AReportResult(int _m_nType, ADialogData _m_dialog, ADialogStateData _m_dialogState, byte[] _m_zipResultFiles, String _m_sDisplayFileName, String _m_sMessage) {
		this.m_nType = _m_nType;
		this.m_dialog = _m_dialog;
		this.m_dialogState = _m_dialogState;
		// The byte array is kept by reference, so later writes to the caller's array change this
		// result too.
		this.m_zipResultFiles = _m_zipResultFiles;
		this.m_sDisplayFileName = _m_sDisplayFileName;
		this.m_sMessage = _m_sMessage;
	}
	
	public String _getCLID() {
		return "IDL:webreportbase/AReportResult:1.0";
	}
}
