/*
 * Holds the name chosen for a new tree element, fixed once at construction.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

public class DefaultCreateNewElementInfo implements CreateNewElementInfo {
	private final String m_strNewName;

	public DefaultCreateNewElementInfo(String strNewName) {
		m_strNewName = strNewName;
	}

	public String getNewName() {
		return m_strNewName;
	}

}
