/*
 * A named filter choice identified by a GUID: toString shows the name, while equals and hashCode
 * depend only on the GUID.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.common.datatypes.IGUID;

public class AEvaluationFilterItem {

	String m_name;
	IGUID m_guid;
	
	public AEvaluationFilterItem(String name, IGUID guid) {
		m_name=name;
		m_guid=guid;
	}
	
	public IGUID getGUID() {
		return m_guid;
	}
	
	@Override
	public String toString() {
		return m_name;
	}
	
	public boolean equalGUID(IGUID guid) {
		return m_guid.equals(guid);
	}
	
	/**
	 * Besides another item, equals also accepts a bare IGUID, or a String compared
	 * case-insensitively with the GUID's extended string form. Two items whose GUIDs are both null
	 * count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj==null)
			return false;
		if (obj instanceof IGUID) {
			return obj.equals(m_guid);
		} else if (obj instanceof String) {
			return m_guid.toExtendedString().compareToIgnoreCase(obj.toString())==0;
		} else if (obj instanceof AEvaluationFilterItem) {
			if (m_guid==null && ((AEvaluationFilterItem)obj).m_guid==null)
			{
				return true;
			} 

			if (m_guid==null || ((AEvaluationFilterItem)obj).m_guid==null) {
				return false;
			}
			
			return m_guid.equals( ((AEvaluationFilterItem)obj).m_guid);
			
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		// A null GUID hashes to 0, which is consistent with equals treating two null-GUID items as
		// equal.
		return m_guid==null ? 0 : m_guid.hashCode();
	}

}
