/*
 * Combo entry for a script component. It keeps the server's type record and shows a display name
 * looked up in the resource bundle. Equality and hash use only the numeric type, while sorting
 * goes through the string comparator from ATextHelper.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

class AResourceComboItem implements Comparable {

	private ATypeNameAndNum m_sInternalName;
	private String m_sDisplayName;

	AResourceComboItem(IResourceBundle bundle, ATypeNameAndNum sInternalName) {
		m_sInternalName = sInternalName;
		// For example, the type name REPORT gives the key ID_REPORT_SCRIPT.DBI.
		String sResourceKey = "ID_" + sInternalName.sTypeName + "_SCRIPT.DBI"; 
		m_sDisplayName = bundle.getString(sResourceKey);
	}

	public boolean equals(Object o) {
		if (o instanceof AResourceComboItem) {
			return getType() == ((AResourceComboItem)o).getType();
		}
		return false;
	}

	public int hashCode() {
		return getType();
	}

	public int compareTo(Object o) {
		return ATextHelper.getStringComparator().compare(this, o);
	}

	int getType() {
		return m_sInternalName.nType;
	}

	public String toString() {
		return m_sDisplayName;
	}
}
