/*
 * Base for graph actions that keep a nesting depth and turn it into indentation strings.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphAction;

public abstract class ABOBaseAction implements IBOGraphAction {
	private int m_TabCounter = 0;
	
	public int getTabPosition() {
		return m_TabCounter;
	}
	
	public void decTabCounter() {
		m_TabCounter--;
	}
	
	public void incTabCounter() {
		m_TabCounter++;
	}
	
	/**
	 * Three spaces per level of depth plus offset, so depth 2 with offset 1 gives nine spaces; a
	 * total of zero or less gives an empty buffer.
	 */
	public StringBuffer calcTab(int offset) {
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<getTabPosition()+offset;i++) {
			sb.append("   ");
		}
		return sb;
	}

}
