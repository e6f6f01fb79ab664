/*
 * Holds one usage search result: script ID and title, the text of the matched line, its line
 * number, the start position within that line, and a component ID.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

/**
 * Einfache Hüllenklasse mit (durch Konstruktor initialisierten) Membervariablen und öffentlichen
 * getter-Methoden
 */
public class AFindUsageResultProperties {

	private String m_scriptId;

	private String m_scriptTitle;

	private String m_lineText;

	private int m_LineNumber;

	private int m_StartInLine;

	private int m_componentId;

	/**
	 * Stores every argument as given, with no checks, and no setter changes them afterwards.
	 */
	public AFindUsageResultProperties(String p_scriptId, String p_scriptTitle,
			String p_lineText, int p_LineNumber, int p_StartInLine, int p_componentId) {
		m_scriptId = p_scriptId;
		m_scriptTitle = p_scriptTitle;
		m_lineText = p_lineText;
		m_LineNumber = p_LineNumber;
		m_StartInLine = p_StartInLine;
		m_componentId = p_componentId;
	}

	public String getScriptId() {
		return m_scriptId;
	}

	public String getScriptTitle() {
		return m_scriptTitle;
	}

	public String getLineText() {
		return m_lineText;
	}

	public int getLineNumber() {
		return m_LineNumber;
	}

	public int getStartInLine() {
		return m_StartInLine;
	}

	public int getComponentId() {
		return m_componentId;
	}
}
