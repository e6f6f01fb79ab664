/*
 * Holds one function found in a script: its name and the range of lines it spans, with equality on
 * all three values and ordering by name alone.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea;

public class ACurrentFunctionResults implements Comparable {

	private String m_functionName;
	
	private int m_startLineNumber;
	
	private int m_endLineNumber;
	
	public ACurrentFunctionResults(String functionName, int startLineNumber, int endLineNumber) {
		m_functionName = functionName;
		m_startLineNumber = startLineNumber;
		m_endLineNumber = endLineNumber;
	}

	public String getFunctionName() {
		return m_functionName;
	}
	
	public int getStartLineNumber() {
		return m_startLineNumber;
	}

	public int getEndLineNumber() {
		return m_endLineNumber;
	}
	
	@Override
	public boolean equals(Object functionResults) {
		if (!(functionResults instanceof ACurrentFunctionResults)) {
			return false;
		}
		ACurrentFunctionResults functionResult = (ACurrentFunctionResults) functionResults;
		// Two records that both have no name are never equal, even when their line numbers match.
		if (m_functionName==null && functionResult.m_functionName==null) {
			return false;
		}
		if (m_functionName!=null && m_functionName.equals(functionResult.m_functionName) 
				&& m_startLineNumber == functionResult.m_startLineNumber && m_endLineNumber == functionResult.m_endLineNumber) {
			return true;
		}
		return false;
	}

	@Override
	public int compareTo(Object functionResult) {
		// Ordering compares names only, so records with equal names but other lines give 0. A null
		// name on this side also gives 0. The argument must be another instance or the cast
		// throws.
		if (m_functionName!=null) {
			return m_functionName.compareTo(((ACurrentFunctionResults) functionResult).m_functionName);
		}
		return 0;
	}
}
