/*
 * Represents a node in a script category tree. Name, delete flag and component ID are held in a
 * core CoScriptCategory, while child categories and scripts sit in wrapper arrays. toCO writes
 * those arrays into the core object on demand. Ordering and equality go by name only.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;

public class AScriptCategory implements Comparable{

	private CoScriptCategory m_category;
	private AScriptCategory[] m_children;
	private AScriptInfo[] m_scripts;
		
	/**
	 * The default node has an empty name, allows deletion and uses component ID -1.
	 */
	public AScriptCategory() {
		m_category = new CoScriptCategory("", true, -1, new CoScriptCategory[] {}, new CoScriptInfo[] {});
		m_scripts = new AScriptInfo[] {};
		m_children = new AScriptCategory[] {};
	}
	
	public AScriptCategory(String sName, boolean bDeleteAllowed, int nComponentID, AScriptCategory[] children, AScriptInfo[] scripts) {
		// The core record starts without children or scripts; the given arrays are kept in the
		// wrapper until toCO copies them in.
		m_category = new CoScriptCategory(sName, bDeleteAllowed, nComponentID, new CoScriptCategory[]{}, new CoScriptInfo[]{});
		m_children = children;
		m_scripts = scripts;
	}
	
	/**
	 * Writes into the held core object rather than a copy and recurses through all children, so
	 * each call refreshes the same records.
	 */
	public CoScriptCategory toCO() {
		CoScriptCategory core = m_category;
		core.scripts = AScriptInfo.toCO(m_scripts);
		core.children = toCO(m_children);
		
		return core;
	}
	
	private static CoScriptCategory[] toCO(AScriptCategory[] categories) {
		// A null or empty child array becomes an empty array, so the core record never holds null
		// children from this path.
		if (categories == null || categories.length == 0) {
			return new CoScriptCategory[] {};
		}
		
		CoScriptCategory[] result = new CoScriptCategory[categories.length];
		
		for (int i=0;i<categories.length;i++) {
			result[i] = categories[i].toCO();
		}
		
		return result;
	}
		
	public String getName() {
		return m_category.name;
	}

	public void setName(String _sName) {
		m_category.name = _sName;
	}
	
	public void setNewName(String _sName) {
		m_category.name = _sName;
	}

	public boolean isDeleteAllowed() {
		return m_category.deleteAllowed;
	}

	public int getComponentID() {
		return m_category.componentID;
	}

	/**
	 * With exactly one child the child's name is returned; with none or several, this node's own
	 * name.
	 */
	public String getInternalName() {
		if(m_children.length == 1) {
			return m_children[0].getName();
		}
		return getName();
	}

	public AScriptInfo[] getScripts() {
		return m_scripts;
	}
	
	public String toString() {
		return "ScriptCategory " + m_category.name;
	}

	/**
	 * Names are compared ignoring case first, and ties are broken case-sensitively, so "abc" and
	 * "ABC" compare unequal. Null and non-category arguments count as smaller.
	 */
	@Override
	public int compareTo(Object o) {
		if (o == null)
			return 1;

		if (!(o instanceof AScriptCategory))
			return 1;

		int nResult = getName().compareToIgnoreCase(((AScriptCategory)o).getName());
		if(nResult == 0) {
			return getName().compareTo(((AScriptCategory)o).getName());
		}
		return nResult;
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality means compareTo returns 0, which needs identical names, so hashCode on the name
		// stays consistent with it.
		return compareTo(o) == 0;
	}
	
	@Override
	public int hashCode() {
		return getName().hashCode();
	}


}
