/*
 * Stores a name and an object definition and defines equality on them. Names must match ignoring
 * case, and definitions must match by object ID, read through AUIDataHelper and also compared
 * ignoring case. hashCode folds case the same way, so infos that are equal also hash alike.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;

public class IObjDefInfoImpl implements IObjDefInfo {
	private String 		m_sName;
	private IObjDef 	m_objDef;
	
	public IObjDefInfoImpl(IObjDef aObjDef, String aName){
		m_sName 			= aName;
		m_objDef	= aObjDef;
	}
	public String getName() {
		return m_sName;
	}
	public void setName(String sName) {
		m_sName = sName;
	}
	public 	IObjDef getObjDef() {
		return m_objDef;
	}
	public 	void setObjDef(IObjDef objDef) {
		m_objDef = objDef;
	}
	
	public boolean equals(Object aObj) {
		if (! (aObj instanceof IObjDefInfo)) {
			return false;
		} 
		IObjDefInfo other = (IObjDefInfo) aObj;
		// If either name is null, both must be null (a reference test); otherwise the names must
		// match ignoring case.
		if (null == other.getName() || null == getName() ? other.getName() != getName() : 0 != other.getName().compareToIgnoreCase(getName())) {
			return false;
		}
		// When either side lacks a definition, this falls back to identity, so two distinct infos
		// without definitions never compare equal.
		if (null == getObjDef() || null == other.getObjDef()) {
			return super.equals(aObj);
		}
		return 0 == AUIDataHelper.getObjectID(getObjDef()).compareToIgnoreCase(AUIDataHelper.getObjectID(other.getObjDef()));
	}
    
	public int hashCode() {
		int result = 7;
        IObjDef objDef = getObjDef();
		result = (31*result + (m_sName==null? 0: ignoreCaseHash(m_sName)));
        result = (31*result + (null==objDef ? 0: ignoreCaseHash(AUIDataHelper.getObjectID(objDef))));
		return result;
	}

	private static int ignoreCaseHash(String s) {
		int h = 0;
		for (int i = 0; i < s.length(); ) {
			int cp = s.codePointAt(i);
			// Case is folded upper then lower for each code point, so 'Ab' and 'AB' both give
			// 31*97+98 = 3105.
			h = 31*h + Character.toLowerCase(Character.toUpperCase(cp));
			i += Character.charCount(cp);
		}
		return h;
	}

}
