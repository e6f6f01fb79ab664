/*
 * A recursive category node that holds a name, a delete-allowed flag, a component id, child
 * categories and the scripts filed under it. Because of this, a whole category tree travels as one
 * object.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryS implements Serializable, ICLObject {
	static final long serialVersionUID = 7081224989068665168L;
	public String name;
	/**
	 * Only a flag carried with the data; nothing in this class enforces it.
	 */
	public boolean deleteAllowed;
	public int componentID;
	public CoScriptCategoryS children[];
	public CoScriptInfoS scripts[];

	public CoScriptCategoryS() {
	}

	public CoScriptCategoryS(String name, boolean deleteAllowed, int componentID, CoScriptCategoryS[] children,
			CoScriptInfoS[] scripts) {
		this.name = name;
		this.deleteAllowed = deleteAllowed;
		this.componentID = componentID;
		this.children = children;
		this.scripts = scripts;
	}

	public String _getCLID() {
		return "IDL:webreportbase/CoScriptCategoryS:1.0";
	}
}
