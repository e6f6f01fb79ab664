/*
 * Forms a tree of script categories, where each node has a name, a deleteAllowed flag, a
 * componentID, child categories and the AScriptInfo entries filed under it.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptCategory implements Serializable, ICLObject {
	static final long serialVersionUID = -2198517043203749145L;

	public String name;

	public boolean deleteAllowed;

	public int componentID;

	/**
	 * Serializing one category writes every category and script reachable through children and
	 * scripts.
	 */
	public AScriptCategory[] children;

	public AScriptInfo[] scripts;

	public AScriptCategory() {
	}

	public AScriptCategory(String _name, boolean _deleteAllowed, int _componentID, AScriptCategory[] _children, AScriptInfo[] _scripts) {
		this.name = _name;
		this.deleteAllowed = _deleteAllowed;
		this.componentID = _componentID;
		this.children = _children;
		this.scripts = _scripts;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/AScriptCategory:1.0";
	}
}
