/*
 * Holds one declaration search result: a script ID, a line number and a component ID, all set only
 * in the constructor and read through getters.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

/**
 * Einfache Hüllenklasse mit (durch Konstruktor initialisierten) Membervariablen und öffentlichen
 * getter-Methoden
 */
public class AFindDeclarationResultProperties {

	private String m_scriptId;

	private int m_lineNumber;

	private int m_componentId;

	public AFindDeclarationResultProperties(String p_scriptId, int p_lineNumber, int p_componentId) {
		m_scriptId = p_scriptId;
		m_lineNumber = p_lineNumber;
		m_componentId = p_componentId;
	}

	public String getScriptId() {
		return m_scriptId;
	}

	public int getLineNumber() {
		return m_lineNumber;
	}

	public int getComponentId() {
		return m_componentId;
	}
}
