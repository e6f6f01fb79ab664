/*
 * Record for a project that holds a name, template and instance folder IDs, and two strings,
 * ValueTypes and UserTypeNums. The folder IDs pass through ADLOIDConversion on every set and get,
 * while the strings are stored as given. Every setter calls onSetValue after it assigns the field.
 * getField maps field IDs 1 to 6 to the public members through a Field table built once at class
 * load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implementation of DL records.
 *
 */
public class ABOProjectRec extends AArisRecord
	implements IBOProjectRec {

	public int getTableID() {
		return 99;
	}

	protected Field getField(int nFieldID) {
		// ID 4 maps to index 3, which is m_InstanceFolderID; ID 7 would throw.
		return g_arrayField[nFieldID-1];
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public void setName(String newName) {
		m_Name = newName;
		onSetValue();
	}
	public String getName() {
		return m_Name;
	}
	public void setTemplateFolderID(IOID newTemplateFolderID) {
		m_TemplateFolderID = ADLOIDConversion.toDL(newTemplateFolderID);
		onSetValue();
	}
	public IOID getTemplateFolderID() {
		return ADLOIDConversion.toARIS(m_TemplateFolderID);
	}
	public void setInstanceFolderID(IOID newInstanceFolderID) {
		m_InstanceFolderID = ADLOIDConversion.toDL(newInstanceFolderID);
		onSetValue();
	}
	public IOID getInstanceFolderID() {
		return ADLOIDConversion.toARIS(m_InstanceFolderID);
	}
	/**
	 * The value is kept as a single string; this class does not split or validate its contents.
	 */
	public void setValueTypes(String newValueTypes) {
		m_ValueTypes = newValueTypes;
		onSetValue();
	}
	public String getValueTypes() {
		return m_ValueTypes;
	}
	public void setUserTypeNums(String newUserTypeNums) {
		m_UserTypeNums = newUserTypeNums;
		onSetValue();
	}
	public String getUserTypeNums() {
		return m_UserTypeNums;
	}

	///////////////////////////////////////
	// Data Members
	///////////////////////////////////////
	public String m_Name;
	public IDLOID m_TemplateFolderID;
	public IDLOID m_InstanceFolderID;
	public String m_ValueTypes;
	public String m_UserTypeNums;

	///////////////////////////////////////
	// Field Array
	///////////////////////////////////////
	private static Field[] g_arrayField = null;
	static {
		try {
			// Each name is prefixed with m_ and resolved by Class.getField, which sees public
			// fields only. m_ID is not declared in this class, so it can only resolve as a public
			// field inherited from a superclass.
			String strFieldName[] = new String[] {
			"ID",
			"Name",
			"TemplateFolderID",
			"InstanceFolderID",
			"ValueTypes",
			"UserTypeNums",
			};
			g_arrayField = new Field[strFieldName.length];
			for (int k=0; k<strFieldName.length; ++k) {
				g_arrayField[k] = ABOProjectRec.class.getField("m_"+strFieldName[k]);
			}
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
}
