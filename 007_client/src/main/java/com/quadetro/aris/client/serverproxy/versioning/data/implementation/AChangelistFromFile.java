/*
 * Adapts a changelist entry read from a database file to the IChangelist interface by delegating
 * each getter to it. Changelists are ordered by their number (ASN) in ascending order. Equality
 * and hash code are also based on that number, so an instance equals any IChangelist with the same
 * number. The static getChangelists helper wraps a whole list and returns an empty list for null
 * input.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.adb.AChangelistInfo;
import com.quadetro.aris.common.datatypes.ATimeStamp;

import java.util.ArrayList;
import java.util.List;

public class AChangelistFromFile implements IChangelist {
	private AChangelistInfo m_changelist;

	public AChangelistFromFile(AChangelistInfo changelist) {
		m_changelist = changelist;
	}

	public int getChangelistNumber() {
		return m_changelist.getASN();
	}

	public String getUser() {
		return m_changelist.getUser();
	}

	public String getDescription() {
		return m_changelist.getDescription();
	}

	public ATimeStamp getSubmitDate() {
		// Builds a new ATimeStamp on each call from the entry's submit date.
		return new ATimeStamp(m_changelist.getSubmitDate().getTime());
	}

	/**
	 * Orders by changelist number ascending. For example, if this entry has number 10 and the
	 * other has 12, the result is -1.
	 */
	public int compareTo(IChangelist changelist) {
		int number = changelist.getChangelistNumber();

		if (number > getChangelistNumber()) {
			return -1;
		} else if (number < getChangelistNumber()) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Any IChangelist with the same number counts as equal, including instances of other
		// implementations.
		if (obj instanceof IChangelist) {
			return compareTo((IChangelist) obj) == 0;
		} else {
			return super.equals(obj);
		}
	}

	public static List<IChangelist> getChangelists(List<AChangelistInfo> changelists) {
		List<IChangelist> clList = new ArrayList<>();

		if (changelists != null) {
			for (AChangelistInfo changelist : changelists) {
				clList.add(new AChangelistFromFile(changelist));
			}
		}

		return clList;
	}

	@Override
	public int hashCode() {
		// Uses the number, like equals, so equal objects share a hash code.
		return m_changelist.getASN();
	}
}
