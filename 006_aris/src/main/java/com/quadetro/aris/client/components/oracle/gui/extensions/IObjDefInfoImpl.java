/*
 * Holds a mutable pair of name and object definition. Two infos count as equal when their names
 * match without regard to case and, if both have definitions, their object IDs also match without
 * regard to case.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;

/**
 * Implementation of the object definition info interface
 * 
 */
public class IObjDefInfoImpl implements IObjDefInfo {

	private String m_sName;
	private IObjDef m_objDef;

	/**
	 * Default constructor
	 * @param theObjDef
	 * @param theName
	 */
	public IObjDefInfoImpl(IObjDef theObjDef, String theName) {
		super();
		m_sName = theName;
		m_objDef = theObjDef;
	}

	public String getName() {
		return m_sName;
	}
	
	public void setName(String theString) {
		m_sName = theString;
	}
	
	public IObjDef getObjDef() {
		return m_objDef;
	}
	
	public void setObjDef(IObjDef definition) {
		m_objDef = definition;
	}
	
	@Override
	public boolean equals(Object theObject) {
		
		// Any IObjDefInfo implementation can compare equal to this one, not only this class.
		if (!(theObject instanceof IObjDefInfo)) {
			return false;
		}

		IObjDefInfo other = (IObjDefInfo) theObject;
		
		if (0 != other.getName().compareToIgnoreCase(this.getName()))
			return false;
		
		// if object definitions exists and are not null: compare the IDs
		if (null != this.getObjDef() && null != other.getObjDef()){
			// For example, names "Order" and "ORDER" whose IDs differ only in case are equal.
			return 0 == AUIDataHelper.getObjectID(this.getObjDef()).compareToIgnoreCase(
					AUIDataHelper.getObjectID(other.getObjDef()));
		}
		// When either definition is null, this falls back to Object identity. Two distinct
		// instances with matching names but a missing definition are therefore unequal.
		return super.equals(theObject);
	}

}
