/*
 * Combo box of GUID information entries that acts as a filter. init sorts and adds the entries,
 * then preselects the full method entry and remembers it as the current filter. filterChanged
 * compares the selection with that entry, resetFilter selects it again, and getNewGUID makes the
 * present selection the new current filter.
 */
package com.quadetro.aris.client.components.configuration.gui.common.controls;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;

import java.util.Arrays;

public class AFilterComboBox extends AComboBox {

	/**
	 * Current filter entry. It stays null if init found no full method entry, and then
	 * filterChanged always returns false and resetFilter does nothing.
	 */
	private AGUIDInformation m_nCurrentMethodGUIDInfo;

	/**
	 * @param guidInfoList
	 */
	public void init(AGUIDInformation[] guidInfoList) {
		if (guidInfoList == null)
			return;
		// Sorts the caller's array in place, in the natural order of AGUIDInformation.
		Arrays.sort(guidInfoList);
		IGUID FULLMETHODGUID = AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
		for (int i = 0; i < guidInfoList.length; i++) {
			AGUIDInformation guidInfo = guidInfoList[i];
			// If more than one entry has the full method GUID, the last one becomes the current
			// filter.
			if (guidInfo.getGuid().equals(FULLMETHODGUID))
				m_nCurrentMethodGUIDInfo = guidInfo;
			addItem(guidInfo);
		}
		if(null != m_nCurrentMethodGUIDInfo) {
			setSelectedItem(m_nCurrentMethodGUIDInfo);
		}
	}

	/**
	 * @return whether the full method is selected
	 */
	public boolean isFullMethodSelected() {
		// Needs a selected item, because the GUID is read from it directly.
		return getSelectedGUIDInfo().getGuid().equals(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID());
	}
	
	public boolean filterChanged() {
		if(getSelectedGUIDInfo() == null || m_nCurrentMethodGUIDInfo == null)
			return false;
		return !getSelectedGUIDInfo().equals(m_nCurrentMethodGUIDInfo);
	}
	
	public void resetFilter() {
		if(null != m_nCurrentMethodGUIDInfo) {
			setSelectedItem(m_nCurrentMethodGUIDInfo);
		}
	}
	
	/**
	 * Also makes the selection the current filter, so filterChanged returns false until the
	 * selection moves again.
	 */
	public IGUID getNewGUID() {
		m_nCurrentMethodGUIDInfo = getSelectedGUIDInfo();
		return m_nCurrentMethodGUIDInfo.getGuid();
	}

	private AGUIDInformation getSelectedGUIDInfo() {
		return (AGUIDInformation)getSelectedItem();
	}
}
