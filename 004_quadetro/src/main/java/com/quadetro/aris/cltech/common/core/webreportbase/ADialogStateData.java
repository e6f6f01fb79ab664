/*
 * Carries a snapshot of a dialog's state as a serializable record: one AControlValue per control,
 * a page number, a destroy flag, and a title with its own changed flag. AReportResult carries it
 * in m_dialogState.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ADialogStateData implements Serializable, ICLObject {
	static final long serialVersionUID = 3896250512056490018L;

	public AControlValue[] m_controlData;

	public int m_nPage;

	public boolean m_bDestroyDialog;

	public String m_sDialogTitle;

	/**
	 * Kept apart from m_sDialogTitle. Neither constructor ties the two together, so a title can be
	 * present while this flag is false.
	 */
	public boolean m_bDialogTitleChanged;

	public ADialogStateData() {
	}

	public ADialogStateData(AControlValue[] _m_controlData, int _m_nPage, boolean _m_bDestroyDialog, String _m_sDialogTitle, boolean _m_bDialogTitleChanged) {
		this.m_controlData = _m_controlData;
		this.m_nPage = _m_nPage;
		this.m_bDestroyDialog = _m_bDestroyDialog;
		this.m_sDialogTitle = _m_sDialogTitle;
		this.m_bDialogTitleChanged = _m_bDialogTitleChanged;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/ADialogStateData:1.0";
	}
}
