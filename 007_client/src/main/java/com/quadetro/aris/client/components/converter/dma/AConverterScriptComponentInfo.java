/*
 * Immutable pair of ID and name for script components, equal to any IScriptComponentInfo with the
 * same ID and the same name ignoring case.
 */
package com.quadetro.aris.client.components.converter.dma;

public class AConverterScriptComponentInfo implements IScriptComponentInfo {
	private final int m_nComponentID;
	private final String m_strComponentName;
	
	public AConverterScriptComponentInfo(final int nComponentID, final String strComponentName) {
		m_nComponentID = nComponentID;
		m_strComponentName = strComponentName;
	}

	/**
	 * @see com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo#getID()
	 */
	public int getID() {
		return m_nComponentID;
	}

	/**
	 * @see com.quadetro.aris.client.components.converter.dma.IScriptComponentInfo#getName()
	 */
	public String getName() {
		return m_strComponentName;
	}
	
	/** see Object#hashCode(); the name is hashed case-insensitively, as equals compares it */
	public int hashCode() {
		String strName = getName();
		int nNameHash = 0;
		for (int i = 0; i < strName.length(); ) {
			int nCodePoint = strName.codePointAt(i);
			// Folding each code point through upper then lower case makes names that compare equal
			// ignoring case hash alike: "Ab" and "aB" both give 31*97+98 = 3105, and with ID 5 the
			// result is 3105*37+5 = 114890.
			nNameHash = 31 * nNameHash + Character.toLowerCase(Character.toUpperCase(nCodePoint));
			i += Character.charCount(nCodePoint);
		}
		return (nNameHash * 37 + getID());
	}

	/** see Object#equals(Object) */
	public boolean equals(Object obj) {
		// Any implementation of the interface can compare equal, not just this class.
		if (obj instanceof IScriptComponentInfo) {
			IScriptComponentInfo info = (IScriptComponentInfo)obj;
			return (0 == this.getName().compareToIgnoreCase(info.getName()) && this.getID() == info.getID());
		}
		return false;
	}

}
