/*
 * Holds one split of type numbers into checked, unchecked and undefined groups. The arrays are
 * stored as passed in, and the getters return those same array objects, so anyone holding them
 * shares their contents; the set getters build a HashSet from the array through AArrayConverter on
 * each call.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.utils.container.AArrayConverter;

import java.util.HashSet;

class ACheckInformation {

	private int[] m_checkedTypeNums;
	private int[] m_undefinedTypeNums;
	private int[] m_uncheckedTypeNums;

	/**
	 * The undefined group becomes an empty array rather than null, so callers can iterate it
	 * without a null check.
	 */
	ACheckInformation(int[] checkedTypeNums, int[] uncheckedTypeNums) {
		m_checkedTypeNums = checkedTypeNums;
		m_uncheckedTypeNums = uncheckedTypeNums;
		m_undefinedTypeNums = new int[] {};
	}

	ACheckInformation(int[] checkedTypeNums, int[] uncheckedTypeNums, int[] undefinedTypeNums) {
		m_checkedTypeNums = checkedTypeNums;
		m_uncheckedTypeNums = uncheckedTypeNums;
		m_undefinedTypeNums = undefinedTypeNums;
	}

	int[] getCheckedTypeNums() {
		return m_checkedTypeNums;
	}

	int[] getUncheckedTypeNums() {
		return m_uncheckedTypeNums;
	}

	public int[] getUndefinedTypeNums() {
		return m_undefinedTypeNums;
	}

	HashSet getSetUncheckedTypeNums() {
		return AArrayConverter.getSet(m_uncheckedTypeNums);
	}

	HashSet getSetCheckedTypeNums() {
		return AArrayConverter.getSet(m_checkedTypeNums);
	}
}
