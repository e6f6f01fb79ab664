/*
 * Holds three lists of connection occurrences: checked, unchecked and undefined. The two-argument
 * constructor starts with an empty undefined list. The list getters return the stored lists
 * themselves, so callers share them. The set getters build new HashSets for membership tests such
 * as those in ACxnOccDataTransfer.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import java.util.ArrayList;
import java.util.HashSet;

class ACxnOccCheckInformation {

	private ArrayList m_checkedCxnOccInfos;
	private ArrayList m_uncheckedCxnOccInfos;
	private ArrayList m_undefinedCxnOccInfos;

	ACxnOccCheckInformation(ArrayList checked, ArrayList unchecked) {
		m_checkedCxnOccInfos = checked;
		m_uncheckedCxnOccInfos = unchecked;
		m_undefinedCxnOccInfos = new ArrayList();
	}

	ACxnOccCheckInformation(ArrayList checked, ArrayList unchecked,
			ArrayList undefined) {
		m_checkedCxnOccInfos = checked;
		m_uncheckedCxnOccInfos = unchecked;
		m_undefinedCxnOccInfos = undefined;
	}

	public ArrayList getCheckedCxnOccInfos() {
		return m_checkedCxnOccInfos;
	}

	public ArrayList getUncheckedCxnOccInfos() {
		return m_uncheckedCxnOccInfos;
	}

	public ArrayList getUndefinedCxnOccInfos() {
		return m_undefinedCxnOccInfos;
	}

	/**
	 * Each call copies the list into a new set, which also drops duplicate entries.
	 */
	public HashSet getSetCheckedCxnOccInfos() {
		return new HashSet(m_checkedCxnOccInfos);
	}

	public HashSet getSetUncheckedCxnOccInfos() {
		return new HashSet(m_uncheckedCxnOccInfos);
	}
}
