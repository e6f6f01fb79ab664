/*
 * Serializable carrier for debug data: two int arrays and one String array, all public, which the
 * three-argument constructor keeps by reference without copying.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptDebugInfo implements Serializable, ITLObject {

	static final long serialVersionUID = -5817467146313832294L;

	public int[] m_bookmarks;
	public int[] m_breakpoints;
	public String[] m_evaluates;

	public CoScriptDebugInfo() {
	}

	public CoScriptDebugInfo(int[] m_bookmarks, int[] m_breakpoints, String[] m_evaluates) {
		this.m_bookmarks = m_bookmarks;
		this.m_breakpoints = m_breakpoints;
		this.m_evaluates = m_evaluates;
	}
}
