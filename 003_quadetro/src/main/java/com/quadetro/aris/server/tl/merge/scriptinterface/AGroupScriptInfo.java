/*
 * A plain holder for the groups a script passes in and whether they apply recursively. The
 * defaults are an empty array and false, and setGroups stores the given array reference without
 * copying it.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;

class AGroupScriptInfo implements IGroupScriptInfo {
	private IGroup[] m_extGroups;
	private boolean m_bRecursive;
		
	public AGroupScriptInfo() {
		this(new IGroup[0], false);
	}
		
	public AGroupScriptInfo(IGroup[] extGroups, boolean bRecursive) {
		m_extGroups = new IGroup[0];
		m_bRecursive = false;
		setGroups(extGroups);
		setRecursive(bRecursive);
	}
	
	public IGroup[] getGroups() {
		return m_extGroups;
	}

	public boolean isRecursive() {
		return m_bRecursive;
	}
	
	public void setGroups(IGroup[] groups) {
		m_extGroups = groups;		
	}
	public void setRecursive(boolean recursive) {
		m_bRecursive = recursive;
	}
}
